// Alias shim: R8's name for Measurable (androidx.compose.ui.layout): e = measure(constraints).
package u2;

public interface r0_2 {
    i1_2 e(long constraints);
}
