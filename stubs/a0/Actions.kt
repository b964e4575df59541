// Alias shim: R8's merged class of Compose foundation functions (androidx.compose.foundation) under package a0, as
// LineRenderer and SwitchLambda's library branch call them: b = Canvas (the draw block gets the DrawScope as f2.d_2),
// u = verticalScroll. Each forwards in one line.
package a0

import androidx.compose.ui.record

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.compose

/** ScrollState under R8's name (a0.s2): the scroll position in pixels. */
class s2(var value: Int = 0)

object u_2 {
    /** verticalScroll(state), recorded with the state's position. */
    @JvmStatic fun u(modifier: Modifier, state: s2): Modifier = modifier.record("verticalScroll", state.value)
    @JvmStatic fun b(modifier: Modifier, onDraw: Function1<f2.d_2, Any?>, composer: Composer, changed: Int) =
        composer.compose { Canvas(modifier) { onDraw(f2.d_2(this)) } }
}
