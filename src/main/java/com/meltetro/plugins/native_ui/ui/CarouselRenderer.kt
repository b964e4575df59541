/*
 * Lays out a carousel's children in a lazy horizontal row, which composes only the items near the
 * viewport, each at a fixed width.
 */
package com.meltetro.plugins.native_ui.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.render.NativeUINode
import app.render.RenderNode

/**
 * Renders a `carousel` node: its children side by side in a horizontally scrolling row, each `item_width` dp wide
 * (default 280) with `gap` dp (default 8) between them. A child's presses come from its own handlers.
 */
object CarouselRenderer {

    @Composable
    fun Render(node: NativeUINode, modifier: Modifier) {
        val props = node.props
        val itemWidth = props.getFloat("item_width", 280f)
        val gap = props.getFloat("gap", 8f)

        LazyRow(modifier = modifier) {
            // Items are keyed by child id, so an item keeps its remembered state when children are
            // reordered. The end padding sits outside the width, so each slot takes item_width
            // plus gap, and the last item also keeps a trailing gap.
            items(node.children, key = { it.id }) { child ->
                RenderNode(child, Modifier.padding(end = gap.dp).width(itemWidth.dp))
            }
        }
    }
}
