package com.meltetro.mobile.ui.nativerender;

import app.checks.Checks;

import runtime.StateKey;

import app.render.RenderState;

/** Native event dispatch helpers. */
public final class NativeElementEvents {
    /**
     * Sends a press event for the two given ids, with both coordinates set to 0.
     */
    public static void dispatchPress(int i, int i2) {
        StateKey state = RenderState.nullableState;
        NativeElementBridge.Companion.sendPressEvent(i, i2, 0.0f, 0.0f);
    }

    public static void dispatchTextChange(int i, int i2, String str) {
        // The text must be non-null before it is forwarded.
        Checks.requireParam(str, "text");
        NativeElementBridge.Companion.sendTextChangeEvent(i, i2, str);
    }
}
