// Stand-ins: R8's names for Material 3's tokens that SwitchLambda's library branches read: p_2 a component's token
// object (a its colour, b its text style).
package h1

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.TypographyKeyTokens

object p_2 {
    @JvmField val a = ColorSchemeKeyTokens.OnSurfaceVariant
    @JvmField val b = TypographyKeyTokens.TitleMedium
}
