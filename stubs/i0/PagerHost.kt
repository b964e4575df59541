// Stand-in for Compose foundation's PagerState under an alias name: the current page, and scroll running a block
// (a compiled suspend lambda taking this pager) with the caller's continuation.
package i0

import androidx.compose.foundation.MutatePriority
import kotlin.coroutines.Continuation

class PagerHost(var currentPage: Int = 0) {
    /**
     * Ignores priority, which Compose uses to cancel lower-priority scrolls.
     */
    @Suppress("UNCHECKED_CAST")
    fun scroll(priority: MutatePriority, block: Any?, continuation: Continuation<Any?>): Any? =
        (block as (PagerHost, Continuation<Any?>) -> Any?).invoke(this, continuation)
}
