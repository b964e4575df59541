// Alias shim: R8's name for the pointer input element (androidx.compose.ui.input.pointer).
package q2

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput

/** SuspendPointerInputElement(key1, key2, keys, handler) */
fun h0_2(key1: Any?, key2: Any?, keys: Array<out Any?>?, handler: PointerInputEventHandler, mask: Int): Modifier =
    Modifier.pointerInput(key1, key2, keys, handler)
