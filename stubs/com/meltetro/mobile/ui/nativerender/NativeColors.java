// Alias shim: NativeColors.fromArgb is RenderStyles.toColor (an ARGB int as a packed Compose colour).
package com.meltetro.mobile.ui.nativerender;

public final class NativeColors {
    public static long fromArgb(int argb) { return RenderStyles.toColor(argb); }
}
