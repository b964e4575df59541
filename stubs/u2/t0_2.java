// Alias shim: R8's name for MeasureResult (androidx.compose.ui.layout).
package u2;

public interface t0_2 {
}
