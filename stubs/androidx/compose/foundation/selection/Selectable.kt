// Stand-in for Compose foundation's selectable modifier (androidx.compose.foundation.selection), recorded on the
// chain; the finder clicks through its onClick.
package androidx.compose.foundation.selection

import androidx.compose.ui.Modifier
import androidx.compose.ui.record
import androidx.compose.ui.semantics.Role

fun Modifier.selectable(selected: Boolean, enabled: Boolean = true, role: Role? = null, onClick: () -> Unit) =
    record("selectable", selected, enabled, role, onClick)
