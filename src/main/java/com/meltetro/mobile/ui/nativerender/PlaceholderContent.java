package com.meltetro.mobile.ui.nativerender;

import app.ui2.Buttons;
import app.ui2.IndexedCallback;

import app.layout.Modifiers;
import app.layout.ProgressIndicators;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.functions.SuspendFunction2;

import app.render.PlaceholderHolder;

import app.unit.Unit;

import androidx.compose.ui.Modifier;

/**
 * Slot content chosen by two flags. It shows an icon button when showLoading is set, otherwise a
 * loader when showEmpty is set, otherwise nothing. showLoading wins when both are true.
 */
public final class PlaceholderContent implements SuspendFunction2 {
        public final boolean showLoading;
        public final boolean showEmpty;

        public PlaceholderContent(boolean showLoading, boolean showEmpty) {
            this.showLoading = showLoading;
            this.showEmpty = showEmpty;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                if (showLoading) {
                    ((ComposerImpl) composer).startReplaceGroup(-2131972401);
                    // The button is always built disabled, with a new IndexedCallback on every
                    // redraw; its icon is PlaceholderHolder.content.
                    Buttons.iconButton(new IndexedCallback(10), null, false, null, null, PlaceholderHolder.content, (ComposerImpl) composer, 1572870, 62);
                    ((ComposerImpl) composer).endReplaceGroup();
                } else if (showEmpty) {
                    ((ComposerImpl) composer).startReplaceGroup(-2131285007);
                    ProgressIndicators.showLoader((ComposerImpl) composer, Modifiers.padding(Modifier.Companion, 48));
                    ((ComposerImpl) composer).endReplaceGroup();
                } else {
                    ((ComposerImpl) composer).startReplaceGroup(-2131192751);
                    ((ComposerImpl) composer).endReplaceGroup();
                }
            } else {
                ((ComposerImpl) composer).skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
