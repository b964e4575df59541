// Stand-in for Compose foundation's ToggleableNode (the node of Modifier.toggleable): its value and what a change of it
// is given to (here the value itself is set).
package androidx.compose.foundation.selection

class ToggleableNode(var value: Boolean) {
    var onValueChange: (Boolean) -> Unit = { value = it }
}
