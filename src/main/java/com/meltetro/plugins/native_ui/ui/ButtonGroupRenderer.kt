/*
 * Keeps the selected index locally so a tap shows at once, and reconciles it with the server's
 * value prop through lastSentValue. Render draws the row and wires each segment to onButtonClick.
 * onButtonClick updates both states, then sends the change and the child's own press.
 */
package com.meltetro.plugins.native_ui.ui

import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.render.NativeUINode
import com.meltetro.mobile.ui.nativerender.NativeElementBridge
import icons.NativeIcon

/**
 * Button group element: its `button` children as one row of segments, of which the one at `value` (an index) is
 * selected. A press selects the segment, sends `on_change` with its index and the child's own `on_press`.
 * `disabled`, `a11y_label`; a child's `label`, `icon` and `disabled`.
 *
 * As with tab rows, a new `value` from the server is adopted only when it differs from the last index sent.
 */
object ButtonGroupRenderer {

    @Composable
    fun Render(node: NativeUINode, modifier: Modifier) {
        val props = node.props
        val initial = props.getInt("value", 0)
        val onChange = props.getInt("on_change", 0)
        val disabled = props.getBoolean("disabled", false)
        val a11yLabel = props.getString("a11y_label", "")
        // Indices count only button children. With children button, divider, button, the second
        // button is index 1.
        val buttons = node.children.filter { it.type == "button" }
        val selected = remember(node.id) { mutableStateOf(initial) }
        val lastSentValue = remember(node.id) { mutableStateOf(initial) }
        // Runs on first composition and whenever value changes. A value equal to the last one sent
        // is the echo of a tap and is ignored. Example: start at 0 and tap 2, which sends 2; the
        // server returns 2 and nothing changes. Later the server sends 1, and the selection moves
        // to 1. The effect runs after composition, so one frame may still show the old selection.
        LaunchedEffect(initial) {
            if (initial != lastSentValue.value) {
                selected.value = initial
                lastSentValue.value = initial
            }
        }
        SingleChoiceSegmentedButtonRow(if (a11yLabel.isNotEmpty()) modifier.semantics { contentDescription = a11yLabel } else modifier) {
            buttons.forEachIndexed { index, button ->
                val label = button.props.getString("label", "")
                val icon = button.props.getString("icon", "")
                // A segment is enabled only when neither the group nor its own button is disabled.
                SegmentedButton(
                    selected = index == selected.value,
                    onClick = { onButtonClick(index, onChange, node, button, selected, lastSentValue) },
                    enabled = !disabled && !button.props.getBoolean("disabled", false),
                ) {
                    if (icon.isNotEmpty()) NativeIcon(icon, null, size = 18)
                    if (label.isNotEmpty()) Text(label)
                }
            }
        }
    }

    fun onButtonClick(index: Int, onChange: Int, node: NativeUINode, button: NativeUINode, selected: MutableState<Int>,
                      lastSentValue: MutableState<Int>) {
        selected.value = index
        lastSentValue.value = index
        // Tapping the segment that is already selected still sends both events. The change goes
        // out as a tab_change event carrying the index.
        if (onChange != 0) NativeElementBridge.sendTabChangeEvent(onChange, node.id, index)
        if (button.onPress != 0) NativeElementBridge.sendPressEvent(button.onPress, button.id)
    }
}
