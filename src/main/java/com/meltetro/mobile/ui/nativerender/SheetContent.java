package com.meltetro.mobile.ui.nativerender;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.functions.SuspendFunction2;

import app.layout.Modifiers;
import app.layout.ProgressIndicators;

import app.render.BackIconHolder;
import app.render.BackNavigationHandler;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.ui2.Buttons;

import app.unit.Unit;

import androidx.compose.ui.Modifier;

/**
 * Navigation icon slot of the top bar. It shows a back button when showSheet is set, otherwise a
 * loader when showEmpty is set, otherwise nothing. showSheet wins when both flags are true.
 */
public final class SheetContent implements SuspendFunction2 {
        public final boolean showSheet;
        public final boolean showEmpty;
        public final SnapshotStateList action;

        public SheetContent(boolean showSheet, boolean showEmpty, SnapshotStateList action) {
            SnapshotStateList keepKeys = NativeRouter.keepKeys;
            this.showSheet = showSheet;
            this.showEmpty = showEmpty;
            this.action = action;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            // The body is redrawn unless the change flags report no change and the composer allows
            // skipping; in that case the whole group is skipped.
            if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                // Each branch opens its own replace group with a distinct key, so switching
                // between button, loader and empty slot does not mix their slot state.
                if (showSheet) {
                    ((ComposerImpl) composer).startReplaceGroup(-1115244139);
                    SnapshotStateList keepKeys = NativeRouter.keepKeys;
                    // The button's clicks go to a BackNavigationHandler over the action back
                    // stack, and it always uses the same back icon.
                    Buttons.iconButton(new BackNavigationHandler(action, 1), null, false, null, null, BackIconHolder.backIconComposable, (ComposerImpl) composer, 1572864, 62);
                    ((ComposerImpl) composer).endReplaceGroup();
                } else if (showEmpty) {
                    ((ComposerImpl) composer).startReplaceGroup(-1114293462);
                    ProgressIndicators.showLoader((ComposerImpl) composer, Modifiers.padding(Modifier.Companion, 48));
                    ((ComposerImpl) composer).endReplaceGroup();
                } else {
                    ((ComposerImpl) composer).startReplaceGroup(-1114231958);
                    ((ComposerImpl) composer).endReplaceGroup();
                }
            } else {
                ((ComposerImpl) composer).skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
