// Kotlin-callable forms of the Kotlin standard library's @PublishedApi internal functions that compiled inline code calls
// (kotlin.ResultKt.throwOnFailure, kotlin.collections.CollectionsKt.throwIndexOverflow and collectionSizeOrDefault):
// they are internal to Kotlin sources, so the Kotlin files that hold such expanded code call them here. Each forwards in
// one line.
package app.intrinsics;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class StdlibInternals {
    public static void throwOnFailure(Object result) { ResultKt.throwOnFailure(result); }

    public static void throwIndexOverflow() { CollectionsKt.throwIndexOverflow(); }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) { return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize); }
}
