// Alias shims: Material 3's tokens under the screens' names: the motion scheme's effects keys and the navigation bar's
// colour roles (NavigationBarTokens), each read from the colour scheme.
package app.tokens

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

enum class EffectSpec { DefaultEffects, FastEffects, SlowEffects }

enum class NavColors(val of: (ColorScheme) -> Color) {
    ACTIVE_ICON({ it.onSecondaryContainer }),
    ACTIVE_LABEL({ it.onSurface }),
    INDICATOR({ it.secondaryContainer }),
    INACTIVE_ICON({ it.onSurfaceVariant }),
    INACTIVE_LABEL({ it.onSurfaceVariant }),
}
