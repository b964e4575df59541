/*
 * Restarts RenderPaddedNode with the node and modifier it captured, using the composer it is
 * given. The changed flags get bit 1 set and pass through ChangedFlags.updateChangedFlags.
 */
package renderlambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.render.NativeUINode
import app.compose.ChangedFlags
import app.render.RenderPaddedNode

/** Restart of RenderPaddedNode with the arguments it was called with. */
class PaddedNodeRestart(private val node: NativeUINode, private val modifier: Modifier, private val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? =
        RenderPaddedNode(node, modifier, composer as Composer, ChangedFlags.updateChangedFlags(changed or 1))
}
