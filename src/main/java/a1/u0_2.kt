package a1

import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.jvm.internal.Ref

/**
 * Layer and draw blocks. Kind 10 (renderStyledNode's press feedback): the pressed scale, alpha and downward shift
 * (dp). Kind 7 is the drawing of Material's text-field container indicator, which the stand-in does not draw.
 */
class u0_2(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) : xb.c_2 {
    override fun invoke(scope: Any?): Any? {
        if (kind == 10) {
            val layer = scope as GraphicsLayerScope
            layer.scaleX = (a as Ref.FloatRef).element
            layer.scaleY = a.element
            layer.alpha = (b as Ref.FloatRef).element
            layer.translationY = (c as Ref.FloatRef).element * layer.density
        }
        return Unit
    }
}
