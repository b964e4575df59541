// Alias shim: R8's names for the entries of Material 3's ColorSchemeKeyTokens that the radio's default colours read
// (androidx.compose.material3.tokens): a and b OnSurface, d Primary, f OnSurfaceVariant; each names its role.
package h1

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

enum class k0_2(val color: (ColorScheme) -> Color) {
    a({ it.onSurface }), b({ it.onSurface }), d({ it.primary }), f({ it.onSurfaceVariant }),
}
