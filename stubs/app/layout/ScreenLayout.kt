// Alias shims: the screens' names for Compose foundation's layout pieces (androidx.compose.foundation.layout): the
// window insets (PlatformInsets = AndroidWindowInsets, UnionInsets, LimitedInsets = LimitInsets; InsetsLookup =
// WindowInsetsHolder with primary = systemBars and secondary = displayCutout), the dropdown and navigation bar
// receivers, fillMaxSize, padding and the circular loader. Each forwards in one line; values flow to the real types.
package app.layout

import androidx.compose.foundation.layout.AndroidWindowInsets
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.LimitInsets
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.compose
import androidx.compose.ui.unit.dp
import java.util.WeakHashMap

interface Insets : WindowInsets

class PlatformInsets(insets: AndroidWindowInsets) : AndroidWindowInsets(insets.name), Insets

class UnionInsets(first: WindowInsets, second: WindowInsets) : androidx.compose.foundation.layout.UnionInsets(first, second), Insets

class LimitedInsets(insets: WindowInsets, sides: Int) : LimitInsets(insets, sides), Insets

class InsetsLookup private constructor(holder: WindowInsetsHolder) {
    @JvmField val primary = PlatformInsets(holder.systemBars)
    @JvmField val secondary = PlatformInsets(holder.displayCutout)

    companion object {
        @JvmStatic fun current(composer: Composer) = InsetsLookup(composer.compose { WindowInsetsHolder.current() })
    }
}

/** WindowInsetsHolder's views (the holders by view); read only to initialise the holder. */
object InsetsHolder {
    @JvmField val views = WeakHashMap<Any, Any>()
}

interface DropdownScope : ColumnScope

/** The navigation bar's row, as its items see it. */
object NavigationBarScope : RowScope

object Modifiers {
    @JvmField val FILL = Modifier.fillMaxSize()
    @JvmStatic fun padding(modifier: Modifier, all: Float) = modifier.padding(all.dp)
}

object ProgressIndicators {
    /** WindowInsetsSides.Horizontal */
    @JvmField val insetSides = WindowInsetsSides.Horizontal.value
    @JvmStatic fun showLoader(composer: Composer, modifier: Modifier) = composer.compose { CircularProgressIndicator(modifier) }
}
