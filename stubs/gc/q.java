// Alias shim: R8's name for kotlin.text.StringsKt.toFloatOrNull.
package gc;

public final class q {
    public static Float Q(String text) { return kotlin.text.StringsKt.toFloatOrNull(text); }
}
