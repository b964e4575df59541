// Alias shim: R8's name for the Compose runtime's DisposableEffectResult (values only flow to the real type).
package i1;

public interface i0_2 extends androidx.compose.runtime.DisposableEffectResult {
}
