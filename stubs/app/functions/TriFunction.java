// Alias shim: kotlin.jvm.functions.Function3 under the screens' name (a composable lambda with a receiver scope).
package app.functions;

public interface TriFunction extends kotlin.jvm.functions.Function3 {
}
