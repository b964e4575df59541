/*
 * Draws a selectable chip whose selected state is kept locally, flipped by onChipClick and
 * reconciled with the server's value prop through the last value sent. Both states are remembered
 * per node id. They are passed into onChipClick, which updates them before any event goes out.
 */
package com.meltetro.plugins.native_ui.ui

import androidx.compose.material3.FilterChip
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
 * Chip element: a selectable chip with `label` and an optional leading `icon`. `value` is its selected state; a press
 * flips it, sends `on_change` with the new state and the node's `on_press`. `disabled`, `a11y_label`.
 *
 * As with toggles, a new `value` from the server is adopted only when it differs from the last value sent.
 */
object ChipRenderer {

    @Composable
    fun Render(node: NativeUINode, modifier: Modifier) {
        val props = node.props
        val label = props.getString("label", "")
        val icon = props.getString("icon", "")
        val initial = props.getBoolean("value", false)
        val onChange = props.getInt("on_change", 0)
        val a11yLabel = props.getString("a11y_label", "")
        val selected = remember(node.id) { mutableStateOf(initial) }
        val lastSentValue = remember(node.id) { mutableStateOf(initial) }
        // An incoming value equal to the last one sent is ignored, so the server's echo of a press
        // does not re-apply. A different value replaces the selection.
        LaunchedEffect(initial) {
            if (initial != lastSentValue.value) {
                selected.value = initial
                lastSentValue.value = initial
            }
        }
        FilterChip(
            selected = selected.value,
            onClick = { onChipClick(node.onPress, onChange, node, selected, lastSentValue) },
            label = { Text(label) },
            modifier = if (a11yLabel.isNotEmpty()) modifier.semantics { contentDescription = a11yLabel } else modifier,
            enabled = !props.getBoolean("disabled", false),
            leadingIcon = if (icon.isNotEmpty()) ({ NativeIcon(icon, null, size = 18) }) else null,
        )
    }

    /**
     * Flips the selection and records it as last sent before anything is sent. The change event,
     * carrying the new state, goes out before the press event, and each is skipped when its id is
     * 0.
     */
    fun onChipClick(onPress: Int, onChange: Int, node: NativeUINode, selected: MutableState<Boolean>,
                    lastSentValue: MutableState<Boolean>) {
        selected.value = !selected.value
        lastSentValue.value = selected.value
        if (onChange != 0) NativeElementBridge.sendToggleChangeEvent(onChange, node.id, selected.value)
        if (onPress != 0) NativeElementBridge.sendPressEvent(onPress, node.id)
    }
}
