// Alias shim: R8's name for kotlin.text.StringsKt (startsWith/endsWith/toIntOrNull); each forwards in one line.
package gc;

import kotlin.text.StringsKt;

public final class r_2 {
    public static boolean R(String text, String suffix, boolean ignoreCase) { return StringsKt.endsWith(text, suffix, ignoreCase); }
    public static boolean Y(String text, String prefix, boolean ignoreCase) { return StringsKt.startsWith(text, prefix, ignoreCase); }
    /** replace(old, new, ignoreCase = false) */
    public static String W(String text, String oldValue, String newValue) { return StringsKt.replace(text, oldValue, newValue, false); }
    public static Integer Z(String text) { return StringsKt.toIntOrNull(text); }
}
