/*
 * Lets code that expects a plain Function0 clear focus without forcing it. The manager is fixed at
 * construction, and each call runs clearFocus(false) on it.
 */
package app.render;

import androidx.compose.ui.focus.FocusManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Callback that hands the captured focus manager to FocusManager.clearFocus. Both kinds behave the same and always
 * return the unit value.
 */
public final class FocusClearLambda implements Function0 {
    /**
     * Only picks the switch branch; 0 and every other value end in the same call.
     */
    public final int kind;
    public final FocusManager focusManager;

    public FocusClearLambda(FocusManager focusManager, int i) {
        this.kind = i;
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                FocusManager focusManager = this.focusManager;
                // A null manager passed to the constructor is caught here on each invoke, which
                // throws before clearFocus runs.
                Intrinsics.checkNotNullParameter(focusManager, "$focusManager");
                focusManager.clearFocus(false);
                break;
            }
            default: {
                FocusManager focusManager = this.focusManager;
                Intrinsics.checkNotNullParameter(focusManager, "$focusManager");
                focusManager.clearFocus(false);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
