// Alias shim: R8's names for Compose UI's draw modifiers (androidx.compose.ui.draw) and the shadow element; each
// forwards in one line. a2.a_2 is the graphicsLayer block of Modifier.blur.
@file:Suppress("UNCHECKED_CAST")
package a2

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.record
import androidx.compose.ui.unit.dp

object j {
    @JvmStatic fun a(modifier: Modifier, alpha: Float) = modifier.alpha(alpha)
    @JvmStatic fun b(modifier: Modifier, shape: Shape) = modifier.clip(shape)
    /**
     * mask is ignored, so clip and the shadow colours stay at Modifier.shadow's defaults.
     */
    @JvmStatic fun j(modifier: Modifier, elevation: Float, shape: Shape, mask: Int) = modifier.shadow(elevation.dp, shape)
    @JvmStatic fun f(modifier: Modifier, onDraw: Function1<*, *>) = modifier.record("drawBehind", onDraw)
    /** The modifier that mirrors its content for right-to-left layouts (a horizontal scale of -1). */
    @JvmStatic fun i(): Modifier = Modifier.record("scale", -1f, 1f)
}

/** DropShadowElement(shape, shadow) */
fun s_2(shape: Shape, shadow: Shadow): Modifier = Modifier.dropShadow(shape, shadow)

/** The layer block of Modifier.blur(radiusX, radiusY, edgeTreatment) */
fun a_2(radiusX: Float, radiusY: Float, tileMode: Int, clip: Boolean): GraphicsLayerScope.() -> Unit = {
    renderEffect = BlurEffect(radiusX, radiusY)
    this.clip = clip
}
