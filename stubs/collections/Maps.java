// Alias shim: kotlin.collections.MapsKt.mapOf over the NamedColor pairs.
package collections;

import base.NamedColor;
import java.util.Arrays;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class Maps {
    public static Map<String, Integer> mapOf(NamedColor... pairs) { return MapsKt.mapOf(Arrays.stream(pairs).map(NamedColor::toPair).toArray(Pair[]::new)); }
}
