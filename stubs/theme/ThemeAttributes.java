// Alias shim: kotlin.text.CharsKt helpers under an R8-merged name; each member forwards to it.
package theme;

import kotlin.text.CharsKt;

public final class ThemeAttributes {
    public static int digitValue(char c) { return CharsKt.digitToInt(c, 16); }
    public static int checkRadix(int radix) { return CharsKt.checkRadix(radix); }
}
