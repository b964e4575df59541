/*
 * Draws a button node in one of four Material styles and wires up its press. Without menu
 * children, a press goes through onClick to the bridge. With menu children, a press only opens
 * AttachedMenu, which shares a Box with the button so the menu is anchored to it. The open flag is
 * remembered per node id, so it survives recompositions but starts closed for a different node.
 * AttachedMenu also serves the list item's overflow menu.
 */
package com.meltetro.plugins.native_ui.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.render.NativeUINode
import com.meltetro.mobile.ui.nativerender.NativeElementBridge
import icons.NativeIcon

/**
 * Button element: `label` with an optional leading `icon`, drawn by `variant` (filled, the default; outlined; text;
 * tonal). A press sends the node's `on_press` unless `disabled`; a button with `top_bar_action` children opens them
 * as a menu instead (as the pressable's menu: an item's press is sent and closes it). `a11y_label` describes it.
 */
object ButtonRenderer {

    @Composable
    fun Render(node: NativeUINode, modifier: Modifier) {
        val props = node.props
        val label = props.getString("label", "")
        val icon = props.getString("icon", "")
        val disabled = props.getBoolean("disabled", false)
        val a11yLabel = props.getString("a11y_label", "")
        // An empty a11y_label adds no semantics and leaves the modifier exactly as it was passed
        // in.
        val buttonModifier = if (a11yLabel.isNotEmpty()) modifier.semantics { contentDescription = a11yLabel } else modifier
        val menuItems = node.children.filter { it.type == "top_bar_action" }
        val menuExpanded = remember(node.id) { mutableStateOf(false) }
        // Inside the first lambda, onClick calls the object's method, because this local is not
        // yet in scope in its own initializer. With menu items, a press never reaches on_press; it
        // only opens the menu.
        val onClick = if (menuItems.isEmpty()) { { onClick(node.onPress, node) } } else { { menuExpanded.value = true } }
        // The spacer appears only when both icon and label are present, so a button with just one
        // of them has no stray gap.
        val content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
            if (icon.isNotEmpty()) {
                NativeIcon(icon, null, size = 18)
                if (label.isNotEmpty()) Spacer(Modifier.width(8.dp))
            }
            if (label.isNotEmpty()) Text(label)
        }
        // Any variant other than the three named ones, a misspelt one included, falls back to the
        // filled Button.
        val button: @Composable () -> Unit = {
            when (props.getString("variant", "filled")) {
                "outlined" -> OutlinedButton(onClick, buttonModifier, enabled = !disabled, content = content)
                "text" -> TextButton(onClick, buttonModifier, enabled = !disabled, content = content)
                "tonal" -> FilledTonalButton(onClick, buttonModifier, enabled = !disabled, content = content)
                else -> Button(onClick, buttonModifier, enabled = !disabled, content = content)
            }
        }
        if (menuItems.isEmpty()) {
            button()
        } else {
            Box {
                button()
                AttachedMenu(menuItems, menuExpanded)
            }
        }
    }

    /** Sends the press of [node] when it has a press callback. */
    fun onClick(callbackId: Int, node: NativeUINode) {
        // A callback id of 0 means no press handler was set, so nothing is sent.
        if (callbackId != 0) NativeElementBridge.sendPressEvent(callbackId, node.id)
    }
}

/** The menu of [items] (`top_bar_action` nodes) while [expanded]: ContainerRenderersKt's menu items, each closing it. */
@Composable
internal fun AttachedMenu(items: List<NativeUINode>, expanded: MutableState<Boolean>) =
    ContainerRenderersKt.ExpressiveMenu(expanded.value, { expanded.value = false }, { _: Any?, composer: Composer, _: Int ->
        items.forEach { ContainerRenderersKt.renderAttachedMenuItem(it, { expanded.value = false }, composer, 0) }
    }, currentComposer, 0)
