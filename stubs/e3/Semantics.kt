// Alias shim: R8's names for a semantics receiver and a semantics setter of Compose UI; only renderlambdas.CaseHandler's library
// branch (case 0) and BoolCallback's kind 1 use them, and no job runs those.
package e3

class z_2 {
    val roles = mutableListOf<Int>()
    val flags = mutableListOf<Boolean>()
}

object x_2 {
    @JvmStatic fun h(receiver: z_2, role: Int) { receiver.roles += role }
    @JvmStatic fun i(receiver: z_2, flag: Boolean) { receiver.flags += flag }
}
