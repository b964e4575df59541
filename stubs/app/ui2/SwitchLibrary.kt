// Stand-ins: R8's names for the Material 3 internals that SwitchLambda's library branches (cases 0-6: a dialog's
// column, a container, a scrolled column, a label's decoration, two bars and an offset layout) use; no job runs them.
// Each holds what its caller reads and composes its content where it is given one; nothing is measured.
@file:Suppress("UNCHECKED_CAST")
package app.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.compose
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition

/** A text field's interaction source and its implementation (a: the field's text, b: whether it is focused). */
interface i4_2
class j4_2(private val text: String, private val focused: Boolean) : i4_2 {
    fun a(): String = text
    fun b(): Boolean = focused
}

/** A container's colours (c: the container colour) and shape. */
class l2_2(@JvmField val c: Long)
class u2_2

/** The text field defaults: a(focused, text, shape, modifier, colour, composer, changed) draws the container. */
class o2_2 private constructor() {
    /**
     * Only an empty Surface is composed: focused, text, shape and color are never read, so no
     * container colour or shape is drawn, unlike Material 3's text-field container.
     */
    fun a(focused: Boolean, text: String, shape: u2_2?, modifier: Modifier, color: Long, composer: Composer, changed: Int) =
        composer.compose { androidx.compose.material3.Surface(modifier) {} }

    companion object {
        @JvmField val a = o2_2()
    }
}

/** The container's padding (f) and the bars' minimum height (d, dp). */
object h4_2 {
    @JvmField val f = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp)
    /** A container drawn with its colours (RendererInvoker's library case 15); nothing is drawn here. */
    @JvmStatic fun f(modifier: Modifier, changed: Int, colors: Any?, container: l2_2, composer: Composer, flags: Int) {}
}
object k7_2 {
    @JvmField val d = 56f
}
object t2_2 {
    @JvmField val a = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)
}

/** A label slot: the content composed with its padding. */
object lb_2 {
    @JvmStatic fun b(label: Any?, content: Any?, padding: Any?, composer: Composer, changed: Int) = composer.compose {
        (content as Function2<Composer, Int, Any?>)(currentComposer, 0)
    }
}

/** The bars' scroll states: eb_2 over a coroutine scope and a spec, vd over a spec. */
class eb_2(val scope: CoroutineScope?, val animationSpec: FiniteAnimationSpec<Float>?)
class vd(val animationSpec: FiniteAnimationSpec<Float>?)

/** The bars' measure policies over their states. */
class ud(val state: vd) : u2.x0_2

/** A bar item composed with the bar's state (kind 8). */
class n0_2(private val content: Function3<Any?, Any?, Any?, Any?>, private val kind: Int, private val state: vd) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = content.invoke(state, composer, 0)
}

/** The offset layout's block (kind 0) over an animated offset, and its receiver. */
class rf(val kind: Int, val offset: Transition<*>)
class uf

/** A dialog's text block: label then extra content (kind 1). */
class q2_2(private val label: Function2<Any?, Any?, Any?>, private val extra: Any?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        label.invoke(composer, 0)
        return (extra as Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
    }
}
