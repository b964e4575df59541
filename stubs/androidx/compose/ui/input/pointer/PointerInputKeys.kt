// Stand-in for Compose UI's one-key pointerInput (androidx.compose.ui.input.pointer), recorded as the full form is.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier

fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit) =
    pointerInput(key1, null, null, PointerInputEventHandler { block() })
