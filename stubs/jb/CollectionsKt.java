// Alias shim: kotlin.collections.CollectionsKt under an alias name; forwards in one line.
package jb;

public final class CollectionsKt {
    public static int collectionSizeOrDefault(Iterable<?> iterable) { return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10); }
}
