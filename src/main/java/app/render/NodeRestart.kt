/*
 * Invoked with a Composer, it runs RenderNode again with the stored node, modifier and defaults,
 * passing the changed flags with their lowest bit set through ChangedFlags.updateChangedFlags; the
 * second argument is ignored.
 */
package app.render

import androidx.compose.runtime.Composer
import app.compose.ChangedFlags
import androidx.compose.ui.Modifier

/** Restart of RenderNode with the arguments it was called with. */
class NodeRestart(private val node: NativeUINode, private val modifier: Modifier?, private val changed: Int, private val defaults: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? =
        RenderNode(node, modifier, ChangedFlags.updateChangedFlags(changed or 1), composer as Composer, defaults)
}
