package com.meltetro.plugins.native_ui.ui;

import androidx.compose.ui.layout.ContentScale;

public final class ImageRendererKt {
    /**
     * Code 0 gives FillBounds, 1 gives Fit, 2 gives Crop and 3 gives Inside. Any other code,
     * negatives included, falls back to Fit like 1.
     */
    static final ContentScale resolveContentScale(int contentModeCode) {
        if (contentModeCode != 0) {
            ContentScale fixedScale = ContentScale.Companion.getFit();
            if (contentModeCode != 1) {
                if (contentModeCode != 2) {
                    return contentModeCode != 3 ? fixedScale : ContentScale.Companion.getInside();
                }
                return ContentScale.Companion.getCrop();
            }
            return fixedScale;
        }
        return ContentScale.Companion.getFillBounds();
    }
}
