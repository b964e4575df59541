// Alias shim: R8's names for a semantics receiver and a semantics setter of Compose UI; only e1.CaseHandler's library
// branch (case 0) uses them, and no job runs it.
package e3

class z_2 {
    val roles = mutableListOf<Int>()
}

object x_2 {
    @JvmStatic fun h(receiver: z_2, role: Int) { receiver.roles += role }
}
