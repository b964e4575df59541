package com.meltetro.plugins.native_ui.ui;

/**
 * Lambda group of the remembered click callbacks that hand a captured argument on; kind 4 is the radio's, which
 * reports its value to the change callback.
 */
final class ArgumentThunk implements xb.a_2 {
    private final Object callback;
    private final int kind;
    private final Object argument;

    ArgumentThunk(Object callback, int kind, Object argument) {
        this.callback = callback;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 4:
                return RadioRenderer.valueChangeCallback((xb.c_2) callback, (String) argument);
            default:
                throw new IllegalStateException("no click callback of kind " + kind);
        }
    }
}
