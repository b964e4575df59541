// Alias shim: kotlin.ranges.RangesKt helpers under an R8-merged name; each member forwards to it.
package attrs;

import kotlin.ranges.RangesKt;

public final class ThemeAttributes {
    public static int clamp(int value, int min, int max) { return RangesKt.coerceIn(value, min, max); }
}
