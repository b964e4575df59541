// Stand-in: R8's name for an activity that reports it is fully drawn (ActionTask's library kind 2).
package androidx.fragment.app;

public class h0_2 {
    public boolean reported;

    public void reportFullyDrawn() { reported = true; }
}
