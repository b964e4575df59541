// Stand-ins: R8's names for Compose UI's accessibility listener (t0_2: its touch-exploration listener j and its services
// listener m), the removal of a services listener (q0_2.b) and a tooltip's dismissal block (t_2), as BranchTask's
// library kinds 8 and 9 use them. No job runs them.
package f1

import android.view.accessibility.AccessibilityManager

class t0_2 : AccessibilityManager.AccessibilityStateChangeListener {
    @JvmField var j: AccessibilityManager.TouchExplorationStateChangeListener? = null
    @JvmField var m: Any? = null
    override fun onAccessibilityStateChanged(enabled: Boolean) {}
}

object q0_2 {
    /**
     * Removes nothing, unlike AccessibilityManager's removal of a services listener.
     */
    @JvmStatic fun b(manager: AccessibilityManager, listener: Any?) {}
}

class t_2(private val state: Any?, private val completion: Any?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
