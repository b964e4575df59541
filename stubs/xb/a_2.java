// Alias shim: R8's name for kotlin.jvm.functions.Function0, whose invoke its implementers name a.
package xb;

public interface a_2 extends kotlin.jvm.functions.Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
