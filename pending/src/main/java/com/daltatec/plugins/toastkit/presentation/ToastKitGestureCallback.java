package com.daltatec.plugins.toastkit.presentation;

import com.daltatec.plugins.toastkit.model.ToastKitConfiguration;

import r2.e_2;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Offset;

public final class ToastKitGestureCallback implements Function1 {
    public final Object source;
    public final int kind;

    public ToastKitGestureCallback(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Kind 0 expects a ToastKitConfiguration source and any other kind an r2 e_2. The argument is
     * always cast to Offset, and the casts fail only on invocation.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ToastKitConfiguration configuration = (ToastKitConfiguration) this.source;
                Offset position = (Offset) obj;
                return ToastKitHostKt$ToastKitCard$2$1$1$4$1.a(configuration, position);
            default:
                e_2 scope = (e_2) this.source;
                Offset point = (Offset) obj;
                return ToastKitHostKt$ToastKitCard$gesture$1.c(scope, point);
        }
    }
}
