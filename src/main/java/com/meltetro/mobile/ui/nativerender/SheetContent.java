package com.meltetro.mobile.ui.nativerender;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import androidx.compose.material3.IconButtonKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.ProgressIndicatorKt;

import app.render.BackIconHolder;
import app.render.BackNavigationHandler;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

/**
 * Navigation icon slot of the top bar. It shows a back button when showBack is set, otherwise a
 * loader when showLoader is set, otherwise nothing. showBack wins when both flags are true.
 */
public final class SheetContent implements Function2 {
        public final boolean showBack;
        public final boolean showLoader;
        public final SnapshotStateList backStack;

        public SheetContent(boolean showBack, boolean showLoader, SnapshotStateList backStack) {
            this.showBack = showBack;
            this.showLoader = showLoader;
            this.backStack = backStack;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            // The body is redrawn unless the change flags report no change and the composer allows
            // skipping; in that case the whole group is skipped.
            if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
                // Each branch opens its own replace group with a distinct key, so switching
                // between button, loader and empty slot does not mix their slot state.
                if (showBack) {
                    composer.startReplaceGroup(-1115244139);
                    // The button's clicks go to a BackNavigationHandler over the back
                    // stack, and it always uses the same back icon.
                    IconButtonKt.IconButton(new BackNavigationHandler(backStack, 1), null, false, null, null, null, (Function2) BackIconHolder.backIconComposable, composer, 1572864, 62);
                    composer.endReplaceGroup();
                } else if (showLoader) {
                    composer.startReplaceGroup(-1114293462);
                    ProgressIndicatorKt.CircularProgressIndicator(PaddingKt.padding(Modifier.Companion, 48), 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 62);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1114231958);
                    composer.endReplaceGroup();
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
