/*
 * Draws a bottom navigation bar from a NativeUINode. Only children typed "bottom_nav_item" become
 * tabs. The parent's props set colors, dark mode, label visibility and font, and each item's props
 * set its icon, label, active state, badge and news dot. Nothing here stores the selection: a tap
 * only forwards the item's onPress id and node id to NativeElementBridge, so which tab shows as
 * active comes from the props on each render.
 */
package com.meltetro.plugins.native_ui.ui

import icons.iconGlyph
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.meltetro.mobile.ui.nativerender.NativeElementBridge
import app.render.NativeUINode
import nativerender.LocalBottomInset
import fonts.iconFont

/**
 * BottomNavRenderer — a row of "bottom_nav_item" children, each an icon with an
 * optional badge or news dot and an optional label, styled via props.
 */
object BottomNavRenderer {

    @Composable
    fun Render(node: NativeUINode, modifier: Modifier) {
        val p = node.props
        val items = node.children.filter { it.type == "bottom_nav_item" }
        // With no matching children nothing is composed, so the bar takes no space at all.
        if (items.isEmpty()) return

        // Icons are drawn as text in the icon font
        val iconFontFamily = remember { FontFamily(iconFont()) }

        // getColor is read with 0 as the default, and 0 means unset here, so an explicit fully
        // transparent 0x00000000 also falls back to the built-in color.
        val activeColorInt = p.getColor(0, "active_color")
        val activeColor = if (activeColorInt != 0) Color(activeColorInt) else Color(0xFF1976D2)
        val dark = p.getBoolean("dark", false)
        val textColorInt = p.getColor(0, "text_color")
        // Without text_color, dark mode picks 0xFFB3B3B3 and light mode picks 0xFF757575.
        val textColor = if (textColorInt != 0) Color(textColorInt)
            else if (dark) Color(0xFFB3B3B3) else Color(0xFF757575)
        val bgColorInt = p.getColor(0, "background_color")
        // Without background_color, light mode leaves the bar transparent so whatever lies behind
        // it shows through, while dark mode fills it with 0xFF1E1E1E.
        val bgColor = if (bgColorInt != 0) Color(bgColorInt)
            else if (dark) Color(0xFF1E1E1E) else Color.Transparent

        // Only "unlabeled" and "selected" change behavior; any other string, including the
        // "labeled" default, shows every label.
        val labelVisibility = p.getString("label_visibility", "labeled")
        // The inset is a plain number turned into dp below, so an inset of 24 gives 8 + 24 = 32dp
        // of bottom padding.
        val bottomInset = LocalBottomInset.current

        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(bgColor)
                .padding(top = 8.dp, bottom = 8.dp + bottomInset.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            for (item in items) {
                val ip = item.props
                val label = ip.getString("label", "")
                val icon = ip.getString("icon", "circle")
                val active = ip.getBoolean("active", false)
                val badge = ip.getString("badge", "")
                val news = ip.getBoolean("news", false)

                val itemTextColor = if (active) activeColor else textColor
                // With "selected", only the tab whose active prop is true shows its text; the
                // others show the icon alone.
                val showLabel = when (labelVisibility) {
                    "unlabeled" -> false
                    "selected" -> active
                    else -> true
                }

                // weight(1f) splits the row width equally among tabs, and the 48dp minimum height
                // keeps each touch target usable. Role.Tab with selected = active tells
                // accessibility services which tab is current.
                var itemModifier = Modifier
                    .weight(1f)
                    .defaultMinSize(minHeight = 48.dp)
                    .selectable(
                        selected = active,
                        role = Role.Tab,
                        onClick = {
                            val handlerCallId = item.onPress
                            if (handlerCallId != 0) {
                                // Only reached when onPress is nonzero; an item with onPress 0 is
                                // still clickable but sends no event.
                                NativeElementBridge.sendPressEvent(handlerCallId, item.id)
                            }
                        },
                    )
                    .padding(vertical = 8.dp)
                // This is added only when the label is hidden, because a visible label Text
                // already provides the spoken text.
                if (!showLabel && label.isNotEmpty()) {
                    // Keep the hidden label available to accessibility
                    itemModifier = itemModifier.semantics { contentDescription = label }
                }

                Column(
                    modifier = itemModifier,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Box {
                        Text(
                            text = iconGlyph(icon),
                            color = itemTextColor,
                            fontSize = 24.sp,
                            fontFamily = iconFontFamily,
                            textAlign = TextAlign.Center,
                        )
                        // A non-empty badge wins over the news flag, so an item with both shows
                        // only the badge.
                        if (badge.isNotEmpty()) {
                            // The offset pushes the badge past the icon's top-right corner. The
                            // 16dp minimum keeps one character round, and the horizontal padding
                            // lets longer text stretch it into a pill.
                            Box(
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .offset(x = 10.dp, y = (-6).dp)
                                    .defaultMinSize(minWidth = 16.dp, minHeight = 16.dp)
                                    .clip(CircleShape)
                                    .background(Color.Red)
                                    .padding(horizontal = 4.dp),
                            ) {
                                // Badge text uses the parent's font_name, the same font as the
                                // labels, rather than the icon font.
                                Text(
                                    text = badge,
                                    color = Color.White,
                                    fontSize = 10.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = nuiNodeFontFamily(p.getString("font_name", "")),
                                    textAlign = TextAlign.Center,
                                )
                            }
                        } else if (news) {
                            // The news dot is a fixed 8dp circle placed closer to the icon than
                            // the badge, since it has no text to fit.
                            Box(
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .offset(x = 4.dp, y = (-2).dp)
                                    .size(8.dp)
                                    .clip(CircleShape)
                                    .background(Color.Red),
                            )
                        }
                    }
                    // Both conditions are needed: visibility may allow the label, but an empty
                    // label still draws nothing and adds no height.
                    if (showLabel && label.isNotEmpty()) {
                        Text(
                            text = label,
                            color = itemTextColor,
                            fontSize = 12.sp,
                            fontFamily = nuiNodeFontFamily(p.getString("font_name", "")),
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
        }
    }
}
