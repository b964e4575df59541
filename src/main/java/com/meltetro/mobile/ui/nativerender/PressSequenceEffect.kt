package com.meltetro.mobile.ui.nativerender

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/**
 * Press-primitive sequence driver for one gesture. Sends
 * `startEventId` once the first pointer goes down (consumed or not)
 * and `endEventId` once no pointer is pressed any more. An id of 0
 * means no event is sent.
 */
internal class PressSequenceEffect(
    private val startEventId: Int,
    private val sourceId: Int,
    private val endEventId: Int,
) : suspend (AwaitPointerEventScope) -> Unit {
    /** One gesture, as the block of the pointer handler's gesture loop. */
    override suspend fun invoke(scope: AwaitPointerEventScope) = scope.run()

    /**
     * Runs inside the pointer input scope. The end event is also sent
     * when the gesture is cancelled, so the press never stays stuck.
     */
    suspend fun AwaitPointerEventScope.run() {
        // With requireUnconsumed = false, the start event fires even when another handler already
        // consumed the down.
        awaitFirstDown(requireUnconsumed = false)
        if (startEventId != 0) {
            NativeElementBridge.sendPressEvent(startEventId, sourceId)
        }
        try {
            // The event that lifts the last pointer ends the loop, and the end event follows in
            // finally.
            do {
                val event = awaitPointerEvent()
            } while (event.changes.any { it.pressed })
        } finally {
            if (endEventId != 0) {
                NativeElementBridge.sendPressEvent(endEventId, sourceId)
            }
        }
    }
}
