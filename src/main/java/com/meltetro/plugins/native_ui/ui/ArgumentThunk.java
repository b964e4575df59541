/*
 * Defers a remembered click action. invoke runs the call chosen by kind, using the callback and
 * argument captured at construction.
 */
package com.meltetro.plugins.native_ui.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Lambda group of the remembered click callbacks that hand a captured argument on; kind 4 is the radio's, which
 * reports its value to the change callback.
 */
final class ArgumentThunk implements Function0 {
    private final Object callback;
    private final int kind;
    private final Object argument;

    ArgumentThunk(Object callback, int kind, Object argument) {
        this.callback = callback;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4:
                // callback must be a Function1 and argument a String, or these casts throw
                // ClassCastException.
                return RadioRenderer.valueChangeCallback((Function1) callback, (String) argument);
            default:
                // An unknown kind fails only when the click runs, not when the thunk is built.
                throw new IllegalStateException("no click callback of kind " + kind);
        }
    }
}
