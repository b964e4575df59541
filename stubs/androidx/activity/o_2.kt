// Stand-in: R8's name for an outlined cast to AccessibilityManager's services listener (g), as BranchTask's library kind 8 uses it.
package androidx.activity

object o_2 {
    @JvmStatic fun g(listener: Any?): Any? = listener
}
