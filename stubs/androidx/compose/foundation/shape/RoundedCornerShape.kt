// Stand-in for Compose foundation's RoundedCornerShape (androidx.compose.foundation.shape).
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Corners are held as a Dp or a text such as "50%", not as Compose's CornerSize.
 */
data class RoundedCornerShape(val topStart: Any, val topEnd: Any, val bottomEnd: Any, val bottomStart: Any) : Shape {
    override fun toString() = if (setOf(topStart, topEnd, bottomEnd, bottomStart).size == 1) "RoundedCornerShape($topStart)"
        else "RoundedCornerShape($topStart,$topEnd,$bottomEnd,$bottomStart)"
}

@JvmName("RoundedCornerShape")
fun RoundedCornerShape(size: Dp) = RoundedCornerShape(size, size, size, size)
@JvmName("RoundedCornerShape")
fun RoundedCornerShape(topStart: Dp, topEnd: Dp, bottomEnd: Dp, bottomStart: Dp) =
    RoundedCornerShape(topStart as Any, topEnd, bottomEnd, bottomStart)
/** Corners as a percentage of the shorter side. */
fun RoundedCornerShape(percent: Int) = "$percent%".let { RoundedCornerShape(it as Any, it, it, it) }
