// Alias shim: R8's name for kotlin.Triple as the Java callers build it (b first, e second, f third); toTriple gives the real Triple.
package ib;

import kotlin.Triple;

public final class l_2 {
    public final Object b;
    public final Object e;
    public final Object f;

    public l_2(Object first, Object second, Object third) { this.b = first; this.e = second; this.f = third; }

    public Triple<Object, Object, Object> toTriple() { return new Triple<>(b, e, f); }
}
