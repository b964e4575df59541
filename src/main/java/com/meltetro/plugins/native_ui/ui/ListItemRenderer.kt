/*
 * Maps a list item's props onto the slots of Material 3's ListItem. Each optional slot is null
 * when its prop is empty, so ListItem lays out only what is present. A leading and a trailing
 * checkbox or switch share one checked state, so they always show the same value and use the same
 * change callback. The trailing slot is picked by a when whose order sets the precedence: a
 * control first, then an icon button, the overflow menu, a badge, and finally plain text.
 */
package com.meltetro.plugins.native_ui.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.render.NativeUINode
import com.meltetro.mobile.ui.nativerender.NativeElementBridge
import fonts.iconFont
import icons.NativeIcon
import icons.iconGlyph

/**
 * Renders a `list_item` node as a Material list item: `headline`, with optional `overline` and `supporting` text;
 * on the leading side a checkbox when `leading` is "checkbox", else a `leading_icon`; on the trailing side a
 * checkbox or a switch when `trailing` is "checkbox" or "switch", else a `trailing_icon` button whose press is sent to
 * `on_trailing_press`, else an overflow menu of the node's `top_bar_action` children (as the pressable's menu: an
 * item's press is sent and closes it), else a `badge` pill (coloured by `badge_color`, `#RRGGBB`) or a
 * `trailing_text`. The checkbox or switch shows `value` and sends each change to `on_change`. Presses of the item
 * come from the node's own handlers, as on any node.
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
        // An empty or unparseable badge_color falls back to the theme's primary colour.
        val badgeColor = ListItemRendererKt.parseListItemBadgeHex(p.getString("badge_color", ""))
            ?.let { Color(it.toULong()) } ?: MaterialTheme.colorScheme.primary
        // The font family is built once when this item enters composition and is reused on every
        // recomposition.
        val iconFontFamily = remember { FontFamily(iconFont()) }
        val leading = p.getString("leading", "")
        val trailing = p.getString("trailing", "")
        val trailingIcon = p.getString("trailing_icon", "")
        val onChangeCb = p.getInt("on_change")
        val onTrailingPress = p.getInt("on_trailing_press")
        val menuItems = node.children.filter { it.type == "top_bar_action" }
        val value = p.getBoolean("value", false)
        // This is keyed on the value prop as well as the id, so any new value from the server
        // replaces the local state immediately. There is no last-sent check as in the checkbox
        // renderer.
        val checked = remember(node.id, value) { mutableStateOf(value) }
        // Updates the shown state before sending, so the control reflects a tap without waiting
        // for the server.
        val onCheckedChange: (Boolean) -> Unit = { newValue ->
            checked.value = newValue
            if (onChangeCb != 0) NativeElementBridge.sendToggleChangeEvent(onChangeCb, node.id, newValue)
        }

        ListItem(
            headlineContent = { Text(headline) },
            modifier = modifier,
            overlineContent = if (overline.isNotEmpty()) { { Text(overline) } } else null,
            supportingContent = if (supporting.isNotEmpty()) { { Text(supporting) } } else null,
            leadingContent = when {
                // A leading checkbox takes the slot, and leading_icon is then ignored.
                leading == "checkbox" -> { { Checkbox(checked.value, onCheckedChange) } }
                // The leading icon is drawn as a glyph of the icon font at 24 sp rather than
                // through NativeIcon.
                leadingIcon.isNotEmpty() -> { { Text(iconGlyph(leadingIcon), fontSize = 24.sp, fontFamily = iconFontFamily) } }
                else -> null
            },
            trailingContent = when {
                trailing == "checkbox" -> { { Checkbox(checked.value, onCheckedChange) } }
                // A switch is only offered on the trailing side.
                trailing == "switch" -> { { Switch(checked.value, onCheckedChange) } }
                trailingIcon.isNotEmpty() -> {
                    {
                        // When on_trailing_press is 0, the button still shows and takes taps but
                        // sends nothing.
                        IconButton(onClick = {
                            if (onTrailingPress != 0) NativeElementBridge.sendPressEvent(onTrailingPress, node.id)
                        }) { NativeIcon(trailingIcon) }
                    }
                }
                menuItems.isNotEmpty() -> {
                    {
                        // The open flag is remembered inside this slot, so it exists only while
                        // the menu is the trailing content chosen.
                        val expanded = remember { mutableStateOf(false) }
                        Box {
                            // The Box anchors the menu to the more_vert button that opens it.
                            IconButton(onClick = { expanded.value = true }) { NativeIcon("more_vert") }
                            AttachedMenu(menuItems, expanded)
                        }
                    }
                }
                // The badge shows only when none of the control, icon button or menu cases above
                // applied.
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
