/*
 * Captures an r2 e_2, the configuration, a MutableState and two z0_2 values once, then forwards
 * every call to ToastKitHostKt$ToastKitCard$gesture$1.d together with the call's two arguments
 * cast to v_2 and Offset, returning that method's result.
 */
package com.daltatec.plugins.toastkit.presentation;

import com.daltatec.plugins.toastkit.model.ToastKitConfiguration;

import androidx.compose.runtime.MutableState;
import i1.z0_2;

import q2.v_2;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.geometry.Offset;

public final class ToastKitGestureHandler implements Function2 {
    public final r2.e_2 gesture;
    public final ToastKitConfiguration configuration;
    public final MutableState dragState;
    public final z0_2 startOffset;
    public final z0_2 endOffset;

    /**
     * The MutableState comes last here but is passed third to d, so reordering these parameters
     * must keep the forwarding order in invoke intact.
     */
    public ToastKitGestureHandler(r2.e_2 gesture, ToastKitConfiguration configuration, z0_2 startOffset, z0_2 endOffset, MutableState dragState) {
        this.gesture = gesture;
        this.configuration = configuration;
        this.dragState = dragState;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public final Object invoke(Object obj, Object amount) {
        v_2 change = (v_2) obj;
        Offset newOffset = (Offset) amount;
        return ToastKitHostKt$ToastKitCard$gesture$1.d(gesture, configuration, dragState, startOffset, endOffset, change, newOffset);
    }
}
