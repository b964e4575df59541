/*
 * Holds one composable lambda that draws a dismiss icon, built once in the static initializer and
 * shared through the static field and its getter. When it is not skipped, it calls NativeIcon with
 * the icon name "close", the description "Dismiss", size 20 and the a field of the r_2 that the
 * composer returns for b2_2.a.
 */
package com.daltatec.plugins.toastkit.presentation;

import app.ui2.b2_2;

import d2.r_2;

import icons.NativeIconKt;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ToastKitHostComposables {
    /**
     * Public and not final, so any code can replace the shared lambda; getCloseButtonContent
     * returns whichever lambda is current.
     */
    public static Function2 closeButtonContent;
    public static final ToastKitHostComposables INSTANCE;

    public ToastKitHostComposables() {
    }

    public final Function2 getCloseButtonContent() {
        return closeButtonContent;
    }

    static {
        INSTANCE = new ToastKitHostComposables();
        // The false flag creates an untracked lambda; it captures no state that could change
        // between compositions.
        closeButtonContent = ComposableLambdaKt.composableLambdaInstance(-1528372506, false, new Function2() {
            @Override
            public Object invoke(Object composer, Object changed) {
                // The generic Function2 entry unboxes the changed flags, delegates to the typed
                // overload and returns Unit because Function2 must return a value.
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
                // Skip when nothing changed and the composer allows skipping
                if ((changed & 11) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.A()) {
                        composerImpl.R();
                        return;
                    }
                }
                float size = 20;
                ProvidableCompositionLocal contentColor = b2_2.a;

                Composer composerImpl = (Composer) composer;
                NativeIconKt.NativeIcon("close", "Dismiss",
                        null, size,
                        ((r_2) composerImpl.j(contentColor)).a, composerImpl, 3126, 4);
            }
        });
    }
}
