// Stand-in: R8's name for an atomic count (BranchTask's library kind 10 reads it).
package q1;

public final class a_2 extends java.util.concurrent.atomic.AtomicInteger {
}
