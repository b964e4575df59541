// Stand-in: R8's name for Compose foundation's LazyListState as ActionLambda's library branch (kind 2, nested
// prefetch) reads it; a is its prefetch state. No job runs that branch.
package j0;

public final class b0_2 {
    public final i0.a_2 a = new i0.a_2();
}
