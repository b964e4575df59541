// Alias shim: R8's names for Compose UI's Modifier and Alignment (androidx.compose.ui); each forwards in one line.
package w1

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.record

typealias r_2 = Modifier
typealias i_2 = Alignment.Vertical
typealias j = BiasAlignment

/** Modifier.Companion (itself a Modifier with no elements); b is the companion as Java callers read it. */
object o_2 : Modifier {
    @JvmField val b = this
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

/** A layout modifier element under R8's name, over its measure block; recorded by name. */
class m_2(val block: Any?) : Modifier by Modifier.record("layout")
