// Stand-in: R8's name for Compose foundation's PagerState as PageScrollCoroutine's page scroll (mode 2) uses it:
// i() waits for the scroll dependencies, k(page) keeps a page in range, u(page, offset, force) snaps to it.
package l0

class a0_2(var pageCount: Int) {
    /** Its anchors (d.f, a density state), as BranchTask's library kind 15 reads them. */
    class Anchors(@JvmField val f: Any? = k0.g0_2(dc.d_2()))
    @JvmField val d = Anchors()

    var currentPage = 0
    var currentPageOffsetFraction = 0f

    /**
     * Returns at once, where Compose's pager suspends until its dependencies are ready.
     */
    fun i() {}
    fun k(page: Int): Int = page.coerceIn(0, (pageCount - 1).coerceAtLeast(0))
    fun u(page: Int, offsetFraction: Float, forceRemeasure: Boolean) {
        currentPage = page
        currentPageOffsetFraction = offsetFraction
    }
}

/** A page value (p_2) and the pager's anchors update (q) that BranchTask's library kind 15 builds. */
class p_2
class q(val state: a0_2, val value: p_2, val positions: Any?)
