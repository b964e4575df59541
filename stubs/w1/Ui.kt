// Alias shim: R8's names for Compose UI's Modifier and Alignment (androidx.compose.ui); each forwards in one line.
package w1

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

typealias r_2 = Modifier
typealias i_2 = Alignment.Vertical
typealias j = BiasAlignment

/** Modifier.Companion */
object o_2 {
    @JvmField val b: Modifier = Modifier
}

/** Alignment.Companion */
object c_2 {
    @JvmField val b = Alignment.TopStart
    @JvmField val f = Alignment.TopEnd
    @JvmField val e = Alignment.TopCenter
    @JvmField val t = Alignment.BottomCenter
    @JvmField val m = Alignment.Center
    @JvmField val s = Alignment.BottomStart
    @JvmField val u = Alignment.BottomEnd
    @JvmField val v = Alignment.Top
    @JvmField val w = Alignment.CenterVertically
    @JvmField val x = Alignment.Bottom
    @JvmField val y = Alignment.Start
    @JvmField val z = Alignment.CenterHorizontally
    @JvmField val A = Alignment.End
}

object a_2 {
    @JvmStatic fun c(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
