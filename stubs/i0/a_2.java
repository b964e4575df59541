// Stand-in: R8's name for Compose foundation's LazyList prefetch state (ActionLambda's library branch, kind 2).
package i0;

public final class a_2 {
}
