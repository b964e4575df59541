// Alias shim: kotlin.jvm.functions.Function2 under RenderAction's name (a composable restart: composer, changed).
package functions;

public interface SuspendFunction2 extends kotlin.jvm.functions.Function2 {
}
