// Stand-in for foundation's selection modifiers (androidx.compose.foundation.selection): recorded with a click
// callback (the finder's `click`) that flips the value or selects, and nothing when disabled.
package androidx.compose.foundation.selection

import androidx.compose.ui.Modifier
import androidx.compose.ui.record
import androidx.compose.ui.semantics.Role

fun Modifier.toggleable(value: Boolean, enabled: Boolean = true, role: Role? = null, onValueChange: (Boolean) -> Unit): Modifier =
    record("toggleable", value, enabled, role, { if (enabled) onValueChange(!value) })

fun Modifier.selectable(selected: Boolean, enabled: Boolean = true, role: Role? = null, onClick: () -> Unit): Modifier =
    record("selectable", selected, enabled, role, { if (enabled) onClick() })
