// Alias shim: w1.Alignment, the badge's name for Compose UI's Alignment constants it reads.
package w1;

public final class Alignment {
    private Alignment() {}

    public static final androidx.compose.ui.Alignment Center = c_2.m;
}
