// Stand-in for Material 3's colour scheme (androidx.compose.material3): ColorScheme with every role, the baseline
// light and dark schemes (lightColorScheme/darkColorScheme at their default arguments) and LocalColorScheme.
package androidx.compose.material3

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

class ColorScheme(
    val primary: Color,
    val onPrimary: Color,
    val primaryContainer: Color,
    val onPrimaryContainer: Color,
    val inversePrimary: Color,
    val secondary: Color,
    val onSecondary: Color,
    val secondaryContainer: Color,
    val onSecondaryContainer: Color,
    val tertiary: Color,
    val onTertiary: Color,
    val tertiaryContainer: Color,
    val onTertiaryContainer: Color,
    val background: Color,
    val onBackground: Color,
    val surface: Color,
    val onSurface: Color,
    val surfaceVariant: Color,
    val onSurfaceVariant: Color,
    val surfaceTint: Color,
    val inverseSurface: Color,
    val inverseOnSurface: Color,
    val error: Color,
    val onError: Color,
    val errorContainer: Color,
    val onErrorContainer: Color,
    val outline: Color,
    val outlineVariant: Color,
    val scrim: Color,
    val surfaceBright: Color,
    val surfaceDim: Color,
    val surfaceContainer: Color,
    val surfaceContainerHigh: Color,
    val surfaceContainerHighest: Color,
    val surfaceContainerLow: Color,
    val surfaceContainerLowest: Color,
    val primaryFixed: Color,
    val primaryFixedDim: Color,
    val onPrimaryFixed: Color,
    val onPrimaryFixedVariant: Color,
    val secondaryFixed: Color,
    val secondaryFixedDim: Color,
    val onSecondaryFixed: Color,
    val onSecondaryFixedVariant: Color,
    val tertiaryFixed: Color,
    val tertiaryFixedDim: Color,
    val onTertiaryFixed: Color,
    val onTertiaryFixedVariant: Color,
) {
    /** The radio's default colours, built once from this scheme. */
    var defaultRadioButtonColorsCached: RadioButtonColors? = null
    /** The default navigation bar item colours, built once per scheme (as NavigationBarItemDefaults caches them). */
    var defaultNavigationBarItemColorsCached: NavigationBarItemColors? = null
}

fun lightColorScheme() = ColorScheme(
    Color(0xFF6750A4), Color(0xFFFFFFFF), Color(0xFFEADDFF), Color(0xFF21005D), Color(0xFFD0BCFF), Color(0xFF625B71),
    Color(0xFFFFFFFF), Color(0xFFE8DEF8), Color(0xFF1D192B), Color(0xFF7D5260), Color(0xFFFFFFFF), Color(0xFFFFD8E4),
    Color(0xFF31111D), Color(0xFFFEF7FF), Color(0xFF1D1B20), Color(0xFFFEF7FF), Color(0xFF1D1B20), Color(0xFFE7E0EC),
    Color(0xFF49454F), Color(0xFF6750A4), Color(0xFF322F35), Color(0xFFF5EFF7), Color(0xFFB3261E), Color(0xFFFFFFFF),
    Color(0xFFF9DEDC), Color(0xFF410E0B), Color(0xFF79747E), Color(0xFFCAC4D0), Color(0xFF000000), Color(0xFFFEF7FF),
    Color(0xFFDED8E1), Color(0xFFF3EDF7), Color(0xFFECE6F0), Color(0xFFE6E0E9), Color(0xFFF7F2FA), Color(0xFFFFFFFF),
    Color(0xFFEADDFF), Color(0xFFD0BCFF), Color(0xFF21005D), Color(0xFF4F378B), Color(0xFFE8DEF8), Color(0xFFCCC2DC),
    Color(0xFF1D192B), Color(0xFF4A4458), Color(0xFFFFD8E4), Color(0xFFEFB8C8), Color(0xFF31111D), Color(0xFF633B48),
)

fun darkColorScheme() = ColorScheme(
    Color(0xFFD0BCFF), Color(0xFF381E72), Color(0xFF4F378B), Color(0xFFEADDFF), Color(0xFF6750A4), Color(0xFFCCC2DC),
    Color(0xFF332D41), Color(0xFF4A4458), Color(0xFFE8DEF8), Color(0xFFEFB8C8), Color(0xFF492532), Color(0xFF633B48),
    Color(0xFFFFD8E4), Color(0xFF141218), Color(0xFFE6E0E9), Color(0xFF141218), Color(0xFFE6E0E9), Color(0xFF49454F),
    Color(0xFFCAC4D0), Color(0xFFD0BCFF), Color(0xFFE6E0E9), Color(0xFF322F35), Color(0xFFF2B8B5), Color(0xFF601410),
    Color(0xFF8C1D18), Color(0xFFF9DEDC), Color(0xFF938F99), Color(0xFF49454F), Color(0xFF000000), Color(0xFF3B383E),
    Color(0xFF141218), Color(0xFF211F26), Color(0xFF2B2930), Color(0xFF36343B), Color(0xFF1D1B20), Color(0xFF0F0D13),
    Color(0xFFEADDFF), Color(0xFFD0BCFF), Color(0xFF21005D), Color(0xFF4F378B), Color(0xFFE8DEF8), Color(0xFFCCC2DC),
    Color(0xFF1D192B), Color(0xFF4A4458), Color(0xFFFFD8E4), Color(0xFFEFB8C8), Color(0xFF31111D), Color(0xFF633B48),
)

val LocalColorScheme = staticCompositionLocalOf { lightColorScheme() }
