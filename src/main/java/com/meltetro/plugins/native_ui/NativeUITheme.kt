package com.meltetro.plugins.native_ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.json.JSONObject

/**
 * Theme tokens in effect for the composition. Defaults to the
 * fallback palette when nothing is provided.
 */
internal val LocalNativeUITheme = androidx.compose.runtime.staticCompositionLocalOf {
    // This value applies when no provider higher in the tree sets a theme.
    NativeUITokens.fallback
}

/**
 * Maps the theme tokens to a complete Material 3 ColorScheme.
 *
 * Roles without a token (containers, scrim and the
 * fixed colors) come from Material's stock light/dark scheme. Roles we
 * know get token-mapped, so components pick up the theme colors
 * without per-component color reads.
 */
internal fun NativeUITokens.toMaterialColorScheme(isDark: Boolean = false): androidx.compose.material3.ColorScheme {
    // The stock scheme fills every role that has no token and follows the requested light or dark
    // mode.
    val base = if (isDark) androidx.compose.material3.darkColorScheme() else androidx.compose.material3.lightColorScheme()
    // Inverse surface swaps the surface and onSurface tokens, and every surface container role
    // reuses surface or surfaceVariant.
    return androidx.compose.material3.ColorScheme(
        primary = primary,
        onPrimary = onPrimary,
        primaryContainer = base.primaryContainer,
        onPrimaryContainer = base.onPrimaryContainer,
        inversePrimary = primary,
        secondary = secondary,
        onSecondary = onSecondary,
        secondaryContainer = base.secondaryContainer,
        onSecondaryContainer = base.onSecondaryContainer,
        tertiary = accent,
        onTertiary = onAccent,
        tertiaryContainer = base.tertiaryContainer,
        onTertiaryContainer = base.onTertiaryContainer,
        background = background,
        onBackground = onBackground,
        surface = surface,
        onSurface = onSurface,
        surfaceVariant = surfaceVariant,
        onSurfaceVariant = onSurfaceVariant,
        surfaceTint = primary,
        inverseSurface = onSurface,
        inverseOnSurface = surface,
        error = destructive,
        onError = onDestructive,
        errorContainer = base.errorContainer,
        onErrorContainer = base.onErrorContainer,
        outline = outline,
        outlineVariant = outlineVariant,
        scrim = base.scrim,
        surfaceBright = surface,
        surfaceDim = surface,
        surfaceContainer = surfaceVariant,
        surfaceContainerHigh = surface,
        surfaceContainerHighest = surfaceVariant,
        surfaceContainerLow = surfaceVariant,
        surfaceContainerLowest = surface,
        primaryFixed = base.primaryFixed,
        primaryFixedDim = base.primaryFixedDim,
        onPrimaryFixed = base.onPrimaryFixed,
        onPrimaryFixedVariant = base.onPrimaryFixedVariant,
        secondaryFixed = base.secondaryFixed,
        secondaryFixedDim = base.secondaryFixedDim,
        onSecondaryFixed = base.onSecondaryFixed,
        onSecondaryFixedVariant = base.onSecondaryFixedVariant,
        tertiaryFixed = base.tertiaryFixed,
        tertiaryFixedDim = base.tertiaryFixedDim,
        onTertiaryFixed = base.onTertiaryFixed,
        onTertiaryFixedVariant = base.onTertiaryFixedVariant,
    )
}

internal fun parseHex(hex: String): Color {
    // Parse "#RRGGBB" or "#AARRGGBB" — caller passes either with or
    // without the leading '#'. Malformed input folds to opaque black
    // so a wire bug doesn't crash the screen.
    val clean = hex.removePrefix("#")
    val raw = try {
        // An empty string or any non-hex digit throws here and folds to black.
        clean.toLong(16)
    } catch (_: NumberFormatException) {
        return Color.Black
    }
    // Length is checked after parsing, so a string that parses but has neither 6 nor 8 digits
    // still folds to black.
    val argb = when (clean.length) {
        8 -> raw                       // AARRGGBB → keep AA
        6 -> 0xFF000000L or raw        // RRGGBB → force opaque
        else -> return Color.Black
    }
    // For example, "#336699" becomes 0xFF336699, giving red 0.2, green 0.4, blue 0.6 and alpha
    // 1.0, while "#80FF0000" gives alpha 128/255 ≈ 0.5.
    return Color(
        red = ((argb shr 16) and 0xFFL) / 255f,
        green = ((argb shr 8) and 0xFFL) / 255f,
        blue = (argb and 0xFFL) / 255f,
        alpha = ((argb shr 24) and 0xFFL) / 255f,
    )
}

/** Reads a Map or JSONObject as a map (JSON nulls become null); anything else is empty. */
@Suppress("UNCHECKED_CAST")
internal fun asMap(value: Any?): Map<String, Any?> {
    if (value is Map<*, *>) {
        // The cast is unchecked, and keys are not verified to be strings.
        return value as Map<String, Any?>
    }
    if (value is JSONObject) {
        // LinkedHashMap keeps the order that keys() returns.
        val map = LinkedHashMap<String, Any?>()
        val keys = value.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            // isNull also matches JSONObject.NULL, so that sentinel becomes a Kotlin null.
            map[key] = if (value.isNull(key)) null else value.opt(key)
        }
        return map
    }
    // Null and every other type, including JSONArray, give an empty map.
    return emptyMap()
}

/** A "#"-prefixed hex string as a color, else [default]. */
private fun color(value: Any?, default: Color): Color {
    // Only strings starting with "#" count, so a bare "FF0000" returns default even though
    // parseHex accepts it.
    val hex = (value as? String)?.takeIf { it.startsWith("#") }
    if (hex != null) {
        // Malformed hex after "#" gives opaque black, not default.
        return parseHex(hex)
    }
    return default
}

/** A "#"-prefixed hex string as a color, else [default]. */
private fun optionalColor(value: Any?, default: Color?): Color? {
    // The rule is the same as in color, but default may be null, so an absent color stays absent.
    val hex = (value as? String)?.takeIf { it.startsWith("#") }
    if (hex != null) {
        return parseHex(hex)
    }
    return default
}

/** A number as dp, else [default]. */
private fun numDp(value: Any?, default: Dp): Dp = when (value) {
    is Int -> value.dp
    is Long -> value.toInt().dp
    is Double -> value.toFloat().dp
    is Float -> value.dp
    is Number -> value.toFloat().dp
    else -> default
}

/** A number as sp, else [default]. */
private fun numSp(value: Any?, default: TextUnit): TextUnit = when (value) {
    is Int -> value.sp
    is Long -> value.toInt().sp
    is Double -> value.toFloat().sp
    is Float -> value.sp
    is Number -> value.toFloat().sp
    else -> default
}

// The accessors the object in NativeUITheme.java calls (their value-class parameters would mangle the names).
@JvmName("accessColor") internal fun accessColor(value: Any?, default: Color): Color = color(value, default)
@JvmName("accessOptionalColor") internal fun accessOptionalColor(value: Any?, default: Color?): Color? = optionalColor(value, default)
@JvmName("accessNumDp") internal fun accessNumDp(value: Any?, default: Dp): Dp = numDp(value, default)
@JvmName("accessNumSp") internal fun accessNumSp(value: Any?, default: TextUnit): TextUnit = numSp(value, default)
