package com.meltetro.plugins.native_ui.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.meltetro.mobile.ui.nativerender.NativeElementBridge
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import app.render.NativeUINode
import app.render.RenderNode

/**
 * Renders a `VirtualList` node as a `LazyColumn` with `count` slots. Rows
 * supplied for the current window are rendered; every other slot is a
 * placeholder of the estimated row height. When `on_window_change` is set,
 * scrolling near either edge of the window asks the native side for a new
 * window centred on the visible range.
 */
object VirtualListRenderer {
    /**
     * Render the `VirtualList` node.
     *
     * @param node element with `type == "VirtualList"`. Props:
     *   * `count` (Int, default `0`) â€” total item count for scroll range.
     *   * `window_from` (Int, default `0`) â€” first materialised index.
     *   * `window_to` (Int, default `0`) â€” last materialised index.
     *   * `estimated_row_height` (optional, Float, dp, default `56`).
     *   * `overscan` (optional, Int, default `30`) â€” margin around the visible range.
     *   * `on_window_change` (optional, callback id) â€” fires when scroll
     *     nears either edge of the window.
     *   The node's children are the rows of the window, in order.
     * @param modifier modifier applied to the list.
     */
    @Composable
    fun Render(
        node: NativeUINode,
        modifier: Modifier,
    ) {
        val rows = node.children
        val props = node.props
        // A negative count is clamped to 0 so the list always gets a valid item count.
        val totalCount = props.getInt("count", 0).coerceAtLeast(0)
        val windowFrom = props.getInt("window_from", 0)
        val windowTo = props.getInt("window_to", 0)
        val estimatedRowHeight = props.getFloat("estimated_row_height", 56f)
        val overscan = props.getInt("overscan", 30)
        val onWindowChange = props.getCallbackId("on_window_change")

        // Maps absolute list index to the row node supplied for the window.
        val rowByIndex = remember(node, windowFrom) {
            // Example: windowFrom 100 with three rows maps indexes 100, 101 and 102. Any row past
            // windowTo is still mapped by its position.
            val map = HashMap<Int, NativeUINode>(rows.size)
            rows.forEachIndexed { offset, row -> map[windowFrom + offset] = row }
            map
        }

        val listState = rememberLazyListState()

        // A callback id of 0 means no callback is set. An empty list has no window to request.
        if (onWindowChange != 0 && totalCount > 0) {
            // These keys restart the collector whenever the window or count changes, so checks
            // never use stale edges.
            LaunchedEffect(listState, totalCount, overscan, windowFrom, windowTo) {
                // Observe the first and last visible indexes (-1 before layout).
                snapshotFlow {
                    val layoutInfo = listState.layoutInfo
                    val firstVisible = layoutInfo.visibleItemsInfo
                        .firstOrNull()
                        ?.index
                        ?: -1
                    val lastVisible = layoutInfo.visibleItemsInfo
                        .lastOrNull()
                        ?.index
                        ?: -1
                    firstVisible to lastVisible
                }
                    .distinctUntilChanged()
                    .debounce(100)
                    .collect { (first, last) ->
                        // Layout hasn't run yet; skip without notifying.
                        if (first < 0 || last < 0) return@collect

                        // Trigger when the visible range comes within a third
                        // of the overscan of either window edge.
                        val trigger = (overscan / 3).coerceAtLeast(1)
                        // With overscan 30 the trigger is 10, so first 105 against windowFrom 100
                        // counts as near. A window already starting at index 0 never asks to move
                        // back.
                        val nearStart = first - trigger < windowFrom && windowFrom > 0
                        // A window that already reaches the last index never asks to extend
                        // forward.
                        val nearEnd = last + trigger > windowTo && windowTo < totalCount - 1
                        if (!nearStart && !nearEnd) return@collect

                        // Ask for a window covering the visible range plus overscan.
                        val newFrom = (first - overscan).coerceAtLeast(0)
                        // Example: visible 105..115 with overscan 30 asks for 75..145, clamped to
                        // 0..count-1.
                        val newTo = (last + overscan).coerceAtMost(totalCount - 1)

                        // The new window is sent as the text "from,to", for example "75,145".
                        NativeElementBridge.sendTextChangeEvent(
                            onWindowChange,
                            node.id,
                            "$newFrom,$newTo",
                        )
                    }
            }
        }

        LazyColumn(
            modifier = modifier,
            state = listState,
        ) {
            // Keys are the absolute index, so a slot keeps its identity when a placeholder is
            // replaced by its row.
            items(count = totalCount, key = { it }) { i ->
                val row = rowByIndex[i]
                if (row != null) {
                    RenderNode(row)
                } else {
                    // Full-width placeholder for a row outside the current window.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(estimatedRowHeight.dp)
                            .background(MaterialTheme.colorScheme.outlineVariant),
                    )
                }
            }
        }
    }
}
