// Stand-in for Compose UI's semantics receiver (androidx.compose.ui.semantics): what a semantics block sets.
package androidx.compose.ui.semantics

class SemanticsPropertyReceiver {
    internal var description: String? = null
    internal var roleValue: Role? = null
}
