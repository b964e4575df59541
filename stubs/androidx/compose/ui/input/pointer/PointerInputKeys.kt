// Stand-in for Compose UI's pointerInput as Kotlin callers write it (androidx.compose.ui.input.pointer): the keys and
// the block are recorded on the chain as the compiled form records them (a PointerInputEventHandler).
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.record

fun Modifier.pointerInput(key1: Any?, key2: Any?, block: suspend PointerInputScope.() -> Unit) =
    record("pointerInput", listOf(key1, key2), PointerInputEventHandler { block() })

fun Modifier.pointerInput(key1: Any?, key2: Any?, key3: Any?, block: suspend PointerInputScope.() -> Unit) =
    record("pointerInput", listOf(key1, key2, key3), PointerInputEventHandler { block() })

fun Modifier.pointerInput(vararg keys: Any?, block: suspend PointerInputScope.() -> Unit) =
    record("pointerInput", keys.toList(), PointerInputEventHandler { block() })
