// Alias shim: R8's name for kotlin.Pair as the Java callers build it (b first, e second); toPair gives the real Pair.
package ib;

import kotlin.Pair;

public final class g_2 {
    private final Pair<Object, Object> pair;
    public final Object b;
    public final Object e;

    public g_2(Object first, Object second) { this.pair = new Pair<>(first, second); this.b = first; this.e = second; }

    public Pair<Object, Object> toPair() { return pair; }
}
