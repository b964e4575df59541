package com.meltetro.plugins.native_ui.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.render.LocalAvailableHeight
import app.render.NativeUINode
import app.render.RenderNode
import coil.compose.AsyncImage
import com.meltetro.mobile.ui.nativerender.NativeElementBridge
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Renders a node's children as a horizontal or vertical pager.
 *
 * The `window_from` / `count` props let the emitter ship only a subset
 * of the pages. Pages without a child node render as
 * `placeholders[i]` (image URL strings), or as a loading page past the
 * end when `has_more` is set.
 */
internal object PagerRenderer {

    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    @Composable
    fun Render(node: NativeUINode, modifier: Modifier) {
        val children = node.children
        val p = node.props
        // Defaults to the number of shipped children; negative values clamp to zero pages.
        val count         = p.getInt("count", children.size).coerceAtLeast(0)
        val windowFrom    = p.getInt("window_from", 0)
        val hasMore       = p.getBoolean("has_more", false)
        // When hasMore is true we render one trailing loading-indicator
        // page so the user sees that more is being fetched as they
        // swipe past the end of the current window. The page count is
        // `count + 1` in that case; the indicator page's index is `count`.
        val pageCount     = if (hasMore) count + 1 else count
        val placeholders  = p.getStringList("placeholders")
        // The upper bound is clamped to 0 because coerceIn throws when max is below min; with
        // pageCount 0 the range is 0..0 and the page is 0.
        val requestedPage = p.getInt("page", 0).coerceIn(0, (pageCount - 1).coerceAtLeast(0))
        val horizontal    = p.getBoolean("horizontal", false)
        val cbId          = p.getCallbackId("on_page_change")

        // Page index → child node lookup. Children start at windowFrom;
        // pages without an entry fall through to the loading or
        // placeholder branch.
        val pageByIndex = remember(node, windowFrom) {
            // With windowFrom 10 and three children, the keys are pages 10, 11 and 12.
            children.mapIndexed { i, child -> windowFrom + i to child }.toMap()
        }
        // Remembered per pageCount so the pager gets a new provider whenever the count changes.
        val pageCountProvider = remember(pageCount) { { pageCount } }

        val pagerState = androidx.compose.foundation.pager.rememberPagerState(
            initialPage = requestedPage,
            initialPageOffsetFraction = 0f,
            pageCount = pageCountProvider
        )

        // Pages that were requested by the server or already reported
        // back to it; used to avoid echoing a page change the server
        // caused itself.
        val reported = remember { mutableStateListOf<Int>() }

        // Server-driven seek: if the requested page was already reported,
        // just drop it (and everything queued before it); otherwise jump
        // to it and remember it so the page change isn't reported back.
        LaunchedEffect(requestedPage) {
            val index = reported.indexOf(requestedPage)
            if (index >= 0) {
                // Drops the matched entry and everything queued before it, e.g. reported [2, 3, 5]
                // with requestedPage 3 gives index 1, so two removals leave [5].
                repeat(index + 1) { reported.removeAt(0) }
            } else {
                // Anything still queued is discarded, so only this seek is expected to come back
                // from the collector.
                reported.clear()
                reported.add(requestedPage)
                pagerState.scrollToPage(requestedPage)
            }
        }

        // onPageChange emitter — report current-page changes.
        if (cbId != 0) {
            // Restarts collection if the state or callback id changes; with no callback id nothing
            // is reported.
            LaunchedEffect(pagerState, cbId) {
                snapshotFlow { pagerState.currentPage }.distinctUntilChanged().collect { settled ->
                    if (reported.lastOrNull() != settled) {
                        reported.add(settled)
                        NativeElementBridge.sendTabChangeEvent(
                            cbId, node.id, settled
                        )
                    }
                }
            }
        }

        val combinedMod = modifier
            .nuiA11y(p.getString("a11y_label", ""), p.getString("a11y_hint", ""))
        val availableHeight = LocalAvailableHeight.current
        androidx.compose.foundation.layout.BoxWithConstraints(modifier = combinedMod) {
            // Without a bounded height the pager gets the available height
            // from the composition local instead of filling the parent.
            val heightModifier = if (constraints.hasBoundedHeight) {
                Modifier.fillMaxSize()
            } else {
                // The composition-local height is taken as a dp value.
                Modifier.fillMaxWidth().height(availableHeight.dp)
            }
            // Shared page content for both orientations.
            val page: @Composable (Int) -> Unit = { index ->
                Box(modifier = Modifier.fillMaxSize()) {
                    val childMap = pageByIndex[index]
                    when {
                        childMap != null -> RenderNode(childMap)
                        // Only index count exists past the end when hasMore is set, so this is the
                        // trailing indicator page; missing pages before count use placeholders.
                        hasMore && index >= count -> PagerLoadingPage()
                        else -> {
                            // A missing placeholder becomes an empty URL, which PagerPlaceholder
                            // draws as a blank page.
                            val uri = placeholders.getOrNull(index).orEmpty()
                            PagerPlaceholder(uri)
                        }
                    }
                }
            }
            if (horizontal) {
                HorizontalPager(
                    state = pagerState,
                    modifier = heightModifier,
                    beyondViewportPageCount = 1,
                    key = { it }
                ) { pageIndex -> page(pageIndex) }
            } else {
                VerticalPager(
                    state = pagerState,
                    modifier = heightModifier,
                    beyondViewportPageCount = 1,
                    key = { it }
                ) { pageIndex -> page(pageIndex) }
            }
        }
    }

    @Composable
    private fun PagerLoadingPage() {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
    }

    @Composable
    private fun PagerPlaceholder(imageUrl: String) {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            if (imageUrl.isNotEmpty()) {
                AsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}
