// Stand-in for Compose UI's semantics properties (androidx.compose.ui.semantics) that the callers set.
package androidx.compose.ui.semantics

/**
 * Unlike Compose's, these getters read back values.
 */
var SemanticsPropertyReceiver.contentDescription: String
    get() = description ?: ""
    set(value) { description = value }

var SemanticsPropertyReceiver.role: Role
    get() = roleValue ?: throw IllegalStateException("no role set")
    set(value) { roleValue = value }
