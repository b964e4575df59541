// Stand-in for Compose UI's semantics roles (androidx.compose.ui.semantics), printed by name.
package androidx.compose.ui.semantics

/**
 * Lacks Compose's Image and DropdownList roles.
 */
class Role private constructor(private val name: String) {
    override fun toString() = name

    companion object {
        val Checkbox = Role("Checkbox")
        val Button = Role("Button")
        val Tab = Role("Tab")
        val Switch = Role("Switch")
        val RadioButton = Role("RadioButton")
    }
}
