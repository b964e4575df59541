// Interim stand-in for NativeUIFontResolverKt.nuiDefaultFontFamily (the theme's default font family, part of the
// theme job J10, which is not in the build yet): the platform's default family until NativeUIFontResolverKt builds.
package com.meltetro.plugins.native_ui.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;

public final class NativeUIFontResolverKt {
    public static FontFamily nuiDefaultFontFamily(Composer composer, int changed) { return null; }
}
