/*
 * Holds one mode's theme values as Compose types: nineteen colour roles plus an optional input
 * text colour, four corner radii, four font sizes and a font family name. Kotlin code builds it
 * with the primary constructor and named arguments, as fallback does. Java code can pass the
 * packed long and float forms to the secondary constructor, which wraps them back into Color, Dp
 * and TextUnit. Long.toULong keeps the bits, so a packed colour comes back unchanged. onInput is
 * cast, so null stays null and any non-Color object throws ClassCastException. Being a data class,
 * two token sets with equal values compare equal.
 */
package com.meltetro.plugins.native_ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The theme's design tokens for one mode: colour roles, corner radii, font sizes and the font family token.
 * [onInput] is optional: null means the input text keeps the renderer's own colour.
 */
data class NativeUITokens(
    @get:JvmName("getPrimary") val primary: Color,
    @get:JvmName("getOnPrimary") val onPrimary: Color,
    @get:JvmName("getSecondary") val secondary: Color,
    @get:JvmName("getOnSecondary") val onSecondary: Color,
    @get:JvmName("getSurface") val surface: Color,
    @get:JvmName("getOnSurface") val onSurface: Color,
    @get:JvmName("getBackground") val background: Color,
    @get:JvmName("getOnBackground") val onBackground: Color,
    @get:JvmName("getSurfaceVariant") val surfaceVariant: Color,
    @get:JvmName("getOnSurfaceVariant") val onSurfaceVariant: Color,
    @get:JvmName("getOutline") val outline: Color,
    @get:JvmName("getOutlineVariant") val outlineVariant: Color,
    @get:JvmName("getDestructive") val destructive: Color,
    @get:JvmName("getOnDestructive") val onDestructive: Color,
    @get:JvmName("getSuccess") val success: Color,
    @get:JvmName("getOnSuccess") val onSuccess: Color,
    @get:JvmName("getAccent") val accent: Color,
    @get:JvmName("getOnAccent") val onAccent: Color,
    @get:JvmName("getInputFill") val inputFill: Color,
    @get:JvmName("getOnInput") val onInput: Color?,
    @get:JvmName("getRadiusSm") val radiusSm: Dp,
    @get:JvmName("getRadiusMd") val radiusMd: Dp,
    @get:JvmName("getRadiusLg") val radiusLg: Dp,
    @get:JvmName("getRadiusFull") val radiusFull: Dp,
    @get:JvmName("getFontSm") val fontSm: TextUnit,
    @get:JvmName("getFontMd") val fontMd: TextUnit,
    @get:JvmName("getFontLg") val fontLg: TextUnit,
    @get:JvmName("getFontXl") val fontXl: TextUnit,
    val fontFamily: String,
) {
    /** The constructor in the compiled form Java callers use: colours as packed longs, dp as floats, sp as packed longs. */
    constructor(
        primary: Long, onPrimary: Long, secondary: Long, onSecondary: Long, surface: Long, onSurface: Long,
        background: Long, onBackground: Long, surfaceVariant: Long, onSurfaceVariant: Long, outline: Long,
        outlineVariant: Long, destructive: Long, onDestructive: Long, success: Long, onSuccess: Long, accent: Long,
        onAccent: Long, inputFill: Long, onInput: Any?, radiusSm: Float, radiusMd: Float, radiusLg: Float,
        radiusFull: Float, fontSm: Long, fontMd: Long, fontLg: Long, fontXl: Long, fontFamily: String,
        marker: DefaultConstructorMarker?,
    ) : this(
        Color(primary.toULong()), Color(onPrimary.toULong()), Color(secondary.toULong()), Color(onSecondary.toULong()),
        Color(surface.toULong()), Color(onSurface.toULong()), Color(background.toULong()), Color(onBackground.toULong()),
        Color(surfaceVariant.toULong()), Color(onSurfaceVariant.toULong()), Color(outline.toULong()),
        Color(outlineVariant.toULong()), Color(destructive.toULong()), Color(onDestructive.toULong()),
        Color(success.toULong()), Color(onSuccess.toULong()), Color(accent.toULong()), Color(onAccent.toULong()),
        Color(inputFill.toULong()), onInput as Color?, Dp(radiusSm), Dp(radiusMd), Dp(radiusLg), Dp(radiusFull),
        TextUnit(fontSm), TextUnit(fontMd), TextUnit(fontLg), TextUnit(fontXl), fontFamily,
    )

    // fallback is built once, when the companion is first used, and every caller gets that same
    // instance. Each colour literal is ARGB with FF alpha, so all fallback colours are opaque. The
    // radii double from 4 to 16 dp, with radiusFull set far beyond them. Font sizes step through
    // 12, 14, 16 and 20 sp from Sm to Xl.
    companion object {
        /** The tokens in effect until the PHP side sets a theme: a neutral light palette and the system font. */
        val fallback = NativeUITokens(
            primary = Color(0xFF2563EB), onPrimary = Color.White,
            secondary = Color(0xFF475569), onSecondary = Color.White,
            surface = Color.White, onSurface = Color(0xFF0F172A),
            background = Color(0xFFF8FAFC), onBackground = Color(0xFF0F172A),
            surfaceVariant = Color(0xFFF1F5F9), onSurfaceVariant = Color(0xFF475569),
            outline = Color(0xFFCBD5E1), outlineVariant = Color(0xFFE2E8F0),
            destructive = Color(0xFFDC2626), onDestructive = Color.White,
            success = Color(0xFF16A34A), onSuccess = Color.White,
            accent = Color(0xFF7C3AED), onAccent = Color.White,
            inputFill = Color(0xFFF1F5F9), onInput = null,
            radiusSm = 4.dp, radiusMd = 8.dp, radiusLg = 16.dp, radiusFull = 9999.dp,
            fontSm = 12.sp, fontMd = 14.sp, fontLg = 16.sp, fontXl = 20.sp,
            fontFamily = "",
        )
    }
}
