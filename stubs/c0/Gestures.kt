// Alias shim: R8's name for foundation's gesture loop (androidx.compose.foundation.gestures): l_2.k = awaitEachGesture.
package c0

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

object l_2 {
    @JvmStatic suspend fun k(scope: PointerInputScope, block: suspend AwaitPointerEventScope.() -> Unit) = scope.awaitEachGesture(block)
}

/** ScrollScope under R8's name, the receiver of a scroll block (TextPublishCoroutine's item scroll). */
interface b3_2
