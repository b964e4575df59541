// Stand-in for Compose foundation's drag detection (androidx.compose.foundation.gestures): a press that moves is a
// drag; positions are not tracked here, so the start comes at Offset(0, 0) and each move as 0f.
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.detectVerticalDragGestures(
    onDragStart: (Offset) -> Unit = {},
    onDragEnd: () -> Unit = {},
    onDragCancel: () -> Unit = {},
    onVerticalDrag: (change: PointerInputChange, dragAmount: Float) -> Unit,
) = awaitEachGesture {
    awaitFirstDown()
    var started = false
    while (true) {
        val change = awaitPointerEvent().changes.firstOrNull() ?: break
        if (!change.pressed) break
        if (!started) { started = true; onDragStart(Offset(0f, 0f)) }
        onVerticalDrag(change, 0f)
    }
    if (started) onDragEnd()
}
