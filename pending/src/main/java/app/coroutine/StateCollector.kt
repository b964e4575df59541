package app.coroutine

import app.concurrent.CoroutineBuilders
import app.geometry.PackedOffset
import app.gesture.PressScope

/** Press handler: while the node is enabled and has an interaction source, runs the press tracking. */
class StateCollector(@JvmField val owner: WindowState) : suspend (PressScope, PackedOffset) -> Unit {

    override suspend fun invoke(scope: PressScope, offset: PackedOffset) {
        val position = offset.packed
        val node: PressableNode = owner
        // Nothing runs while the node is disabled or has no interaction source. Tracking gets the
        // press scope, packed position, source and node.
        if (node.enabled) {
            val task = node.interactionSource
            if (task != null) {
                CoroutineBuilders.runScoped(
                    StateCollectAction(
                        scope, position, task, node, null
                    )
                )
            }
        }
    }
}
