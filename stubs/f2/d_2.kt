// Alias shim: DrawScope under R8's name as LineRenderer and LineDrawCallback call it: c = size (packed), y = Dp.toPx,
// z0 = drawLine with its defaults (cap, path effect, alpha, colour filter, blend mode). Wraps the scope it draws into.
package f2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class d_2(val scope: DrawScope) {
    fun c(): Long = scope.size.packedValue
    fun y(dp: Float): Float = with(scope) { dp.dp.toPx() }

    companion object {
        @JvmStatic fun z0(s: d_2, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) =
            s.scope.drawLine(Color(color.toULong()), Offset(start), Offset(end), strokeWidth)
    }
}
