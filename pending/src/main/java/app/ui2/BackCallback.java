/*
 * A back-press callback holding a coroutine scope, an Animatable and a handler. Methods a(), c()
 * and d() each build a block from this callback and pass it with scope to ic.w_2.q. c() and d()
 * also pass the BackEventCompat and differ only in the final 0 or 1 given to q7, while b() calls
 * onBack.a() directly.
 */
package app.ui2;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.animation.core.Animatable;

public final class BackCallback extends androidx.activity.OnBackPressedCallback {
    public final CoroutineScope scope;
    public final Animatable state;
    public final a0.q0_2 onBack;

    public BackCallback(boolean enabled, CoroutineScope scope, Animatable state, a0.q0_2 onBack) {
        // super(enabled) sets the callback's initial enabled state, which OnBackPressedCallback
        // checks before it dispatches to the callback.
        super(enabled);
        this.scope = scope;
        this.state = state;
        this.onBack = onBack;
    }

    @Override
    public final void a() {
        renderlambdas.SuspendBlock block = new renderlambdas.SuspendBlock(this, null, 10);
        ic.w_2.q(this.scope, null, block, 3);
    }

    @Override
    public final void b() {
        this.onBack.a();
    }

    @Override
    public final void c(androidx.activity.BackEventCompat backEvent) {
        q7 q = new q7(this, backEvent, null, 0);
        ic.w_2.q(this.scope, null, q, 3);
    }

    @Override
    public final void d(androidx.activity.BackEventCompat backEvent) {
        q7 q = new q7(this, backEvent, null, 1);
        ic.w_2.q(this.scope, null, q, 3);
    }
}
