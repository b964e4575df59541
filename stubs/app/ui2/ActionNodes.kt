// Stand-ins: Compose UI and Material 3 node internals under the alias names that ActionTask's library kinds use (an
// animated node's scope, a dismissible node, a drawer's model and threshold, a float consumer, a content holder, a
// progress node); no job runs them. Each holds what its caller reads.
package app.ui2

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class AnimatedNode(private val scope: CoroutineScope) {
    fun nodeScope(): CoroutineScope = scope
}

class DismissNode(val onDismiss: Function0<Any?>)

class DrawerModel(val densityState: State<Any?>)

object DrawerSizes {
    /** The drawer's positional threshold in dp. */
    @JvmField val threshold = 56f
}

class FloatConsumer(val locked: State<Any?>, val onRequest: Function0<Any?>?)

class HolderNode(val content: Any?)

class Progress(private val value: Float) {
    fun fraction(): Float = value
}

class ProgressHolder(private val state: Progress?) {
    fun getState(): Progress? = state
}

class ProgressNode(val holder: ProgressHolder?)
