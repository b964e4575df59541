/*
 * Keeps the checkbox's shown state locally, so a tap updates it at once and then reports the new
 * value through the bridge. Two values are remembered per node id: checked is what is drawn, and
 * lastSentValue is what the PHP side last heard. The effect on the value prop compares incoming
 * values against lastSentValue, not against checked.
 */
package com.meltetro.plugins.native_ui.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.render.NativeUINode
import com.meltetro.mobile.ui.nativerender.NativeElementBridge

/**
 * Renders a `checkbox` node: a Material 3 Checkbox, in a toggleable row with its label when it has one.
 *
 * Props: `value` (default false), `label`, `on_change` (0 sends nothing), `disabled`. As with the toggle, a new
 * `value` is adopted only when it differs from the value last sent, so the PHP side's echo leaves the state alone.
 */
object CheckboxRenderer {

    @Composable
    fun Render(node: NativeUINode, modifier: Modifier) {
        val props = node.props
        val text = props.getString("label", "")
        val initial = props.getBoolean("value", false)
        val onChangeCb = props.getInt("on_change")
        val disabled = props.getBoolean("disabled", false)

        var checked by remember(node.id) { mutableStateOf(initial) }
        var lastSentValue by remember(node.id) { mutableStateOf(initial) }

        // Runs when the value prop changes. After a tap sends true, the echoed true equals
        // lastSentValue and is ignored. A later false from the server differs from lastSentValue
        // and replaces both states.
        LaunchedEffect(initial) {
            if (initial != lastSentValue) {
                checked = initial
                lastSentValue = initial
            }
        }

        // Records the value as last sent before the event goes out, so the echo that follows
        // already matches it.
        val onCheckedChange: (Boolean) -> Unit = { newValue ->
            checked = newValue
            lastSentValue = newValue
            if (onChangeCb != 0) {
                NativeElementBridge.sendToggleChangeEvent(onChangeCb, node.id, newValue)
            }
        }

        // Without a label, the bare checkbox handles its own taps.
        if (text.isEmpty()) {
            Checkbox(checked = checked, onCheckedChange = onCheckedChange, modifier = modifier, enabled = !disabled)
        } else {
            // With a label, the whole row is the toggle target and carries the checkbox role. The
            // inner checkbox gets a null handler, so it only draws and a tap is not handled twice.
            Row(
                modifier = modifier.toggleable(
                    value = checked,
                    enabled = !disabled,
                    role = Role.Checkbox,
                    onValueChange = onCheckedChange,
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(checked = checked, onCheckedChange = null, enabled = !disabled)
                Spacer(Modifier.width(8.dp))
                Text(text = text)
            }
        }
    }
}
