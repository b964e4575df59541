// Alias shim: R8's names for Compose foundation pieces and the Updater steps it outlined (androidx.compose.foundation,
// androidx.compose.runtime): d0_2.h remembers a new MutableInteractionSource, d0_2.t/u set a layout node's composite
// key hash; f0_2 is the border element. Each forwards in one line.
@file:Suppress("UNCHECKED_CAST")
package a0

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.compose
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import app.compose.Updaters
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.unit.dp

object d0_2 {
    @JvmStatic fun h(composer: Composer): MutableInteractionSource = MutableInteractionSource().also { composer.updateRememberedValue(it) }
    @JvmStatic fun t(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(value)
        composer.apply(value, setter as Any.(Int) -> Unit)
    }
    /** Layout(contents, policy) as R8 outlined it: the contents composed into the node opened before (closed when [close]). */
    @JvmStatic fun v(changed: Int, contents: ComposableLambda, composer: Composer, close: Boolean) {
        contents.invoke(composer, 0)
        if (close) composer.endNode()
    }
    /** Restores a draw context after drawing (renderlambdas.CaseHandler's library branch, case 21). */
    @JvmStatic fun x(drawContext: w2.DrawContext, size: Long) { drawContext.v().saveCount-- }
    @JvmStatic fun u(hash: Int, composer: Composer, setKeyHash: Function2<*, *, *>, composer2: Composer, init: Function1<*, *>) {
        Updaters.set(composer, hash, setKeyHash)
        Updaters.init(composer2, init)
    }
}

/** BorderModifierNodeElement(width, brush, shape) */
fun f0_2(width: Float, brush: Brush, shape: Shape): Modifier = Modifier.border(width.dp, brush, shape)



/** Stand-ins for BranchTask's library kinds 0, 1 (no job runs them): a node whose outline (I) comes from its shape (D). */
class OutlineShape {
    // Returns a plain string in this stub, whereas a Compose Shape's createOutline returns an
    // Outline.
    fun a(size: Long, layoutDirection: androidx.compose.ui.unit.LayoutDirection, density: Any?): Any? = "outline($size)"
}
class w_2 {
    @JvmField var I: Any? = null
    @JvmField val D = OutlineShape()
}
class f1_2
