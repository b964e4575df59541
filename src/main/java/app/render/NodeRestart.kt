package app.render

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Restart of RenderNode with the arguments it was called with. */
class NodeRestart(private val node: NativeUINode, private val modifier: Modifier?, private val changed: Int, private val defaults: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? =
        RenderNode(node, modifier, i1.t_2.G(changed or 1), composer as Composer, defaults)
}
