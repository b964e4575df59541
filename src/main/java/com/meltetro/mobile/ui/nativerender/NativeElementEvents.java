package com.meltetro.mobile.ui.nativerender;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.snapshots.SnapshotMutableState;

import app.render.NativeElementStates;

/** Native event dispatch helpers. */
public final class NativeElementEvents {
    /**
     * Sends a press event for the two given ids, with both coordinates set to 0.
     */
    public static void dispatchPress(int i, int i2) {
        SnapshotMutableState state = NativeElementStates.state;
        NativeElementBridge.Companion.sendPressEvent(i, i2, 0.0f, 0.0f);
    }

    public static void dispatchTextChange(int i, int i2, String str) {
        // The text must be non-null before it is forwarded.
        Intrinsics.checkNotNullParameter(str, "text");
        NativeElementBridge.Companion.sendTextChangeEvent(i, i2, str);
    }
}
