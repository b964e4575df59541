package com.meltetro.plugins.native_ui.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.render.NativeUINode
import com.meltetro.mobile.ui.nativerender.RenderStyles

/**
 * Text element: the `text` prop with its `color`, `font_size` (sp), `font_weight` (100–900), `text_align`
 * (0 start, 1 center, 2 end) and `max_lines`; a prop that is missing or 0 keeps the default.
 */
object TextRenderer {

    @Composable
    fun Render(node: NativeUINode, modifier: Modifier) {
        val props = node.props
        val color = props.getColor(0, "color")
        val fontSize = props.getFloat("font_size", 0f)
        val fontWeight = props.getInt("font_weight", 0)
        val maxLines = props.getInt("max_lines", 0)
        Text(
            text = props.getString("text", ""),
            modifier = modifier,
            color = if (color != 0) Color(RenderStyles.toColor(color).toULong()) else Color.Unspecified,
            fontSize = if (fontSize > 0f) fontSize.sp else TextUnit.Unspecified,
            fontWeight = if (fontWeight > 0) FontWeight(fontWeight) else null,
            textAlign = when (props.getInt("text_align", 0)) {
                1 -> TextAlign.Center
                2 -> TextAlign.End
                else -> null
            },
            maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
        )
    }
}
