package com.daltatec.plugins.toastkit.presentation;

import app.ui2.b2_2;

import d2.r_2;

import db.f_2;

import i1.d0_2;
import i1.n_2;
import i1.s_2;

import q1.d_2;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ToastKitHostComposables {
    public static Function2 closeButtonContent;
    public static final ToastKitHostComposables INSTANCE;

    public ToastKitHostComposables() {
    }

    public final Function2 getCloseButtonContent() {
        return closeButtonContent;
    }

    static {
        INSTANCE = new ToastKitHostComposables();
        // Built once when the class loads, so every caller of getCloseButtonContent gets this same
        // lambda instance.
        closeButtonContent = new d_2(-1528372506, new Function2() {
            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((n_2) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(n_2 composer, int changed) {
                // Skip when nothing changed and the composer allows skipping
                if ((changed & 11) == 2) {
                    s_2 composerImpl = (s_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.R();
                        return;
                    }
                }
                // The icon size and the color read through the composer are both passed straight
                // to the drawing call.
                float size = 20;
                d0_2 contentColor = b2_2.a;

                s_2 composerImpl = (s_2) composer;
                f_2.b("close", "Dismiss",
                        null, size,
                        ((r_2) composerImpl.j(contentColor)).a, composerImpl, 3126, 4);
            }
        }, false);
    }
}
