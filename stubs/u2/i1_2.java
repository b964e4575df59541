// Alias shim: R8's name for Placeable (androidx.compose.ui.layout): b = width, e = height.
package u2;

public abstract class i1_2 extends androidx.compose.ui.layout.Placeable {
    public int b;
    public int e;
}
