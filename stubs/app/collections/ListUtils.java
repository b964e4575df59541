// Alias shim: kotlin.collections.CollectionsKt.toList under an alias name.
package app.collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    public static List toList(Iterable iterable) { return CollectionsKt.toList(iterable); }
}
