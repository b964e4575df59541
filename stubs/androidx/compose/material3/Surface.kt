// Stand-in for Material 3's Surface (androidx.compose.material3): one recorded node with its colour, its content
// composed below it. Java callers use the compiled form (a Dp is a float there, a Color a long).
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.flag
import androidx.compose.ui.node.recordNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Shape, contentColor, elevations and border are ignored here; Material 3's Surface clips to the
 * shape, draws the border and elevation, and provides contentColor to its content.
 */
@Composable
@JvmName("Surface")
fun Surface(modifier: Modifier = Modifier, shape: Shape = RectangleShape, color: Color = Color.Unspecified, contentColor: Color = Color.Unspecified,
            tonalElevation: Dp = 0.dp, shadowElevation: Dp = 0.dp, border: BorderStroke? = null, content: @Composable () -> Unit) =
    currentComposer.recordNode("Surface", {
        set(modifier) { this.modifier = it }
        flag("color", color.takeIf { it != Color.Unspecified })
    }) { content() }
