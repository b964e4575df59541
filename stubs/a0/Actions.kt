// Alias shim: R8's merged class of Compose foundation functions (androidx.compose.foundation) under package a0, as
// SwitchLambda's library branch calls them: u = verticalScroll. Each forwards in one line.
package a0

import androidx.compose.ui.record

import androidx.compose.ui.Modifier

/** ScrollState under R8's name (a0.s2): the scroll position in pixels. */
class s2(var value: Int = 0)

object u_2 {
    /** verticalScroll(state), recorded with the state's position. */
    @JvmStatic fun u(modifier: Modifier, state: s2): Modifier = modifier.record("verticalScroll", state.value)
}
