// Alias shim: R8's name for kotlin.collections.EmptyList; b is its INSTANCE.
package jb;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class v_2 {
    public static final List b = CollectionsKt.emptyList();
}
