// Alias shim: R8's name for kotlin.collections.CollectionsKt.collectionSizeOrDefault(10).
package jb;

public final class p_2 {
    public static int W(Iterable iterable) { return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10); }
}
