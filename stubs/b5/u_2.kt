// Stand-in: R8's name for a counter holder (e: an atomic count) that BranchTask's library kind 10 reads.
package b5

class u_2(@JvmField val e: Any = java.util.concurrent.atomic.AtomicInteger())
