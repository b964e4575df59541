// Alias shim: the member names BranchTask's dropdown item press (kind 7) reads on a node (nodes.PressableNode), and a
// float state's value as its library kind 6 reads it (i()).
package app.coroutine

import app.render.NativeUINode

val NativeUINode.nodeId: Int get() = onPress
val NativeUINode.pressPayload: Int get() = id
fun androidx.compose.runtime.FloatState.i(): Float = floatValue
