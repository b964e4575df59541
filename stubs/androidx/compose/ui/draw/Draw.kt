// Stand-in for Compose UI's draw modifiers (androidx.compose.ui.draw), recorded on the chain.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.record
import androidx.compose.ui.unit.Dp

/**
 * Takes no clip or shadow colours, which Compose's shadow also accepts.
 */
fun Modifier.shadow(elevation: Dp, shape: Shape = RectangleShape) = record("shadow", elevation, shape)
fun Modifier.dropShadow(shape: Shape, shadow: Shadow) = record("dropShadow", shape, shadow)
fun Modifier.blur(radiusX: Dp, radiusY: Dp) = graphicsLayer { renderEffect = BlurEffect(radiusX.value, radiusY.value); clip = true }
