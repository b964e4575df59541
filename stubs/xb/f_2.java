// Alias shim: R8's name for kotlin.jvm.functions.Function3.
package xb;

public interface f_2 extends kotlin.jvm.functions.Function3 {
}
