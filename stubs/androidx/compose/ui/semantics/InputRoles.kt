// Stand-in for Compose UI's semantics roles (androidx.compose.ui.semantics.Role) as the inputs use them.
package androidx.compose.ui.semantics

@JvmInline
value class Role private constructor(private val value: Int) {
    override fun toString(): String = NAMES[value]

    companion object {
        private val NAMES = listOf("Button", "Checkbox", "Switch", "RadioButton", "Tab", "Image", "DropdownList")
        val Button = Role(0)
        val Checkbox = Role(1)
        val Switch = Role(2)
        val RadioButton = Role(3)
        val Tab = Role(4)
        val Image = Role(5)
        val DropdownList = Role(6)
    }
}
