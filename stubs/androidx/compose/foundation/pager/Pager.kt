// Stand-in for Compose foundation's pagers (androidx.compose.foundation.pager): nothing is measured, so a pager
// composes its current page and beyondViewportPageCount pages on each side, each under its key, in one recorded
// HorizontalPager/VerticalPager node; a swipe to a page comes as its value callback.
package androidx.compose.foundation.pager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.callback
import androidx.compose.ui.node.flag
import androidx.compose.ui.node.recordNode

interface PagerScope

private object PagerScopeInstance : PagerScope

class PagerState(initialPage: Int, internal var pageCountProvider: () -> Int) {
    var currentPage by mutableIntStateOf(initialPage)
        private set
    val pageCount: Int get() = pageCountProvider()

    /**
     * pageOffsetFraction is ignored, with no range check, unlike Compose.
     */
    suspend fun scrollToPage(page: Int, pageOffsetFraction: Float = 0f) = settle(page)
    /**
     * Jumps at once, with no animation.
     */
    suspend fun animateScrollToPage(page: Int, pageOffsetFraction: Float = 0f) = settle(page)

    internal fun settle(page: Int) { currentPage = page.coerceIn(0, (pageCount - 1).coerceAtLeast(0)) }
}

@Composable
fun rememberPagerState(initialPage: Int = 0, initialPageOffsetFraction: Float = 0f, pageCount: () -> Int): PagerState =
    remember { PagerState(initialPage, pageCount) }.apply { pageCountProvider = pageCount }

@Composable
private fun Pager(kind: String, state: PagerState, modifier: Modifier, beyondViewportPageCount: Int, key: ((Int) -> Any)?,
                  pageContent: @Composable PagerScope.(page: Int) -> Unit) {
    val swipe: (Int) -> Unit = { state.settle(it) }
    currentComposer.recordNode(kind, { set(modifier) { this.modifier = it }; flag("currentPage", state.currentPage); callback("onValueChange", swipe) }) {
        val pages = (state.currentPage - beyondViewportPageCount).coerceAtLeast(0)..
            (state.currentPage + beyondViewportPageCount).coerceAtMost(state.pageCount - 1)
        for (page in pages) key(key?.invoke(page) ?: page) { PagerScopeInstance.pageContent(page) }
    }
}

@Composable
fun HorizontalPager(state: PagerState, modifier: Modifier = Modifier, beyondViewportPageCount: Int = 0, key: ((index: Int) -> Any)? = null,
                    pageContent: @Composable PagerScope.(page: Int) -> Unit) =
    Pager("HorizontalPager", state, modifier, beyondViewportPageCount, key, pageContent)

@Composable
fun VerticalPager(state: PagerState, modifier: Modifier = Modifier, beyondViewportPageCount: Int = 0, key: ((index: Int) -> Any)? = null,
                  pageContent: @Composable PagerScope.(page: Int) -> Unit) =
    Pager("VerticalPager", state, modifier, beyondViewportPageCount, key, pageContent)
