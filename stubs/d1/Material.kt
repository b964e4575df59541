// Alias shim: R8's names for Material 3's DropdownMenu (l_2.a, its compiled form with the default mask), the colour
// scheme local (p1_2.a) and the scheme's colours as packed longs (o1_2: p surface, q onSurface, s onSurfaceVariant,
// w error, B outlineVariant); each forwards in one line.
package d1

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.compose
import androidx.compose.ui.unit.dp

object l_2 {
    @JvmStatic fun a(expanded: Boolean, onDismissRequest: Function0<*>, modifier: Modifier?, offset: Long, scrollState: Any?, properties: Any?,
                     shape: Shape, containerColor: Long, tonalElevation: Float, shadowElevation: Float,
                     content: Function3<ColumnScope, Composer, Int, Any?>, composer: Composer, changed: Int, changed1: Int, mask: Int) =
        composer.compose {
            DropdownMenu(expanded, { onDismissRequest() }, modifier ?: Modifier, shape, Color(containerColor.toULong()), tonalElevation.dp,
                shadowElevation.dp) { content(this, currentComposer, 6) }
        }
}

object p1_2 {
    @JvmField val a = LocalColorScheme
    /** The scheme's colour for a colour-scheme token (ColorSchemeKt.fromToken) */
    @JvmStatic fun d(scheme: ColorScheme, token: h1.k0_2): Long = token.color(scheme).value.toLong()
}

object o1_2 {
    @JvmStatic fun p(scheme: ColorScheme): Long = scheme.surface.value.toLong()
    @JvmStatic fun q(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()
    @JvmStatic fun s(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()
    @JvmStatic fun w(scheme: ColorScheme): Long = scheme.error.value.toLong()
    @JvmStatic fun B(scheme: ColorScheme): Long = scheme.outlineVariant.value.toLong()
}
