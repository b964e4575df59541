// Alias shim: R8's merged class of small library helpers as PressHooks.kt and RenderStyles call them: V = Int.sp (the
// packed TextUnit), p = Float.coerceIn, r0 = the unsigned byte value of a colour channel. Each forwards in one line.
package hd

import androidx.compose.ui.unit.sp

object a_2 {
    @JvmStatic fun V(value: Int): Long = value.sp.packedValue
    @JvmStatic fun p(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
    @JvmStatic fun r0(channel: Int): Int = channel.toUByte().toInt()
}
