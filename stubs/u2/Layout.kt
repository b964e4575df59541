// Alias shim: R8's names for Compose UI's layout API (androidx.compose.ui.layout).
@file:Suppress("UNCHECKED_CAST")
package u2

import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope

object z_2 {
    @JvmStatic fun m(modifier: Modifier, layoutId: Any): Modifier = modifier.layoutId(layoutId)
    /** The contents of a multi-content Layout as one composable: each composed in turn. */
    @JvmStatic fun g(contents: List<*>): ComposableLambda = composableLambdaInstance(0, false, { composer: androidx.compose.runtime.Composer, changed: Int ->
        contents.forEach { (it as Function2<androidx.compose.runtime.Composer, Int, Any?>)(composer, 0) }
    })
}

/** MultiContentMeasurePolicy under R8's name. */
interface x0_2

/** A MeasurePolicy made from a multi-content one (or a state the policy reads); nothing is measured. */
class y0_2(val policy: Any?) : MeasurePolicy

/** A measured size under R8's name (BranchTask's library kind 20). */
class w_2(val packed: Long = 0L)

/** A composition-local key of a layout node (BranchTask's library kind 1 reads a node's value of it). */
object g1_2 {
    /**
     * The key here is a plain string, not the LocalDensity composition local that Compose UI
     * provides.
     */
    @JvmField val a: Any = "LocalDensity"
}
