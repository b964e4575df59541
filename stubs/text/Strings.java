// Alias shim: kotlin.text.StringsKt under an alias name; each member forwards to it.
package text;

import kotlin.text.StringsKt;

public final class Strings {
    public static boolean isBlank(CharSequence value) { return StringsKt.isBlank(value); }
    public static String removePrefix(String value, CharSequence prefix) { return StringsKt.removePrefix(value, prefix); }
}
