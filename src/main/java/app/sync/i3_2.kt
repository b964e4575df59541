package app.sync

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.render.NativeUINode
import app.render.RenderAnimatedContent

/** Restarts; kind 6 restarts RenderAnimatedContent with the arguments it was called with. */
class i3_2(private val a: Any?, private val b: Any?, private val c: Any?, private val changed: Int, private val kind: Int) : xb.e_2 {
    override fun invoke(composer: Any?, force: Any?): Any? =
        RenderAnimatedContent(a as NativeUINode, b as String?, c as Modifier, composer as Composer, i1.t_2.G(changed or 1))
}
