// Stand-in for foundation's toggleable modifier (androidx.compose.foundation.selection): recorded on the chain with a
// click callback (the finder's `click`) that flips the value, and does nothing when disabled.
package androidx.compose.foundation.selection

import androidx.compose.ui.Modifier
import androidx.compose.ui.record
import androidx.compose.ui.semantics.Role

fun Modifier.toggleable(value: Boolean, enabled: Boolean = true, role: Role? = null, onValueChange: (Boolean) -> Unit): Modifier =
    record("toggleable", value, enabled, role, { if (enabled) onValueChange(!value) })
