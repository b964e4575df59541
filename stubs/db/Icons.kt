// Alias shims: R8's and the screens' names for the app's icon by name (icons.NativeIcon): NamedIcon.render and f_2.a
// (default size), f_2.b (with a size in dp), in the compiled shape the Java callers use; each forwards in one line.
package db

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object NamedIcon {
    @JvmStatic fun render(name: String, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        components.LabeledText(name, contentDescription, modifier, tint, composer, changed, mask)
}

object f_2 {
    @JvmStatic fun a(name: String, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        components.LabeledText(name, contentDescription, modifier, tint, composer, changed, mask)
    @JvmStatic fun b(name: String, contentDescription: String?, modifier: Modifier?, size: Int, tint: Long, composer: Composer, changed: Int, mask: Int) =
        theme.NativeIcon.render(name, contentDescription, modifier, size, tint, composer, changed, mask)
}
