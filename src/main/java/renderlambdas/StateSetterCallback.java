/*
 * Sets the shared MutableState to a boolean chosen by kind and returns Unit.
 */
package renderlambdas;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

/** The action menu's expanded state, set by kind: 4 opens the menu (the button's click), 5 closes it (a dismissal). */
public final class StateSetterCallback implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateSetterCallback(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 4 sets true and every other kind sets false, so dismissing a menu that is already
        // closed leaves it closed.
        state.setValue(kind == 4);
        return kotlin.Unit.INSTANCE;
    }
}
