// Stand-in for Compose UI's semantics modifier (androidx.compose.ui.semantics): each property set in the block is
// recorded on the chain under its name (the finder reads "contentDescription").
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.record

class SemanticsPropertyReceiver {
    internal val values = LinkedHashMap<String, Any?>()
}

var SemanticsPropertyReceiver.contentDescription: String
    get() = values["contentDescription"] as String
    set(value) { values["contentDescription"] = value }

var SemanticsPropertyReceiver.stateDescription: String
    get() = values["stateDescription"] as String
    set(value) { values["stateDescription"] = value }

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    SemanticsPropertyReceiver().apply(properties).values.entries.fold(this) { m, (name, value) -> m.record(name, value) }
