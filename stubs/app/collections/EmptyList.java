// Alias shim: kotlin.collections.EmptyList; INSTANCE is the empty list.
package app.collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();
}
