// Alias shim: R8's name for kotlin.jvm.functions.Function4.
package xb;

public interface g_2 extends kotlin.jvm.functions.Function4 {
}
