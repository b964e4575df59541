package com.meltetro.plugins.native_ui.ui

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.render.NativeUINode
import app.render.RenderNode

/**
 * Generic ScrollView renderer.
 *
 * Renders a LazyColumn (default) or LazyRow (horizontal) with all children.
 */
object ScrollViewRenderer {

    @Composable
    fun Render(node: NativeUINode, modifier: Modifier) {
        val props = node.props
        val keyboardController = LocalSoftwareKeyboardController.current
        val isHorizontal = props.getBoolean("horizontal", false)

        if (isHorizontal) {
            LazyRow(
                modifier = modifier,
            ) {
                populateRow(node, this)
            }
        } else {
            // scroll_anchor: "bottom" pins the list to its last item on first
            // load and keeps following new items as they are appended.
            val anchorBottom = props.getString("scroll_anchor", "") == "bottom"
            val listState = rememberLazyListState()

            // Whether the one-shot initial jump to the last item has happened.
            val handledInitialScroll = remember { mutableStateOf(false) }

            // Number of descendant nodes currently in the tree. Grows when
            // a nested child is appended, so the scroll-to-bottom effect below
            // re-fires even when the direct children count stays the same.
            val descendantCount = if (anchorBottom) ContainerRenderersKt.totalDescendants(node) else 0

            // Hide the soft keyboard as soon as the user starts dragging the list.
            LaunchedEffect(listState, keyboardController) {
                listState.interactionSource.interactions.collect { interaction ->
                    if (interaction is DragInteraction.Start) {
                        // The controller is null when no soft keyboard controller is available,
                        // and the drag is then ignored.
                        keyboardController?.hide()
                    }
                }
            }

            // Keyed on descendantCount, so any growth in the tree restarts this effect and cancels
            // an animation still running from the previous change.
            LaunchedEffect(anchorBottom, descendantCount) {
                if (!anchorBottom) return@LaunchedEffect
                val children = node.children
                // Returning before the flag is set keeps the first non-empty load as an instant
                // jump rather than an animation.
                if (children.isEmpty()) return@LaunchedEffect
                val last = children.size - 1
                // The flag is set before the suspending scroll so that a restart during the jump
                // still counts the initial scroll as done.
                if (!handledInitialScroll.value) {
                    handledInitialScroll.value = true
                    // First load: jump straight to the end of the last item.
                    listState.scrollToItem(last, Int.MAX_VALUE)
                } else {
                    // Later growth: animate the newest item into view.
                    listState.animateScrollToItem(last, Int.MAX_VALUE)
                }
            }

            // Children with height mode 2 (fill) need the bounded viewport
            // height, which a plain LazyColumn does not pass to its items.
            val hasFillHeight = node.children.any { child ->
                val layout = child.layout
                layout != null && layout.heightMode == 2
            }

            if (hasFillHeight) {
                BoxWithConstraints(modifier = modifier) {
                    // maxHeight is infinite when the parent gives no height bound; null then makes
                    // fill children render unchanged instead of getting an infinite minimum
                    // height.
                    val viewportHeight = maxHeight.takeIf {
                        it.value.isFinite() && it.value > 0f
                    }
                    // The caller's modifier sits on the surrounding box, so it sizes the viewport
                    // that the children are measured against.
                    LazyColumn(state = listState) {
                        populateNodesWithViewport(node, viewportHeight, this)
                    }
                }
            } else {
                LazyColumn(
                    modifier = modifier,
                    state = listState,
                ) {
                    populateColumn(node, this)
                }
            }
        }
    }

    private fun populateColumn(node: NativeUINode, scope: LazyListScope) {
        val children = node.children
        // Keys must be unique among siblings, since Compose rejects duplicate keys; the id keeps
        // scroll position tied to the same child when items are inserted.
        scope.items(count = children.size, key = { children[it].id }) { index ->
            RenderNode(children[index])
        }
    }

    private fun populateRow(node: NativeUINode, scope: LazyListScope) {
        val children = node.children
        scope.items(count = children.size, key = { children[it].id }) { index ->
            RenderNode(children[index])
        }
    }

    /**
     * Build LazyColumn items where fill-height children get at least the
     * viewport height, plus a width modifier derived from their width mode
     * (0 fixed, 2 fill, 3 percentage). Other children render unchanged.
     */
    private fun populateNodesWithViewport(node: NativeUINode, viewportHeight: Dp?, scope: LazyListScope) {
        val children = node.children
        scope.items(count = children.size, key = { children[it].id }) { index ->
            val child = children[index]
            val layout = child.layout
            if (viewportHeight != null && layout != null &&
                layout.heightMode == 2) {
                var boxModifier: Modifier = Modifier.heightIn(min = viewportHeight)
                when (layout.widthMode) {
                    // A width of zero or less adds no width modifier, so the child's own sizing
                    // applies.
                    0 -> if (layout.width > 0f) boxModifier = boxModifier.width(layout.width.dp)
                    2 -> boxModifier = boxModifier.fillMaxWidth(1f)
                    3 -> if (layout.width > 0f) {
                        // The width is a percentage, so 50 gives 0.5 and 150 is clamped to 1.
                        val wPct = (layout.width / 100f).coerceIn(0f, 1f)
                        boxModifier = boxModifier.fillMaxWidth(wPct)
                    }
                }
                RenderNode(child, boxModifier)
            } else {
                RenderNode(child)
            }
        }
    }
}
