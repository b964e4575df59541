// Stand-in for Compose UI's pointer input (androidx.compose.ui.input.pointer): pointerInput is recorded on the
// chain with its handler; a handler reads events from its scope's queue, which a caller feeds.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.record
import kotlinx.coroutines.channels.Channel

class PointerInputChange(val id: Long, val pressed: Boolean, val position: Offset = Offset(0f, 0f), val previousPosition: Offset = position) {
    var isConsumed = false
        private set
    fun consume() { isConsumed = true }
}

class PointerEvent(val changes: List<PointerInputChange>)

interface AwaitPointerEventScope {
    /**
     * No PointerEventPass parameter here; Compose's awaitPointerEvent takes one, defaulting to
     * Main.
     */
    suspend fun awaitPointerEvent(): PointerEvent
}

interface PointerInputScope {
    /**
     * Fixed at 1 here; Compose gives the screen density, so toPx returns the dp value unchanged
     * only in this stub.
     */
    val density: Float get() = 1f
    fun androidx.compose.ui.unit.Dp.toPx(): Float = value * density
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}

/** A scope whose events come from [events], in the order they are sent. */
class QueuedPointerInputScope(val events: Channel<PointerEvent> = Channel(Channel.UNLIMITED)) : PointerInputScope, AwaitPointerEventScope {
    override suspend fun awaitPointerEvent(): PointerEvent = events.receive()
    override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R = block()
}

fun interface PointerInputEventHandler {
    suspend operator fun PointerInputScope.invoke()
}

fun Modifier.pointerInput(key1: Any?, key2: Any?, keys: Array<out Any?>?, block: PointerInputEventHandler) =
    record("pointerInput", keys?.toList() ?: listOfNotNull(key1, key2), block)

/** The element pointerInput(key1, key2, keys, block) adds to the chain. */
class SuspendPointerInputElement(key1: Any?, key2: Any?, keys: Array<out Any?>?, pointerInputEventHandler: PointerInputEventHandler) :
    Modifier by Modifier.pointerInput(key1, key2, keys, pointerInputEventHandler)
