// Alias shim: kotlin.text.StringsKt.replace (not ignoring case).
package app.text;

import kotlin.text.StringsKt;

public final class StringReplace {
    public static String replace(String value, String oldValue, String newValue) { return StringsKt.replace(value, oldValue, newValue, false); }
}
