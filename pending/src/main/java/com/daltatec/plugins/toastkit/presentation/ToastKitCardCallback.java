/*
 * Routes two kinds of one-argument toast-card callbacks through one Function1 class, picking the
 * target by the kind fixed at construction. Kind 0 passes the two captured w2_2 values and the z_2
 * argument to ToastKitHostKt$ToastKitCard$2.d; every other kind passes a ToastKitConfiguration, a
 * ToastKitAction and an Offset to ToastKitHostKt$ToastKitCard$2$1$1$3$1$1.a.
 */
package com.daltatec.plugins.toastkit.presentation;

import com.daltatec.plugins.toastkit.model.ToastKitAction;
import com.daltatec.plugins.toastkit.model.ToastKitConfiguration;

import d2.z_2;

import i1.w2_2;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Offset;

public final class ToastKitCardCallback implements Function1 {
    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * The kind sits between the two captured values in the argument list, unlike the field order,
     * so callers must pass it second.
     */
    public ToastKitCardCallback(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        // Casts happen only here, so a kind that does not match the captured types fails at
        // invocation with ClassCastException, not at construction.
        switch (this.kind) {
            case 0:
                w2_2 contentVisible = (w2_2) this.first;
                w2_2 morph = (w2_2) this.second;
                z_2 drawScope = (z_2) obj;
                return ToastKitHostKt$ToastKitCard$2.d(contentVisible, morph, drawScope);
            default:
                ToastKitConfiguration configuration = (ToastKitConfiguration) this.first;
                ToastKitAction action = (ToastKitAction) this.second;
                Offset offset = (Offset) obj;
                return ToastKitHostKt$ToastKitCard$2$1$1$3$1$1.a(configuration, action, offset);

        }
    }
}
