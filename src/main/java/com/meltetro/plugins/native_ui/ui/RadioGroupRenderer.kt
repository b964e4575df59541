/*
 * Keeps a radio group's selection as local state so that a tap shows at once, and reconciles it
 * with the `value` prop the PHP side sends back. Two remembered strings, both reset when the node
 * id changes, hold the shown selection and the last value sent or adopted. The LaunchedEffect on
 * `value` and the shared option callback are their only writers. Radio children receive the
 * selection, the disabled flag and the callback; other children render unchanged.
 */
package com.meltetro.plugins.native_ui.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.render.NativeUINode
import app.render.RenderNode
import com.meltetro.mobile.ui.nativerender.NativeElementBridge

/**
 * Renders a `radio_group` node: its `radio` children in a column, the one whose value is the group's marked as
 * selected (RadioRenderer's group form); other children render as any node does.
 *
 * Props: `value` (the selected option), `on_change` (0 sends nothing), `disabled` (for every option). A tap on an
 * option shows it as selected and sends it, as the select sends its pick; as there, a new `value` is adopted only when
 * it differs from the value last sent, so the PHP side's echo leaves the selection alone.
 */
object RadioGroupRenderer {

    @Composable
    fun Render(node: NativeUINode, modifier: Modifier) {
        val props = node.props
        val value = props.getString("value", "")
        val onChangeCb = props.getInt("on_change")
        val disabled = props.getBoolean("disabled", false)

        var selectedValue by remember(node.id) { mutableStateOf(value) }
        var lastSentValue by remember(node.id) { mutableStateOf(value) }

        // Example: the user taps "b", so lastSentValue becomes "b"; when the prop then arrives as
        // "b", nothing changes, but a later "c" is adopted.
        LaunchedEffect(value) {
            if (value != lastSentValue) {
                selectedValue = value
                lastSentValue = value
            }
        }

        // One lambda is built per composition and shared by every radio child.
        val onOptionSelected: (Any?) -> Unit = { option ->
            selectedValue = option as String
            lastSentValue = option
            if (onChangeCb != 0) {
                NativeElementBridge.sendSelectChangeEvent(onChangeCb, node.id, option)
            }
        }

        Column(modifier) {
            for (child in node.children) {
                if (child.type == "radio") {
                    RadioRenderer.INSTANCE.Render(child, Modifier, selectedValue, disabled, onOptionSelected, currentComposer, 0)
                } else {
                    RenderNode(child)
                }
            }
        }
    }
}
