/*
 * Composable body that holds the arguments it was built with and, when invoked with a Composer and
 * a changed bitmask, either renders through k7_2.a or lets the composer skip. The only work done
 * before rendering is building the w5_2 block from enabled and two int states read from params.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

/**
 * Forwards the stored values to k7_2.a unchanged. The only difference is that modifier is first
 * extended with a w5_2 block.
 */
public final class ContentLambda implements Function2 {
    public final s5_2 params;
    public final Modifier modifier;
    public final boolean enabled;
    public final y.i0_2 colors;
    public final MutableState callbacks;
    public final a0.s2 shape;
    public final d2.n0_2 textStyle;
    public final long color;
    public final float elevation;
    public final float alpha;
    public final ComposableLambda content;

    /**
     * Stores all eleven values unchecked; nothing is read or computed until invoke.
     */
    public ContentLambda(
            s5_2 params,
            Modifier modifier,
            boolean enabled,
            y.i0_2 colors,
            MutableState callbacks,
            a0.s2 shape,
            d2.n0_2 textStyle,
            long color,
            float elevation,
            float alpha,
            ComposableLambda content
    ) {
        this.params = params;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.callbacks = callbacks;
        this.shape = shape;
        this.textStyle = textStyle;
        this.color = color;
        this.elevation = elevation;
        this.alpha = alpha;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is an int bitmask; only its low two bits are read below.
        int intValue = ((Number) obj2).intValue();
        // changed = 2 gives shouldRun false, and the else branch only calls impl.R.
        boolean shouldRun = (intValue & 3) != 2;
        // impl.O receives this low bit together with shouldRun, and its result picks between
        // rendering and impl.R.
        int dirty = intValue & 1;
        Composer impl = (Composer) composer;
        if (impl.O(dirty, shouldRun)) {
            // params must be an x5_2. Its j and k states go into w5_2 together with enabled.
            x5_2 state = (x5_2) this.params;
            MutableIntState firstState = state.j;
            MutableIntState secondState = state.k;
            w5_2 modifierBlock = new w5_2(this.enabled, firstState, secondState);
            // The block is created anew on each run, so it reads the current enabled flag and
            // states.
            Modifier wrapped = u2.z_2.l(this.modifier, modifierBlock);
            ComposableLambda content = this.content;
            // params and enabled reach k7_2.a only through the wrapped modifier; the other values
            // keep their constructor order.
            k7_2.a(
                    wrapped,
                    this.colors,
                    this.callbacks,
                    this.shape,
                    this.textStyle,
                    this.color,
                    this.elevation,
                    this.alpha,
                    content,
                    impl,
                    384
            );
        } else {
            impl.R();
        }
        // Unit is returned on both branches.
        return Unit.INSTANCE;
    }
}
