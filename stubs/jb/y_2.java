// Alias shim: R8's name for kotlin.collections.MapsKt; each member forwards to it.
package jb;

import ib.g_2;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class y_2 {
    public static Map<String, Object> H(g_2 pair) { return (Map) MapsKt.mapOf(pair.toPair()); }
}
