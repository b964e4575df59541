// Alias shim: the search screen's name for the app's icon by name with a size (icons.NativeIcon); tint as a packed
// colour, 0 for the default. Forwards in one line.
package theme

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.compose

object NativeIcon {
    @JvmStatic fun render(name: String, contentDescription: String?, modifier: Modifier?, size: Int, tint: Long, composer: Composer, changed: Int, mask: Int) =
        composer.compose { icons.NativeIcon(name, contentDescription, modifier ?: Modifier, size, if (tint == 0L) Color.Unspecified else Color(tint.toULong())) }
}
