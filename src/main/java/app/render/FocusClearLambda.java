package app.render;

import androidx.compose.ui.focus.FocusManager;

/**
 * Callback that hands the captured focus manager to FocusManager.clearFocus. Both kinds behave the same and always
 * return the unit value.
 */
public final class FocusClearLambda implements xb.a_2 {
    public final int kind;
    public final FocusManager focusManager;

    public FocusClearLambda(FocusManager focusManager, int i) {
        this.kind = i;
        this.focusManager = focusManager;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                FocusManager focusManager = this.focusManager;
                yb.k.f(focusManager, "$focusManager");
                focusManager.clearFocus(false);
                break;
            }
            default: {
                FocusManager focusManager = this.focusManager;
                yb.k.f(focusManager, "$focusManager");
                focusManager.clearFocus(false);
                break;
            }
        }
        return ib.n_2.a;
    }
}
