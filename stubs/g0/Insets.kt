// Alias shim: R8's names for foundation's window insets (androidx.compose.foundation.layout): y2_2 an insets value
// with the sides e, f, c that renderlambdas.CaseHandler's library branch (cases 18-20) reads, and the holder's views (w); e_2.e
// the WindowInsetsHolder (b displayCutout, c ime, e navigationBars, g systemBars, in R8's field order), b_2 one of its
// insets, v2_2 an insets value, n2_2 and i0_2 the union of two, n1_2 one limited to some sides.
package g0

import androidx.compose.foundation.layout.AndroidWindowInsets
import androidx.compose.foundation.layout.LimitInsets
import androidx.compose.foundation.layout.UnionInsets
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.compose
import java.util.WeakHashMap

class y2_2(@JvmField val c: Int, @JvmField val e: Int, @JvmField val f: Int) {
    companion object {
        @JvmField val w = WeakHashMap<Any, Any>()
    }
}

interface v2_2 : WindowInsets

class b_2(insets: AndroidWindowInsets) : AndroidWindowInsets(insets.name), v2_2

class e_2 private constructor(holder: WindowInsetsHolder) {
    @JvmField val b = b_2(holder.displayCutout)
    @JvmField val c = b_2(holder.ime)
    @JvmField val e = b_2(holder.navigationBars)
    @JvmField val g = b_2(holder.systemBars)

    companion object {
        @JvmStatic fun e(composer: Composer) = e_2(composer.compose { WindowInsetsHolder.current() })
    }
}

class n2_2(first: WindowInsets, second: WindowInsets) : UnionInsets(first, second), v2_2

class i0_2(first: WindowInsets, second: WindowInsets) : UnionInsets(first, second), v2_2

class n1_2(insets: WindowInsets, sides: Int) : LimitInsets(insets, sides), v2_2
