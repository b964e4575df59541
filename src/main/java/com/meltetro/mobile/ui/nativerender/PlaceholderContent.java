package com.meltetro.mobile.ui.nativerender;

import androidx.compose.material3.IconButtonKt;
import renderlambdas.TopBarCallback;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.ProgressIndicatorKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import app.render.ComposeLambdaHolder;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

/**
 * Slot content chosen by two flags. It shows an icon button when showBack is set, otherwise a
 * loader when showLoader is set, otherwise nothing. showBack wins when both are true.
 */
public final class PlaceholderContent implements Function2 {
        public final boolean showBack;
        public final boolean showLoader;

        public PlaceholderContent(boolean showBack, boolean showLoader) {
            this.showBack = showBack;
            this.showLoader = showLoader;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
                if (showBack) {
                    composer.startReplaceGroup(-2131972401);
                    // The button is always built disabled, with a new TopBarCallback on every
                    // redraw; its icon is ComposeLambdaHolder.secondComposable.
                    IconButtonKt.IconButton(new TopBarCallback(10), null, false, null, null, null, (Function2) ComposeLambdaHolder.secondComposable, composer, 1572870, 62);
                    composer.endReplaceGroup();
                } else if (showLoader) {
                    composer.startReplaceGroup(-2131285007);
                    ProgressIndicatorKt.CircularProgressIndicator(PaddingKt.padding(Modifier.Companion, 48), 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 62);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2131192751);
                    composer.endReplaceGroup();
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
