// Stand-in for Compose UI's semantics modifier (androidx.compose.ui.semantics): the properties the block sets are
// recorded on the chain (contentDescription as its own element, which the finder reads).
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.record

/**
 * Ignores mergeDescendants and role, keeping only a description.
 */
fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier {
    val receiver = SemanticsPropertyReceiver().apply(properties)
    return receiver.description?.let { record("contentDescription", it) } ?: this
}
