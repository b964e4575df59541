/*
 * Runs a press-tracking effect: it collects the interactions of source and sets the pressed state
 * to true on a press and to false on a release or cancel. Every kind runs this same body.
 */
package renderlambdas

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/**
 * Effect blocks in their compiled form (invoked with the scope and the continuation). Kind 20 (renderStyledNode's
 * press feedback): [pressed] follows the presses of [source] until the effect leaves. Kinds 22 and 23 are the library
 * bodies that the pending a0.g_2 launches.
 */
class EffectBlock(private val source: Any?, private val pressed: Any?, private val completion: Any?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = {
            val state = pressed as MutableState<Any?>
            (source as MutableInteractionSource).interactions.collect {
                // Other interactions, such as hover or focus, leave the state unchanged. The
                // interaction flow does not end by itself, so collecting lasts until the effect's
                // coroutine is cancelled.
                when (it) {
                    is PressInteraction.Press -> state.value = true
                    is PressInteraction.Release, is PressInteraction.Cancel -> state.value = false
                }
            }
        }
        // The block starts with the caller's continuation, so its completion or suspension goes
        // back to the caller.
        return (block as (Continuation<Unit>) -> Any?)(continuation as Continuation<Unit>)
    }
}
