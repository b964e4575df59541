// Stand-in for Material 3's navigation bar (androidx.compose.material3): the bar is one recorded node with its
// container colour, its items composed on its row; an item records its selected and enabled flags, its colours and its
// onClick, its icon and label composed below it. Java callers use the compiled forms (a Dp is a float there, a Color
// a long).
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.callback
import androidx.compose.ui.node.flag
import androidx.compose.ui.node.recordNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object NavigationBarDefaults {
    @get:JvmName("getElevation")
    val Elevation: Dp = 3.dp

    val windowInsets: WindowInsets
        @Composable get() = WindowInsetsHolder.current().navigationBars
}

/**
 * The content colour, elevation and insets are ignored, and an unset container colour records
 * nothing; Material 3 takes the theme's colour.
 */
@Composable
@JvmName("NavigationBar")
fun NavigationBar(modifier: Modifier = Modifier, containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified,
                  tonalElevation: Dp = NavigationBarDefaults.Elevation, windowInsets: WindowInsets = NavigationBarDefaults.windowInsets,
                  content: @Composable RowScope.() -> Unit) =
    currentComposer.recordNode("NavigationBar", {
        set(modifier) { this.modifier = it }
        flag("containerColor", containerColor.takeIf { it != Color.Unspecified })
    }) { RowScopeInstance.content() }

open class NavigationBarItemColors(val selectedIconColor: Color, val selectedTextColor: Color, val selectedIndicatorColor: Color,
                              val unselectedIconColor: Color, val unselectedTextColor: Color, val disabledIconColor: Color,
                              val disabledTextColor: Color) {
    /** A copy with the given colours; Color.Unspecified keeps this one's. */
    fun copy(selectedIconColor: Color = Color.Unspecified, selectedTextColor: Color = Color.Unspecified,
             selectedIndicatorColor: Color = Color.Unspecified, unselectedIconColor: Color = Color.Unspecified,
             unselectedTextColor: Color = Color.Unspecified, disabledIconColor: Color = Color.Unspecified,
             disabledTextColor: Color = Color.Unspecified) = NavigationBarItemColors(
        selectedIconColor.or(this.selectedIconColor), selectedTextColor.or(this.selectedTextColor),
        selectedIndicatorColor.or(this.selectedIndicatorColor), unselectedIconColor.or(this.unselectedIconColor),
        unselectedTextColor.or(this.unselectedTextColor), disabledIconColor.or(this.disabledIconColor), disabledTextColor.or(this.disabledTextColor),
    )

    private fun Color.or(other: Color) = if (this == Color.Unspecified) other else this
    override fun toString() = "NavigationBarItemColors(selected=$selectedIconColor, unselected=$unselectedIconColor)"
}

object NavigationBarItemDefaults {
    /** The scheme's item colours (NavigationBarTokens' roles; disabled ones at 38% alpha), built once per scheme. */
    @Composable
    fun colors(): NavigationBarItemColors = MaterialTheme.colorScheme.run {
        defaultNavigationBarItemColorsCached ?: NavigationBarItemColors(
            fromToken(ColorSchemeKeyTokens.OnSecondaryContainer), fromToken(ColorSchemeKeyTokens.OnSurface),
            fromToken(ColorSchemeKeyTokens.SecondaryContainer), fromToken(ColorSchemeKeyTokens.OnSurfaceVariant),
            fromToken(ColorSchemeKeyTokens.OnSurfaceVariant), fromToken(ColorSchemeKeyTokens.OnSurfaceVariant).copy(alpha = 0.38f),
            fromToken(ColorSchemeKeyTokens.OnSurfaceVariant).copy(alpha = 0.38f),
        ).also { defaultNavigationBarItemColorsCached = it }
    }
}

@Composable
fun RowScope.NavigationBarItem(selected: Boolean, onClick: () -> Unit, icon: @Composable () -> Unit, modifier: Modifier = Modifier,
                               enabled: Boolean = true, label: (@Composable () -> Unit)? = null, alwaysShowLabel: Boolean = true,
                               colors: NavigationBarItemColors = NavigationBarItemDefaults.colors(),
                               interactionSource: MutableInteractionSource? = null) =
    currentComposer.recordNode("NavigationBarItem", {
        set(modifier) { this.modifier = it }
        flag("selected", selected)
        flag("enabled", enabled)
        flag("colors", colors)
        callback("onClick", onClick.takeIf { enabled })
    }) {
        icon()
        label?.invoke()
    }
