// Stand-ins for Compose foundation's SelectionManager and TextFieldSelectionManager as BranchTask's library kinds 2 and 4
// (the magnifier's position) read them; their members keep R8's names (f the selection, e the dragging handle; i the
// drag position, m the text, r the dragging handle state, d the field state, b the offset mapping, n the value). No job
// runs them.
package androidx.compose.foundation.text.selection

import androidx.compose.foundation.text.Handle

class SelectionManager {
    var selection: a1.SelectionRange? = null
    var handle: Handle? = null
    fun f(): a1.SelectionRange? = selection
    fun e(): Handle? = handle
}

class TextFieldSelectionManager {
    @JvmField var d: a1.FieldState? = null
    @JvmField val r = androidx.compose.runtime.mutableStateOf<Handle?>(null)
    @JvmField val b = a1.OffsetMapping()
    var dragPosition: a1.SelectionAnchor? = null
    var text: h3.g_2? = null
    fun i(): a1.SelectionAnchor? = dragPosition
    fun m(): h3.g_2? = text
    /**
     * Always returns TextValue(0L), whatever the field holds, not the field's current value.
     */
    fun n(): a1.TextValue = a1.TextValue(0L)
}
