/*
 * Continues a chain of hosts. Invoked as one host's content, it has RenderRegistry.instance render
 * the host at index + 1 with the same node and content. Each host thus wraps the hosts after it,
 * and the content comes last.
 */
package renderlambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.render.NativeUINode
import app.render.RenderRegistry

/** Composable lambdas over a host index; kind 1 is the content a host wraps: the hosts after [index], then the content. */
class HostChainContent(private val index: Int, private val kind: Int, private val node: NativeUINode, private val content: ComposableLambda) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        RenderRegistry.instance.renderHost(index + 1, node, content, composer as Composer, 4486)
        return Unit
    }
}
