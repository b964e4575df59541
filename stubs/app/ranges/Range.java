// Alias shim: kotlin.ranges.IntRange under an alias name, built as R8 left it (first, last, step).
package app.ranges;

import kotlin.ranges.IntProgression;

public final class Range extends IntProgression {
    public Range(int first, int last, int step) { super(first, last, step); }
}
