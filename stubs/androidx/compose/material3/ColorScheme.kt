// Stand-in for Material 3's colour scheme (androidx.compose.material3): ColorScheme with every role (Java callers read
// a role as a packed long through its getter), the baseline light and dark schemes (lightColorScheme/darkColorScheme at
// their default arguments), LocalColorScheme and a role by its token (fromToken, and the current scheme's: value).
package androidx.compose.material3

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Has no copy here, unlike Compose's ColorScheme, whose copy replaces single roles.
 */
class ColorScheme(
    @get:JvmName("getPrimary") val primary: Color,
    @get:JvmName("getOnPrimary") val onPrimary: Color,
    @get:JvmName("getPrimaryContainer") val primaryContainer: Color,
    @get:JvmName("getOnPrimaryContainer") val onPrimaryContainer: Color,
    @get:JvmName("getInversePrimary") val inversePrimary: Color,
    @get:JvmName("getSecondary") val secondary: Color,
    @get:JvmName("getOnSecondary") val onSecondary: Color,
    @get:JvmName("getSecondaryContainer") val secondaryContainer: Color,
    @get:JvmName("getOnSecondaryContainer") val onSecondaryContainer: Color,
    @get:JvmName("getTertiary") val tertiary: Color,
    @get:JvmName("getOnTertiary") val onTertiary: Color,
    @get:JvmName("getTertiaryContainer") val tertiaryContainer: Color,
    @get:JvmName("getOnTertiaryContainer") val onTertiaryContainer: Color,
    @get:JvmName("getBackground") val background: Color,
    @get:JvmName("getOnBackground") val onBackground: Color,
    @get:JvmName("getSurface") val surface: Color,
    @get:JvmName("getOnSurface") val onSurface: Color,
    @get:JvmName("getSurfaceVariant") val surfaceVariant: Color,
    @get:JvmName("getOnSurfaceVariant") val onSurfaceVariant: Color,
    @get:JvmName("getSurfaceTint") val surfaceTint: Color,
    @get:JvmName("getInverseSurface") val inverseSurface: Color,
    @get:JvmName("getInverseOnSurface") val inverseOnSurface: Color,
    @get:JvmName("getError") val error: Color,
    @get:JvmName("getOnError") val onError: Color,
    @get:JvmName("getErrorContainer") val errorContainer: Color,
    @get:JvmName("getOnErrorContainer") val onErrorContainer: Color,
    @get:JvmName("getOutline") val outline: Color,
    @get:JvmName("getOutlineVariant") val outlineVariant: Color,
    @get:JvmName("getScrim") val scrim: Color,
    @get:JvmName("getSurfaceBright") val surfaceBright: Color,
    @get:JvmName("getSurfaceDim") val surfaceDim: Color,
    @get:JvmName("getSurfaceContainer") val surfaceContainer: Color,
    @get:JvmName("getSurfaceContainerHigh") val surfaceContainerHigh: Color,
    @get:JvmName("getSurfaceContainerHighest") val surfaceContainerHighest: Color,
    @get:JvmName("getSurfaceContainerLow") val surfaceContainerLow: Color,
    @get:JvmName("getSurfaceContainerLowest") val surfaceContainerLowest: Color,
    @get:JvmName("getPrimaryFixed") val primaryFixed: Color,
    @get:JvmName("getPrimaryFixedDim") val primaryFixedDim: Color,
    @get:JvmName("getOnPrimaryFixed") val onPrimaryFixed: Color,
    @get:JvmName("getOnPrimaryFixedVariant") val onPrimaryFixedVariant: Color,
    @get:JvmName("getSecondaryFixed") val secondaryFixed: Color,
    @get:JvmName("getSecondaryFixedDim") val secondaryFixedDim: Color,
    @get:JvmName("getOnSecondaryFixed") val onSecondaryFixed: Color,
    @get:JvmName("getOnSecondaryFixedVariant") val onSecondaryFixedVariant: Color,
    @get:JvmName("getTertiaryFixed") val tertiaryFixed: Color,
    @get:JvmName("getTertiaryFixedDim") val tertiaryFixedDim: Color,
    @get:JvmName("getOnTertiaryFixed") val onTertiaryFixed: Color,
    @get:JvmName("getOnTertiaryFixedVariant") val onTertiaryFixedVariant: Color,
) {
    /** The radio's default colours, built once from this scheme. */
    var defaultRadioButtonColorsCached: RadioButtonColors? = null
    /** The default navigation bar item colours, built once per scheme (as NavigationBarItemDefaults caches them). */
    var defaultNavigationBarItemColorsCached: NavigationBarItemColors? = null
}

/**
 * Takes no arguments here; in Compose each role is a parameter defaulting to this baseline.
 */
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

/**
 * Likewise takes no arguments, while Compose's darkColorScheme lets each role be overridden.
 */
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

/** The scheme's colour for a colour-scheme token. */
fun ColorScheme.fromToken(value: ColorSchemeKeyTokens): Color = when (value) {
    ColorSchemeKeyTokens.OnSecondaryContainer -> onSecondaryContainer
    ColorSchemeKeyTokens.OnSurface -> onSurface
    ColorSchemeKeyTokens.OnSurfaceVariant -> onSurfaceVariant
    ColorSchemeKeyTokens.Primary -> primary
    ColorSchemeKeyTokens.SecondaryContainer -> secondaryContainer
    ColorSchemeKeyTokens.SurfaceContainer -> surfaceContainer
}

/** The current scheme's colour for a token. */
@get:JvmName("getValue")
val ColorSchemeKeyTokens.value: Color
    @Composable get() = MaterialTheme.colorScheme.fromToken(this)
