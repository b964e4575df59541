// Alias shim: kotlin.text.StringsKt under an alias name (split, trim); each member forwards in one line.
package gc;

import kotlin.text.StringsKt;

public final class Strings {
    /** split(delimiters, ignoreCase = false, limit = 0) */
    public static java.util.List<String> split(CharSequence text, String[] delimiters, int mask) { return StringsKt.split(text, delimiters, false, 0); }
    public static CharSequence trim(CharSequence text) { return StringsKt.trim(text); }
}
