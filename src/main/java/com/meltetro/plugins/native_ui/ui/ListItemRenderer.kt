package com.meltetro.plugins.native_ui.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.render.NativeUINode
import fonts.iconFont
import icons.iconGlyph

/**
 * Renders a `list_item` node as a Material list item: `headline`, with optional `overline` and `supporting` text,
 * a `leading_icon`, and on the trailing side a `badge` pill (coloured by `badge_color`, `#RRGGBB`) or a
 * `trailing_text`. Presses come from the node's own handlers, as on any node.
 */
object ListItemRenderer {

    @Composable
    fun Render(node: NativeUINode, modifier: Modifier) {
        val p = node.props
        val headline = p.getString("headline", "")
        val overline = p.getString("overline", "")
        val supporting = p.getString("supporting", "")
        val leadingIcon = p.getString("leading_icon", "")
        val trailingText = p.getString("trailing_text", "")
        val badge = p.getString("badge", "")
        val badgeColor = ListItemRendererKt.parseListItemBadgeHex(p.getString("badge_color", ""))
            ?.let { Color(it.toULong()) } ?: MaterialTheme.colorScheme.primary
        val iconFontFamily = remember { FontFamily(iconFont()) }

        ListItem(
            headlineContent = { Text(headline) },
            modifier = modifier,
            overlineContent = if (overline.isNotEmpty()) { { Text(overline) } } else null,
            supportingContent = if (supporting.isNotEmpty()) { { Text(supporting) } } else null,
            leadingContent = if (leadingIcon.isNotEmpty()) {
                { Text(iconGlyph(leadingIcon), fontSize = 24.sp, fontFamily = iconFontFamily) }
            } else null,
            trailingContent = when {
                badge.isNotEmpty() -> {
                    {
                        Text(
                            text = badge,
                            modifier = Modifier.clip(CircleShape).background(badgeColor).padding(horizontal = 8.dp, vertical = 2.dp),
                            color = Color.White,
                            fontSize = 12.sp,
                        )
                    }
                }
                trailingText.isNotEmpty() -> { { Text(trailingText, color = MaterialTheme.colorScheme.onSurfaceVariant) } }
                else -> null
            },
        )
    }
}
