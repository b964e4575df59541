// Alias shim: R8's name for kotlin.collections.CollectionsKt; each member forwards to it.
package jb;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    public static int Q(java.util.List items) { return CollectionsKt.getLastIndex(items); }
    public static void V() { CollectionsKt.throwIndexOverflow(); }
    public static java.util.List R(Object[] elements) { return CollectionsKt.listOf(elements); }
}
