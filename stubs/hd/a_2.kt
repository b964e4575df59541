// Alias shim: R8's merged class of small library helpers: V = Int.sp (the packed TextUnit), p = Float.coerceIn,
// r0 = the unsigned byte value of a colour channel. Each forwards in one line. l = CharsKt.checkRadix; a = BackHandler.
package hd

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.compose
import androidx.compose.ui.unit.sp

object a_2 {
    @JvmStatic fun V(value: Int): Long = value.sp.packedValue
    @JvmStatic fun p(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
    @JvmStatic fun r0(channel: Int): Int = channel.toUByte().toInt()
    @JvmStatic fun a(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int) = composer.compose { BackHandler(enabled) { onBack() } }
    @JvmStatic fun l(radix: Int): Int = radix.also { require(it in Character.MIN_RADIX..Character.MAX_RADIX) { "radix $it was not in valid range" } }
}
