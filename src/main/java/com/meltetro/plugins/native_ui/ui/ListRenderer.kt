/*
 * Draws a native UI list node as a Compose lazy list, either a horizontal row or a vertical
 * column, and can wrap it in pull-to-refresh. Props read at the top decide the orientation, the
 * separators, the section layout and which callbacks are active, and a callback id of 0 turns that
 * feature off. One LazyListState drives the list and also a snapshotFlow that tells
 * NativeElementBridge when the end is near. A pull on the refresh box goes through the same
 * bridge, and the box clears its own indicator afterwards. In the vertical case each
 * "list_section" child expands into header, row and footer items.
 */
package com.meltetro.plugins.native_ui.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp

import com.meltetro.mobile.ui.nativerender.NativeElementBridge

import app.render.NativeUINode
import app.render.RenderNode

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object ListRenderer {

    @OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
    @Composable
    fun Render(node: NativeUINode, modifier: Modifier) {
        val props = node.props
        val horizontal = props.getBool("horizontal", false)
        val separator = props.getBool("separator", false)
        val onRefreshId = props.getCallbackId("on_refresh")
        val onEndReachedId = props.getCallbackId("on_end_reached")
        // Values of 0 or less are clamped to 1. With 20 items and the default 3, the event fires
        // once the last visible index reaches 17, which is one of the last three items.
        val endReachedBuffer = props.getInt("end_reached_buffer", 3).coerceAtLeast(1)

        val listState = rememberLazyListState()

        var isRefreshing by remember { mutableStateOf(false) }
        // This is remembered, so it survives recomposition and acts as the latch that stops
        // repeated end-reached events.
        var endReachedFired by remember { mutableStateOf(false) }

        if (onEndReachedId != 0) {
            // Fires once each time the end comes within the buffer, and re-arms when it moves away again
            LaunchedEffect(listState) {
                // snapshotFlow emits only when the computed boolean changes, so collect sees
                // transitions rather than every scroll frame.
                snapshotFlow {
                    val layoutInfo = listState.layoutInfo
                    // With nothing visible the index falls back to 0. The total > 0 check below
                    // keeps an empty list from ever counting as near the end.
                    val lastVisible = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
                    val total = layoutInfo.totalItemsCount
                    total > 0 && lastVisible >= total - endReachedBuffer
                }
                    .collect { near ->
                        if (near && !endReachedFired) {
                            endReachedFired = true
                            NativeElementBridge.sendPressEvent(onEndReachedId, node.id)
                        } else if (!near) {
                            endReachedFired = false
                        }
                    }
            }
        }

        // Hides the soft keyboard as soon as a vertical drag starts on the list
        val keyboardController = LocalSoftwareKeyboardController.current
        // The drag listener is attached only to the vertical LazyColumn and never to the LazyRow.
        val dismissKeyboardModifier = Modifier.pointerInput(Unit) {
            detectVerticalDragGestures(
                onDragStart = { keyboardController?.hide() },
                onVerticalDrag = { _, _ -> },
            )
        }

        val listContent: @Composable () -> Unit = {
            if (horizontal) {
                LazyRow(
                    modifier = if (onRefreshId == 0) modifier else Modifier,
                    state = listState,
                ) {
                    node.children.forEachIndexed { _, child ->
                        item(key = child.id) {
                            RenderNode(child)
                        }
                    }
                }
            } else {
                // Sections are drawn as grouped cards unless the list is marked plain
                val grouped = node.children.any { it.type == "list_section" } && !node.props.getBool("plain", false)
                LazyColumn(
                    modifier = (if (onRefreshId == 0) modifier else Modifier).then(dismissKeyboardModifier),
                    state = listState,
                ) {
                    node.children.forEachIndexed { index, child ->
                        if (child.type == "list_section") {
                            val header = child.props.getString("header", "")
                            val footer = child.props.getString("footer", "")
                            val sectionId = child.id
                            // A grouped header scrolls as an ordinary item. An ungrouped header is
                            // pinned as a sticky header. A grouped section with no header gets a
                            // 16dp spacer instead, and an ungrouped section with no header gets
                            // nothing.
                            if (header.isNotEmpty() && grouped) {
                                // The "h_", "s_" and "f_" prefixes keep the header, spacer and
                                // footer keys of the same section apart from one another.
                                item(key = "h_$sectionId") {
                                    SectionHeader(header, false)
                                }
                            } else if (header.isNotEmpty()) {
                                stickyHeader(key = "h_$sectionId") {
                                    SectionHeader(header, true)
                                }
                            } else if (grouped) {
                                item(key = "s_$sectionId") {
                                    Spacer(modifier = Modifier.height(16.dp))
                                }
                            }
                            child.children.forEachIndexed { i, row ->
                                item(key = row.id) {
                                    if (grouped) {
                                        // The flags mark the first and last rows. With three rows
                                        // they are (true,false), (false,false) and (false,true),
                                        // and a single row gets (true,true).
                                        SectionRow(i == 0, i == child.children.size - 1) {
                                            ListRow(row)
                                        }
                                    } else {
                                        ListRow(row)
                                        // The divider sits inside the row's own item and is left
                                        // out after the section's last row. Grouped rows never get
                                        // one here.
                                        if (separator && i < child.children.size - 1) {
                                            HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
                                        }
                                    }
                                }
                            }
                            if (footer.isNotEmpty()) {
                                item(key = "f_$sectionId") {
                                    SectionFooter(footer, grouped)
                                }
                            }
                        } else {
                            item(key = child.id) {
                                ListRow(child)
                                // The index counts all of the node's children, sections included,
                                // so only the very last child goes without a divider.
                                if (separator && index < node.children.size - 1) {
                                    HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
                                }
                            }
                        }
                    }
                }
            }
        }

        if (onRefreshId != 0) {
            val pullRefreshState = rememberPullToRefreshState()
            val coroutineScope = rememberCoroutineScope()
            PullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = {
                    isRefreshing = true
                    NativeElementBridge.sendPressEvent(onRefreshId, node.id)
                    // The indicator is cleared after a fixed delay
                    coroutineScope.launch {
                        // The 1500 ms wait is not linked to any reply from the bridge.
                        delay(1500)
                        isRefreshing = false
                    }
                },
                modifier = modifier,
                state = pullRefreshState,
            ) {
                listContent()
            }
        } else {
            // Without refresh the same content lambda is drawn directly, and it carries the
            // caller's modifier itself.
            listContent()
        }
    }
}
