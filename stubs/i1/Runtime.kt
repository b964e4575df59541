// Stand-ins under R8's names for Compose runtime internals that BranchTask's library kinds read (no job runs them): a
// scope to invalidate (u1_2: a()), a composition that records a read value (z_2: A), a slot holding a remembered value
// (c2_2: a) and the slot table's group reader (k2_2); and movable content as RendererInvoker's library default case
// hands it on (r1_2).
package i1

class u1_2 {
    var invalidations = 0
    /**
     * Only counts calls; Compose's scope schedules a recomposition.
     */
    fun a() { invalidations++ }
}
class z_2 {
    val recorded = mutableListOf<Any?>()
    fun A(value: Any?) { recorded += value }
}
class c2_2(@JvmField val a: Any?)
/** Movable content, as RendererInvoker's library default case hands it on (no job runs it). */
class r1_2
object k2_2 {
    /** The slot start of a group in the table's group records (5 ints a group, the slot start at index 4). */
    @JvmStatic fun c(groups: IntArray, group: Int): Int = groups[group * 5 + 4]
}
