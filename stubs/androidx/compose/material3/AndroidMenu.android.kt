// Stand-in for Material 3's DropdownMenu and DropdownMenuItem (androidx.compose.material3): the menu is one recorded
// node with its expanded flag, shape and onDismissRequest whose items are composed while it is expanded; an item
// records its onClick with its leading icon and text slots as children. Java callers use the compiled forms (a Dp is
// a float there, a Color or DpOffset a long).
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.callback
import androidx.compose.ui.node.flag
import androidx.compose.ui.node.recordNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

object MenuDefaults {
    val TonalElevation: Dp = 0.dp
    val ShadowElevation: Dp = 3.dp
    val shape: Shape @Composable get() = RoundedCornerShape(4.dp)
    val containerColor: Color @Composable get() = MaterialTheme.colorScheme.surfaceContainer
    val DropdownMenuItemContentPadding = PaddingValues(12.dp, 0.dp, 12.dp, 0.dp)
}

/** A menu item's colours (none is recorded here). */
class MenuItemColors

/**
 * offset, scrollState, properties, containerColor, the elevations and border are ignored here,
 * whereas Compose builds the popup from them.
 */
@Composable
@JvmName("DropdownMenu")
fun DropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier = Modifier, offset: DpOffset = DpOffset(0.dp, 0.dp),
                 scrollState: ScrollState = rememberScrollState(), properties: PopupProperties = PopupProperties(focusable = true),
                 shape: Shape = MenuDefaults.shape, containerColor: Color = MenuDefaults.containerColor,
                 tonalElevation: Dp = MenuDefaults.TonalElevation, shadowElevation: Dp = MenuDefaults.ShadowElevation, border: BorderStroke? = null,
                 content: @Composable ColumnScope.() -> Unit) =
    currentComposer.recordNode("DropdownMenu", {
        set(modifier) { this.modifier = it }
        flag("expanded", expanded)
        flag("shape", shape)
        callback("onDismissRequest", onDismissRequest)
    }) { if (expanded) ColumnScopeInstance.content() }

@Composable
fun DropdownMenuItem(text: @Composable () -> Unit, onClick: () -> Unit, modifier: Modifier = Modifier, leadingIcon: (@Composable () -> Unit)? = null,
                     trailingIcon: (@Composable () -> Unit)? = null, enabled: Boolean = true, colors: MenuItemColors = MenuItemColors(),
                     contentPadding: PaddingValues = MenuDefaults.DropdownMenuItemContentPadding, interactionSource: MutableInteractionSource? = null) =
    currentComposer.recordNode("DropdownMenuItem", {
        set(modifier) { this.modifier = it }
        callback("onClick", onClick.takeIf { enabled })
    }) { leadingIcon?.invoke(); text(); trailingIcon?.invoke() }
