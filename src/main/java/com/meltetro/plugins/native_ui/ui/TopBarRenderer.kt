/*
 * Draws a screen's top bar as one Compose row built from a NativeUINode: an optional back glyph, a
 * title column, and up to three trailing action glyphs taken from child nodes. Colours, elevation
 * and font come from the node's props, with theme-based fallbacks when a colour prop is zero. Taps
 * change no local state; they go out through NativeElementBridge as back or press events, or open
 * an external view intent for actions that carry a URL. The background is applied before the
 * status-bar padding, so it also fills the inset area above the content.
 */
package com.meltetro.plugins.native_ui.ui

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.meltetro.mobile.ui.nativerender.NativeElementBridge

import fonts.iconFont
import icons.iconGlyph
import nativerender.LocalStatusBarInset
import app.render.NativeUINode

/**
 * Renders a `top_bar` node separately from regular primitives.
 *
 * Props:
 *   - title
 *   - subtitle
 *   - background_color (default transparent)
 *   - text_color       (default white in dark theme, black otherwise)
 *   - elevation        shadow elevation in dp
 *   - font_name        font of title and subtitle
 *   - show_navigation_icon (default true)
 *
 * Children:
 *   - top_bar_action nodes rendered on the trailing edge (max 3)
 */
internal object TopBarRenderer {

    @Composable
    fun Render(node: NativeUINode, modifier: Modifier) {
        val props = node.props
        val title = props.getString("title", "")
        val subtitle = props.getString("subtitle", "")
        val showNavIcon = props.getBoolean("show_navigation_icon", true)
        val isDark = isSystemInDarkTheme()

        // Zero means the prop is unset, so an explicit colour whose packed value is zero (fully
        // transparent black) also falls back to the theme default.
        val textColorInt = props.getColor(0, "text_color")
        // Example: with no text_color in dark theme, textColorInt is 0, isDark is true, and the
        // text is white.
        val textColor = if (textColorInt != 0) Color(textColorInt) else if (isDark) Color.White else Color.Black

        val bgColorInt = props.getColor(0, "background_color")
        val bgColor = if (bgColorInt != 0) Color(bgColorInt) else Color.Transparent

        // With the default of 0, shadow(0.dp) draws no shadow.
        val elevation = props.getFloat("elevation", 0f)
        // Top padding for the status bar inset.
        val statusBarPad = LocalStatusBarInset.current

        // Icons are glyphs drawn as text in the icon font.
        val iconFontFamily = remember { FontFamily(iconFont()) }

        // Bar: navigation icon, title column, trailing actions.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .shadow(elevation.dp)
                .background(bgColor)
                .padding(top = statusBarPad.dp)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Leading: navigation icon, fires the system back event.
            if (showNavIcon) {
                // Spoken label for the arrow, since the glyph character alone gives screen readers
                // no useful text.
                val a11yBack = "Back"
                val arrowIcon = iconGlyph("arrow_back")
                Text(
                    text = arrowIcon,
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .minimumInteractiveComponentSize()
                        .clickable(role = Role.Button) {
                            NativeElementBridge.sendSystemBackEvent()
                        }
                        .semantics {
                            contentDescription = a11yBack
                        },
                    color = textColor,
                    fontSize = 24.sp,
                    fontFamily = iconFontFamily,
                )
            }

            // Center: title + optional subtitle stacked
            Column(modifier = Modifier.weight(1f)) {
                // font_name is read again for the subtitle below, so both lines always share one
                // font family.
                val titleFontFamily = nuiNodeFontFamily(props.getString("font_name", ""))
                Text(
                    text = title,
                    color = textColor,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = titleFontFamily,
                )
                // Without a subtitle, the column holds only the title, which the row then centres
                // vertically.
                if (subtitle.isNotEmpty()) {
                    val subtitleFontFamily = nuiNodeFontFamily(props.getString("font_name", ""))
                    Text(
                        text = subtitle,
                        color = textColor.copy(alpha = 0.7f),
                        fontSize = 12.sp,
                        fontFamily = subtitleFontFamily,
                    )
                }
            }

            // Trailing: action children (max 3)
            val actions = node.children.filter { it.type == "top_bar_action" }
            // Read here in composition because the clickable lambdas below are not composable and
            // cannot read LocalContext themselves.
            val ctx: Context = LocalContext.current
            // Filtering comes first, so children of other types never count toward the limit.
            // Example: five top_bar_action children render only the first three in child order.
            for (action in actions.take(3)) {
                val actionProps = action.props
                // An action without an icon shows the more_vert glyph.
                val icon = actionProps.getString("icon", "more_vert")
                val url = actionProps.getString("url", "")
                val label = actionProps.getString("label", "")

                val actionIcon = iconGlyph(icon)
                // Opens the URL when one is set, otherwise fires the action's press event.
                var actionModifier: Modifier = Modifier
                    .minimumInteractiveComponentSize()
                    .clickable(role = Role.Button) {
                        // A URL takes precedence over the press event, so an action with both only
                        // opens the URL.
                        if (url.isNotEmpty()) {
                            // Any launch failure, such as no app handling the URI, is swallowed
                            // and the tap does nothing.
                            try {
                                ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                            } catch (_: Exception) {}
                        } else if (action.onPress != 0) {
                            // An onPress of 0 means no handler, so a tap on an action with neither
                            // a URL nor an onPress does nothing.
                            NativeElementBridge.sendPressEvent(action.onPress, action.id)
                        }
                    }
                // Only add semantics when a label is present so an unlabeled
                // action has no content description.
                if (label.isNotEmpty()) {
                    actionModifier = actionModifier.semantics {
                        contentDescription = label
                    }
                }
                Text(
                    text = actionIcon,
                    modifier = actionModifier,
                    color = textColor,
                    fontSize = 24.sp,
                    fontFamily = iconFontFamily,
                )
            }
        }
    }
}
