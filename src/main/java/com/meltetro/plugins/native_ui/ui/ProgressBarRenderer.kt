/*
 * Maps a progress_bar node onto Material 3's LinearProgressIndicator. Whether the props contain a
 * `value` key at all decides between the determinate and indeterminate forms.
 */
package com.meltetro.plugins.native_ui.ui

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.render.NativeUINode
import com.meltetro.mobile.ui.nativerender.RenderStyles

/**
 * Progress bar element: a linear bar at `value` (0 to 1); with no `value` it runs indeterminate. `color` (0 keeps
 * the default), `a11y_label`.
 */
object ProgressBarRenderer {

    @Composable
    fun Render(node: NativeUINode, modifier: Modifier) {
        val props = node.props
        val colorInt = props.getColor(0, "color")
        // A color of 0 counts as unset, so it can't select fully transparent black;
        // Color.Unspecified lets the indicator use its theme color.
        val color = if (colorInt != 0) Color(RenderStyles.toColor(colorInt).toULong()) else Color.Unspecified
        val a11yLabel = props.getString("a11y_label", "")
        val barModifier = if (a11yLabel.isNotEmpty()) modifier.semantics { contentDescription = a11yLabel } else modifier
        if (props.values.containsKey("value")) {
            // Clamped, so 1.4 draws a full bar and -0.2 an empty one; a `value` that is present
            // but 0 still gives a determinate, empty bar.
            val value = props.getFloat("value", 0f).coerceIn(0f, 1f)
            LinearProgressIndicator(progress = { value }, modifier = barModifier, color = color)
        } else {
            LinearProgressIndicator(modifier = barModifier, color = color)
        }
    }
}
