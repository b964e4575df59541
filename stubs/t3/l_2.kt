// Stand-in: R8's name for Compose UI's IntSize as a packed value (a) and its equality (l_2.a), as BranchTask's library
// kinds read a magnifier's size; j(size) is its constrained size (kind 20).
package t3

class l_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic fun a(first: Long, second: Long): Boolean = first == second
    }
}

fun j(size: Long): Long = size
