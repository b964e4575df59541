package com.meltetro.plugins.native_ui.ui;

import androidx.compose.ui.layout.ContentScale;
import u2.h_2;

public final class ImageRendererKt {
    /**
     * Code 0 gives h_2.d, 1 gives h_2.b, 2 gives h_2.a and 3 gives h_2.e. Any other code,
     * negatives included, falls back to h_2.b like 1.
     */
    static final ContentScale resolveContentScale(int contentModeCode) {
        if (contentModeCode != 0) {
            ContentScale fixedScale = h_2.b;
            if (contentModeCode != 1) {
                if (contentModeCode != 2) {
                    return contentModeCode != 3 ? fixedScale : h_2.e;
                }
                return h_2.a;
            }
            return fixedScale;
        }
        return h_2.d;
    }
}
