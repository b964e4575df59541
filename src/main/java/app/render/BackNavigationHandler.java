/*
 * Handles one back action against a shared back stack. If the stack has entries, it pops the top
 * one and points the router at a path computed from what remains. If the stack is empty, it
 * forwards a system back event to the native side. It implements Function0 so it can be passed as
 * a no-argument callback, and it always returns Unit.
 */
package app.render;

import com.meltetro.mobile.ui.nativerender.NativeElementBridge;
import com.meltetro.mobile.ui.nativerender.NativeRouter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class BackNavigationHandler implements Function0 {
    /**
     * Selects the switch branch, but every value, 0 or any other, runs the same pop-or-forward
     * logic.
     */
    public final int variant;
    public final SnapshotStateList backStack;

    public BackNavigationHandler(SnapshotStateList backStack, int variant) {
        this.variant = variant;
        // Reading the router state makes sure its class is initialized
        SnapshotStateList keys = NativeRouter.keepKeys;
        this.backStack = backStack;
    }

    @Override
    public final Object invoke() {
        final Object unit = Unit.INSTANCE;
        SnapshotStateList stack = this.backStack;
        switch (this.variant) {
            case 0:
                SnapshotStateList keys = NativeRouter.keepKeys;
                Intrinsics.checkNotNullParameter(stack, "$path");
                // The emptiness check matters because getLastIndex on an empty list gives -1, so
                // an empty stack goes to the native back event and nothing is removed.
                if (!stack.isEmpty()) {
                    stack.remove(CollectionsKt.getLastIndex(stack));
                    // This runs after the removal, so the value passed to setPath is computed from
                    // the shortened stack.
                    NativeRouter.setPath(u1.r_2.f(stack).c);
                } else {
                    // With no entry left to pop, back handling goes to the native side and the
                    // router path is left unchanged.
                    NativeElementBridge.Companion.sendSystemBackEvent();
                }
                return unit;
            default:
                SnapshotStateList defaultKeys = NativeRouter.keepKeys;
                Intrinsics.checkNotNullParameter(stack, "$path");
                if (!stack.isEmpty()) {
                    stack.remove(CollectionsKt.getLastIndex(stack));
                    NativeRouter.setPath(u1.r_2.f(stack).c);
                } else {
                    NativeElementBridge.Companion.sendSystemBackEvent();
                }
                return unit;
        }
    }
}
