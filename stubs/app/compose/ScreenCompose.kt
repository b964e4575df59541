// Alias shims: the screens' names for the Compose runtime (androidx.compose.runtime): Composer.Empty, LaunchedEffect,
// mutableStateOf. Each forwards in one line.
package app.compose

import androidx.compose.runtime.Composer

object Composables {
    @JvmField val EMPTY: Any = Composer.Empty
}

object ComposeEffects {
    @JvmStatic fun launch(composer: Composer, key: Any?, block: Function2<*, *, *>) = i1.t_2.f(composer, key, block)
    @JvmStatic fun stateOf(value: Any?) = i1.t_2.x(value)
}
