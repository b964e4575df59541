/*
 * Acts by kind. Kind 9 returns a DisposableHandle over two maps and a key. Kind 10 writes press
 * feedback into a graphics layer. Every other kind only returns Unit.
 */
package renderlambdas

import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.jvm.internal.Ref

/**
 * Layer, draw and effect blocks. Kind 10 (renderStyledNode's press feedback): the pressed scale, alpha and downward
 * shift (dp). Kind 7 is the drawing of Material's text-field container indicator, which the stand-in does not draw. Kind
 * 9 is the tab content's effect for a key: when the key's content leaves, what was stored for it goes (DisposableHandle).
 */
class ScopeBlock(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        if (kind == 9) return app.render.DisposableHandle(a as java.util.HashMap<*, *>, b as String, c as java.util.HashMap<*, *>)
        if (kind == 10) {
            val layer = scope as GraphicsLayerScope
            // Both scales read the same FloatRef, so the layer shrinks evenly. The refs are read
            // each time the block runs, so the latest values are the ones drawn.
            layer.scaleX = (a as Ref.FloatRef).element
            layer.scaleY = a.element
            layer.alpha = (b as Ref.FloatRef).element
            // The shift is kept in dp and turned into pixels with the layer's density: 2 dp at
            // density 3 moves the layer down by 6 px.
            layer.translationY = (c as Ref.FloatRef).element * layer.density
        }
        return Unit
    }
}
