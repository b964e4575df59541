// Stand-in: R8's names for Compose foundation's lazy-layout scrolling (q0_2.a = animateScrollToItem through a
// request; v0_2 a lazy state whose B scrolls to an item), as TextPublishCoroutine and PageScrollCoroutine call them.
package k0

object q0_2 {
    /**
     * Jumps at once, where Compose animates toward the item.
     */
    @JvmStatic fun a(request: i0.t_2, index: Int, scrollOffset: Int, numOfItemsForTeleport: Int, density: Float) {
        request.state.firstVisibleItemIndex = index
        request.state.firstVisibleItemScrollOffset = scrollOffset
    }
}

class v0_2 {
    class Scroller {
        var index = 0
        fun c(index: Int) { this.index = index }
    }

    @JvmField val B = Scroller()
}
