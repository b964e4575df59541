// Alias shim: R8's name for kotlin.Unit; a is its INSTANCE.
package ib;

public final class n_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
