// Alias shim: R8's names for Compose UI's unit helpers (androidx.compose.ui.unit): Constraints getters and factory,
// Dp.compareTo.
package t3

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

object a_2 {
    @JvmStatic fun i(constraints: Long) = Constraints(constraints).maxWidth
    @JvmStatic fun h(constraints: Long) = Constraints(constraints).maxHeight
    @JvmStatic fun d(constraints: Long) = Constraints(constraints).hasBoundedHeight
    @JvmStatic fun e(constraints: Long) = Constraints(constraints).hasBoundedWidth
}

object b_2 {
    @JvmStatic fun a(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        Constraints(minWidth, maxWidth, minHeight, maxHeight).value
}

object f_2 {
    @JvmStatic fun a(a: Float, b: Float): Int = Dp(a).compareTo(Dp(b))
}
