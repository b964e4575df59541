// Alias shim: R8's name for kotlin.text.StringsKt (its split/trim/blank members); each forwards in one line.
package gc;

import kotlin.text.StringsKt;

public final class k {
    /** split(delimiters, ignoreCase = false, limit = 0) */
    public static java.util.List s0(CharSequence text, String[] delimiters, int mask) { return StringsKt.split(text, delimiters, false, 0); }
    /** contains(other, ignoreCase) */
    public static boolean a0(CharSequence text, CharSequence other, boolean ignoreCase) { return StringsKt.contains(text, other, ignoreCase); }
    public static boolean j0(CharSequence text) { return StringsKt.isBlank(text); }
    public static CharSequence A0(CharSequence text) { return StringsKt.trim(text); }
    public static String z0(int n, String text) { return StringsKt.take(text, n); }
    public static String p0(String text, CharSequence suffix) { return StringsKt.removeSuffix(text, suffix); }
    public static String o0(String text, CharSequence prefix) { return StringsKt.removePrefix(text, prefix); }
}
