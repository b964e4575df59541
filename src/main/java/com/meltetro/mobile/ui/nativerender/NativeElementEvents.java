/*
 * Forwards press and text-change events for a node to NativeElementBridge, keyed by a callback id
 * and a node id.
 */
package com.meltetro.mobile.ui.nativerender;

import kotlin.jvm.internal.Intrinsics;

/** Native event dispatch helpers. */
public final class NativeElementEvents {
    public static void dispatchPress(int callbackId, int nodeId) {
        // Press events carry no position here, so both coordinates are sent as zero.
        NativeElementBridge.Companion.sendPressEvent(callbackId, nodeId, 0.0f, 0.0f);
    }

    public static void dispatchTextChange(int callbackId, int nodeId, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        NativeElementBridge.Companion.sendTextChangeEvent(callbackId, nodeId, text);
    }
}
