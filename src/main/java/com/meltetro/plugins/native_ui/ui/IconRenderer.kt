/*
 * Draws a named icon through NativeIcon, taking its size, tint and description from the node's
 * props.
 */
package com.meltetro.plugins.native_ui.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.render.NativeUINode
import com.meltetro.mobile.ui.nativerender.RenderStyles
import icons.NativeIcon

/**
 * Icon element: the icon named by `icon` at `size` dp (default 24) in `color` (0 keeps the default tint);
 * `a11y_label` replaces the name as its description.
 */
object IconRenderer {

    @Composable
    fun Render(node: NativeUINode, modifier: Modifier) {
        val props = node.props
        // A color of 0 means none was set, and the tint stays Unspecified. Any other value goes
        // through RenderStyles.toColor into a packed Compose color.
        val color = props.getColor(0, "color")
        NativeIcon(
            props.getString("icon", ""),
            props.getString("a11y_label", "").ifEmpty { null },
            modifier,
            size = props.getInt("size", 24),
            tint = if (color != 0) Color(RenderStyles.toColor(color).toULong()) else Color.Unspecified,
        )
    }
}
