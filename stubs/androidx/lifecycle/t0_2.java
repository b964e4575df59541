// Stand-in: R8's name for a lifecycle value holder that ActionTask's library kind 3 reads through k0_2.g.
package androidx.lifecycle;

public final class t0_2 {
    public Object value;
}
