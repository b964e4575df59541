// Alias shim: d2.Color, R8's name for a boxed Compose Color (androidx.compose.ui.graphics.Color) holding its packed
// value, as the badge pairs its colours.
package d2;

public final class Color {
    public final long value;

    public Color(long value) { this.value = value; }
}
