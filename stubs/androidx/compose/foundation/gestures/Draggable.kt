// Stand-in for foundation's draggable modifier (androidx.compose.foundation.gestures): recorded on the chain with its
// state (dispatchRawDelta moves it as a drag would) and its onDragStopped, which a drag's release runs.
package androidx.compose.foundation.gestures

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.record
import kotlinx.coroutines.CoroutineScope

enum class Orientation { Vertical, Horizontal }

fun interface DraggableState {
    fun dispatchRawDelta(delta: Float)
}

@Composable
fun rememberDraggableState(onDelta: (Float) -> Unit): DraggableState {
    val current = rememberUpdatedState(onDelta)
    return remember { DraggableState { current.value(it) } }
}

fun Modifier.draggable(state: DraggableState, orientation: Orientation, enabled: Boolean = true,
                       onDragStopped: suspend CoroutineScope.(velocity: Float) -> Unit = {}) =
    record("draggable", orientation, enabled, state, onDragStopped)
