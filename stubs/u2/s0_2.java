// Alias shim: R8's name for a MeasurePolicy that measures (androidx.compose.ui.layout); b is measure. Nothing is
// measured in the recording stand-in, so b is never called; the measure scope types below exist for it to compile.
package u2;

public interface s0_2 extends androidx.compose.ui.layout.MeasurePolicy {
    t0_2 b(u0_2 scope, java.util.List measurables, long constraints);
}
