/*
 * Drives a Material 3 Slider from a slider node's props and keeps the thumb position as local
 * state, sending each distinct new position to the bridge. The props are read and clamped on every
 * composition. The position and lastSentValue are remembered per node id, and a LaunchedEffect
 * keyed on the clamped initial value adopts PHP-side changes that are not echoes of what was sent.
 */
package com.meltetro.plugins.native_ui.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.render.NativeUINode
import com.meltetro.mobile.ui.nativerender.NativeElementBridge
import kotlin.math.roundToInt

/**
 * Renders a `slider` node: a Material 3 Slider over `min`..`max` (default 0..1), with `step` > 0 giving stops every
 * `step`, and its `label` above it when it has one.
 *
 * Props: `value` (default `min`), `on_change` (0 sends nothing), `disabled`. Each new position is sent; a new `value`
 * from the PHP side is adopted only when it differs from the value last sent.
 */
object SliderRenderer {

    @Composable
    fun Render(node: NativeUINode, modifier: Modifier) {
        val props = node.props
        val min = props.getFloat("min", 0f)
        // Max is raised to min when it is smaller, so min 5 with max 2 gives the empty range 5..5.
        val max = props.getFloat("max", 1f).coerceAtLeast(min)
        val step = props.getFloat("step", 0f)
        // With min 0 and max 10, a value of 12 starts the thumb at 10 and a value of -3 starts it
        // at 0.
        val initial = props.getFloat("value", min).coerceIn(min, max)
        val label = props.getString("label", "")
        val onChangeCb = props.getInt("on_change")
        val disabled = props.getBoolean("disabled", false)
        // Material's steps count the stops between the ends: 0..10 by 2 has 4 (2, 4, 6, 8).
        val steps = if (step > 0f && max > min) (((max - min) / step).roundToInt() - 1).coerceAtLeast(0) else 0

        var position by remember(node.id) { mutableFloatStateOf(initial) }
        var lastSentValue by remember(node.id) { mutableStateOf(initial) }

        LaunchedEffect(initial) {
            if (initial != lastSentValue) {
                position = initial
                lastSentValue = initial
            }
        }

        Column(modifier = modifier) {
            if (label.isNotEmpty()) {
                Text(text = label)
            }
            // Rounding absorbs uneven steps: 0..1 by 0.3 gives 3.33, rounded to 3, so 2 stops; a
            // step at or above the whole range gives 0 stops.
            Slider(
                value = position,
                onValueChange = { newValue ->
                    position = newValue
                    if (newValue != lastSentValue) {
                        // Only a value different from the last one sent is recorded and sent, so
                        // repeated callbacks with the same value send once; the position is
                        // updated either way.
                        lastSentValue = newValue
                        if (onChangeCb != 0) {
                            NativeElementBridge.sendSliderChangeEvent(onChangeCb, node.id, newValue)
                        }
                    }
                },
                enabled = !disabled,
                valueRange = min..max,
                steps = steps,
            )
        }
    }
}
