// Stand-in for Compose foundation's background modifier (androidx.compose.foundation), recorded on the chain.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.record

/**
 * Nothing is drawn; Compose fills the shape with color.
 */
@JvmName("background")
fun Modifier.background(color: Color, shape: Shape = RectangleShape) = record("background", color, shape)
fun Modifier.background(brush: Brush, shape: Shape = RectangleShape) = record("background", brush, shape)
