// Alias shim: R8's name for kotlin.jvm.functions.Function1.
package xb;

public interface c_2 extends kotlin.jvm.functions.Function1 {
}
