// Alias shim: R8's name for foundation's KeyboardOptions(capitalization, keyboardType, imeAction, mask).
package p0;

public final class p0_2 extends androidx.compose.foundation.text.KeyboardOptions {
    public p0_2(int capitalization, int keyboardType, int imeAction, int mask) { super(capitalization, keyboardType, imeAction); }
}
