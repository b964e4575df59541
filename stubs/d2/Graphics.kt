// Alias shim: R8's names for Compose UI graphics (androidx.compose.ui.graphics): d2.r_2 is Color (its packed long
// where the callers hold it as one), y_2 the merged colour/shape/layer functions, p0_2 SolidColor, d0_2
// LinearGradient. Each forwards in one line.
@file:JvmName("r_2")
@file:Suppress("UNCHECKED_CAST")
package d2

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer

typealias r_2 = Color
typealias d0_2 = LinearGradient

/** The Color whose packed value is [value]. */
fun r_2(value: Long) = Color(value.toULong())
fun p0_2(color: Long) = SolidColor(r_2(color))
/** Color.copy(alpha) on the packed value. */
fun b(alpha: Float, color: Long): Long = r_2(color).copy(alpha = alpha).value.toLong()

// Color.Transparent for Java callers (d2.r_2.f); Kotlin callers reach the Color.Companion members through their
// package's extensions.
@JvmField val f: Long = Color.Transparent.value.toLong()
// Color.Unspecified for the Java callers that pass it as "no colour" (d2.r_2.c, d2.r_2.g).
@JvmField val c: Long = Color.Unspecified.value.toLong()
@JvmField val g: Long = Color.Unspecified.value.toLong()

object y_2 {
    @JvmField val b = RectangleShape
    @JvmStatic fun e(red: Float, green: Float, blue: Float, alpha: Float, mask: Int): Long = Color(red, green, blue, if (mask and 8 != 0) 1f else alpha).value.toLong()
    @JvmStatic fun d(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic fun Color(argb: Int): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()
    @JvmStatic fun o(modifier: Modifier, block: Function1<*, *>) = modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)
}

/** ActivityOptions as BranchTask's library kind 22 sends a pending intent with them (u_2.e: the options, allowed to start). */
object u_2 {
    @JvmStatic fun e(options: android.app.ActivityOptions): android.app.ActivityOptions = options
}
