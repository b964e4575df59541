// Alias shim: kotlin.jvm.functions.Function2 under the screens' name (a composable lambda body: composer, changed).
package app.functions;

public interface SuspendFunction2 extends kotlin.jvm.functions.Function2 {
}
