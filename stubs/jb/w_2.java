// Alias shim: R8's name for kotlin.collections.EmptyMap; b is its INSTANCE.
package jb;

public final class w_2 {
    public static final java.util.Map b = kotlin.collections.MapsKt.emptyMap();
}
