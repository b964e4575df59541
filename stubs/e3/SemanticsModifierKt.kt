// Alias shim: R8's names for Compose UI's semantics modifier and its property setters (e3.SemanticsModifierKt,
// e3.Log2) as the badge and activity indicator call them; each forwards in one line.
package e3

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

object SemanticsModifierKt {
    @JvmStatic fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: (SemanticsPropertyReceiver) -> Unit) =
        modifier.semantics(mergeDescendants, properties)
}

object Log2 {
    @JvmStatic fun setContentDescription(value: String, receiver: SemanticsPropertyReceiver) { receiver.contentDescription = value }

    /** [role] is the Role's packed value (Button 0, Checkbox 1, Switch 2, RadioButton 3, Tab 4). */
    @JvmStatic fun setRole(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab)[role]
    }
}
