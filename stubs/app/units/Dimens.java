// Alias shim: Modifier.Companion under the screens' name (the start of a modifier chain).
package app.units;

public final class Dimens {
    public static final androidx.compose.ui.Modifier DEFAULT = w1.o_2.b;
}
