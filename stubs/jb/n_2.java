// Alias shim: R8's name for kotlin.collections.CollectionsKt (drop(1), firstOrNull, chunked); each forwards in one line.
package jb;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class n_2 {
    public static List h0(Iterable items) { return CollectionsKt.drop(items, 1); }
    public static Object k0(List items) { return CollectionsKt.firstOrNull(items); }
    public static List z0(Iterable items) { return CollectionsKt.toList(items); }
    public static Object q0(List items) { return CollectionsKt.lastOrNull(items); }
    public static List r0(java.util.Collection items, Object item) { return CollectionsKt.plus(items, item); }
    /** plus(collection, elements) */
    public static List s0(java.util.Collection items, Iterable others) { return CollectionsKt.plus(items, others); }
    public static ArrayList e0(Iterable items, int size) { return new ArrayList(CollectionsKt.chunked(items, size)); }
}
