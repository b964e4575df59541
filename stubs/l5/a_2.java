// Alias shim: an arithmetic step that R8 outlined: c(a, b, t, c) = (a - b) * t + c.
package l5;

public final class a_2 {
    public static float c(float a, float b, float t, float c) { return (a - b) * t + c; }
}
