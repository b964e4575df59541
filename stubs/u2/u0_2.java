// Alias shim: R8's name for MeasureScope (androidx.compose.ui.layout): S = roundToPx(Dp), B = layout(w, h, lines, place),
// and its layoutDirection.
package u2;

public interface u0_2 {
    int S(float dp);

    t0_2 B(int width, int height, java.util.Map alignmentLines, kotlin.jvm.functions.Function1 placementBlock);

    androidx.compose.ui.unit.LayoutDirection getLayoutDirection();
}
