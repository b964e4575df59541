// Alias shim: kotlin.jvm.functions.Function0 under the screens' name (a click or a remembered callback).
package app.functions;

public interface Callback extends kotlin.jvm.functions.Function0 {
}
