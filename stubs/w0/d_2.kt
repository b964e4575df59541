// Stand-in: R8's name for a layout's size constraint (P: the size it gives a measured size), as BranchTask's library
// kind 20 reads it.
package w0

class d_2 {
    fun P(size: u2.w_2): Any? = size
}
