// Stand-ins: R8's names for Material 3's tokens (ColorSchemeKeyTokens, TypographyKeyTokens, MotionSchemeKeyTokens) that
// the screens and SwitchLambda's library branches read: a colour token names the scheme's colour.
package h1

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

interface ColorToken {
    fun of(scheme: ColorScheme): Color
}

/** b0_2.a: the navigation bar's container (surfaceContainer). */
enum class b0_2(private val role: (ColorScheme) -> Color) : ColorToken {
    a({ it.surfaceContainer });

    override fun of(scheme: ColorScheme) = role(scheme)
}

/** p_2: a dialog's text colour token (a, onSurfaceVariant) and its text style token (b). */
enum class p_2(private val role: (ColorScheme) -> Color) : ColorToken {
    a({ it.onSurfaceVariant }), b({ it.onSurface });

    override fun of(scheme: ColorScheme) = role(scheme)
}

enum class z_2 { DefaultSpatial, FastSpatial, SlowSpatial }
