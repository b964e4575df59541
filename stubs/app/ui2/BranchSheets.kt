// Stand-ins: R8's names for Material 3's internals that BranchTask's library kinds (5, 6, 9) read: a sheet state (xb_2:
// its anchored state d whose confirm check b takes a SheetValue), the partial-expand block (b8_2), a drawer-like
// state (g5_2: its offset b) and a snackbar/tooltip state (vf) with its dismissal block. No job runs them.
package app.ui2
import androidx.compose.material3.SheetValue

class AnchoredCheck(@JvmField val b: Function1<SheetValue, Boolean>)
class xb_2(@JvmField val d: AnchoredCheck)

/** The sheet's partial-expand block (kind 7): a suspend lambda in its compiled form, ending at once here. */
class b8_2(private val state: xb_2, private val completion: Any?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

class g5_2(@JvmField val b: androidx.compose.runtime.MutableFloatState)

class vf
