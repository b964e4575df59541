// Alias shim: R8's name for Placeable.PlacementScope (androidx.compose.ui.layout): h = place(placeable, x, y, zIndex).
package u2;

public interface h1_2 {
    void h(i1_2 placeable, int x, int y, float zIndex);
}
