// Stand-in for Compose foundation's drag detectors and centroid size (androidx.compose.foundation.gestures), over
// the pointer events a scope receives: a drag runs from the first down until that pointer is up (no touch slop).
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.math.sqrt

private suspend fun AwaitPointerEventScope.drag(onStart: (Offset) -> Unit = {}, onDrag: (PointerInputChange, Offset) -> Unit) {
    val down = awaitFirstDown(requireUnconsumed = false)
    onStart(down.position)
    while (true) {
        val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: return
        if (!change.pressed) return
        // Changes are not consumed in this stub, unlike androidx's drag detectors, which consume
        // each drag change.
        onDrag(change, change.position - change.previousPosition)
    }
}

suspend fun PointerInputScope.detectDragGestures(onDragEnd: () -> Unit = {}, onDragCancel: () -> Unit = {},
                                                 onDrag: (change: PointerInputChange, dragAmount: Offset) -> Unit) =
    awaitEachGesture { drag(onDrag = onDrag); onDragEnd() }

suspend fun PointerInputScope.detectHorizontalDragGestures(onDragEnd: () -> Unit = {}, onDragCancel: () -> Unit = {},
                                                           onHorizontalDrag: (change: PointerInputChange, dragAmount: Float) -> Unit) =
    awaitEachGesture { drag { change, amount -> onHorizontalDrag(change, amount.x) }; onDragEnd() }

suspend fun PointerInputScope.detectVerticalDragGestures(onDragStart: (Offset) -> Unit = {}, onDragEnd: () -> Unit = {},
                                                         onDragCancel: () -> Unit = {},
                                                         onVerticalDrag: (change: PointerInputChange, dragAmount: Float) -> Unit) =
    awaitEachGesture { drag(onDragStart) { change, amount -> onVerticalDrag(change, amount.y) }; onDragEnd() }

/** The pressed pointers' mean distance from their centroid, at their current or previous positions. */
fun PointerEvent.calculateCentroidSize(useCurrent: Boolean = true): Float {
    val points = changes.filter { it.pressed }.map { if (useCurrent) it.position else it.previousPosition }
    if (points.isEmpty()) return 0f
    val cx = points.map { it.x }.average().toFloat()
    val cy = points.map { it.y }.average().toFloat()
    return points.map { sqrt((it.x - cx) * (it.x - cx) + (it.y - cy) * (it.y - cy)) }.average().toFloat()
}
