// Alias shim: R8's names for RoundedCornerShape (androidx.compose.foundation.shape); each forwards in one line.
package o0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp


object e_2 {
    @JvmStatic fun a(size: Float) = RoundedCornerShape(size.dp)
    @JvmStatic fun a(percent: Int) = RoundedCornerShape(percent)
    @JvmStatic fun b(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float) =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
}
