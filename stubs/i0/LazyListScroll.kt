// Stand-in: R8's names for Compose foundation's LazyListState (x_2: its first visible item and the density of its
// current layout) and its scroll-to-item request (t_2), as TextPublishCoroutine's item scroll (kind 1) uses them.
package i0

import androidx.compose.runtime.mutableStateOf

class x_2 {
    class LayoutInfo(@JvmField val i: Float)

    @JvmField val f = mutableStateOf(LayoutInfo(1f))
    var firstVisibleItemIndex = 0
    var firstVisibleItemScrollOffset = 0
}

class t_2(val scope: androidx.compose.foundation.gestures.ScrollScope, val state: x_2, val mask: Int)
