// Stand-in for Compose UI's nested scrolling (androidx.compose.ui.input.nestedscroll): a connection is named and
// recorded on the modifier chain; nothing scrolls.
package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.Modifier
import androidx.compose.ui.record

interface NestedScrollConnection

class NestedScrollDispatcher

/**
 * The dispatcher is ignored here; Compose attaches it to this element.
 */
fun Modifier.nestedScroll(connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher? = null) = record("nestedScroll", connection)
