// Alias shim: R8's names for Compose UI node pieces that only renderlambdas.CaseHandler's library branch (cases 16, 21) uses:
// a semantics-bearing node (a2_2) whose semantics l_2.m invalidates, and a content draw scope (h0_2) with its draw
// context. Nothing is drawn in the stand-in.
package w2

open class a2_2 {
    var semanticsInvalidated = false
}

/**
 * h always gives null in this stub, whereas a node's real lookup returns the local's provided or
 * default value.
 */
object l_2 {
    @JvmStatic fun m(node: a2_2) { node.semanticsInvalidated = true }
    /** A node's current value of a composition local (BranchTask's library kind 1). */
    @JvmStatic fun h(node: a0.f1_2, local: Any?): Any? = null
}

class DrawCanvas {
    var saveCount = 0
    fun k() { saveCount++ }
}

class DrawContext(@JvmField val e: Any?, private val size: Long, private val canvas: DrawCanvas) {
    fun E(): Long = size
    fun v(): DrawCanvas = canvas
}

abstract class h0_2 {
    abstract fun G(): DrawContext
    abstract fun a()

    /** Its size (b.c()) and layout direction, as BranchTask's library kind 0 reads them. */
    class Size(private val packed: Long) { fun c(): Long = packed }
    open val b: Size get() = Size(0L)
    open val layoutDirection: androidx.compose.ui.unit.LayoutDirection get() = androidx.compose.ui.unit.LayoutDirection.Ltr
}
