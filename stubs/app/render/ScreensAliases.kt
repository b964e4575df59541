// Alias shim for the Kotlin callers in app.render on the screens' path (TabSelectAction): R8's name of
// MutableIntState's setter, and the NativeUINode member names they use (elementId = onPress, index = id).
package app.render

import androidx.compose.runtime.MutableIntState

fun MutableIntState.k(value: Int) { intValue = value }
val NativeUINode.elementId: Int get() = onPress
val NativeUINode.index: Int get() = id
fun MutableIntState.i(): Int = intValue
