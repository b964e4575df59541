// Alias shim: R8's name for kotlin.collections.EmptyMap; b is its INSTANCE.
package jb;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class w_2 {
    public static final Map b = MapsKt.emptyMap();
}
