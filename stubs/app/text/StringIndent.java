// Alias shim: kotlin.text.StringsKt.trimIndent.
package app.text;

import kotlin.text.StringsKt;

public final class StringIndent {
    public static String trimIndent(String value) { return StringsKt.trimIndent(value); }
}
