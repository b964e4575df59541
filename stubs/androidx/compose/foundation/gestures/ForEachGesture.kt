// Stand-in for Compose foundation's gesture loop (androidx.compose.foundation.gestures).
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

/** Runs [block] for each gesture, one after the other. */
suspend fun PointerInputScope.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
    // Unlike Compose, it does not wait for all pointers to lift between gestures.
    while (true) awaitPointerEventScope { block() }
}
