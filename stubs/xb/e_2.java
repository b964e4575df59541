// Alias shim: R8's name for kotlin.jvm.functions.Function2.
package xb;

public interface e_2 extends kotlin.jvm.functions.Function2 {
}
