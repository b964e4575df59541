// Alias shims: the screens' names for the app's icon by name (icons.NativeIcon) in the compiled shape their Java callers
// use (tint as a packed colour, 0 for the default; bit 2 of the mask leaves the modifier at its default).
@file:JvmName("LabeledTextKt")
package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.compose
import icons.NativeIcon

fun LabeledText(name: String, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
    composer.compose { NativeIcon(name, contentDescription, modifier ?: Modifier, 24, if (tint == 0L) Color.Unspecified else Color(tint.toULong())) }
