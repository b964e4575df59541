// Alias shim: R8's name for kotlin.Pair as ColorParser builds its name table; toPair gives the real Pair.
package base;

import kotlin.Pair;

public final class NamedColor {
    private final Pair<String, Integer> pair;

    public NamedColor(String name, Integer argb) { this.pair = new Pair<>(name, argb); }

    public Pair<String, Integer> toPair() { return pair; }
}
