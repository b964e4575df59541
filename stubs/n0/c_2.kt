// Alias shim: R8's name for foundation's Modifier.selectable (androidx.compose.foundation.selection) in its compiled
// form with the default mask; forwards in one line.
package n0

import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object c_2 {
    @JvmStatic fun b(modifier: Modifier, selected: Boolean, enabled: Boolean, role: Role?, onClick: Function0<*>, mask: Int) =
        modifier.selectable(selected, enabled, role) { onClick() }
}
