// Alias shim: R8's name for kotlin.text.ScreenFloatValueRegEx (the number pattern of toDoubleOrNull); a.a(text) matches it.
package gc;

public final class j {
    public static final j a = new j();

    public boolean a(String text) { return NumberCheck.PATTERN.matches(text); }
}
