/*
 * Routes two kinds of zero-argument toast-card callbacks through one Function0 class: kind 0
 * passes the captured ToastKitConfiguration to ToastKitHostKt$NativeToastKitCard$1.e, and any
 * other kind passes the captured w2_2 to ToastKitHostKt$ToastKitCard$2.e.
 */
package com.daltatec.plugins.toastkit.presentation;

import com.daltatec.plugins.toastkit.model.ToastKitConfiguration;

import i1.w2_2;

import kotlin.jvm.functions.Function0;

public final class ToastKitCardSupplier implements Function0 {
    public final Object value;
    public final int kind;

    public ToastKitCardSupplier(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ToastKitConfiguration configuration = (ToastKitConfiguration) this.value;
                return ToastKitHostKt$NativeToastKitCard$1.e(configuration);
            default:
                w2_2 state = (w2_2) this.value;
                return ToastKitHostKt$ToastKitCard$2.e(state);
        }
    }
}
