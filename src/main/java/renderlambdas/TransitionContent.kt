/*
 * Composes the content from the node and renderer it captured, not from the transition's target. A
 * present renderer draws the node; otherwise RenderChildren draws its children. Both get the plain
 * Modifier and flags 0.
 */
package renderlambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.render.ElementRenderer
import app.render.NativeUINode
import app.render.RenderChildren

/**
 * AnimatedContent contents; kind 2 is a node's content_transition content: the node drawn by its renderer, or its
 * children when it has none.
 */
class TransitionContent(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, target: Any?, composer: Any?, changed: Any?): Any? {
        val node = b as NativeUINode
        val renderer = c as ElementRenderer?
        if (renderer != null) renderer.Render(node, Modifier, composer as Composer, 0) else RenderChildren(node, Modifier, composer as Composer, 0)
        return Unit
    }
}
