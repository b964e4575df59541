/*
 * Turns font names into Compose font families through NativeUIFontResolver, both for the app-wide
 * typography and for single nodes. The theme's token is always read from the light palette. Every
 * entry returns null or the stock value when resolution fails, so callers fall back to Material's
 * defaults.
 */
package com.meltetro.plugins.native_ui.ui

import android.content.Context
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import com.meltetro.plugins.native_ui.NativeUITheme

/** The default typography with the theme's font family token, resolved from the app's fonts; unresolved keeps the default. */
fun nuiThemeDefaultTypography(context: Context): Typography {
    val base = Typography()
    val family = NativeUIFontResolver.INSTANCE.resolve(context, NativeUITheme.INSTANCE.light.fontFamily) ?: return base
    // Only titleMedium and labelSmall get the resolved family; every other style keeps the default
    // Typography's font.
    return Typography(titleMedium = base.titleMedium.copy(fontFamily = family), labelSmall = base.labelSmall.copy(fontFamily = family))
}

/** The theme's font family token, resolved from the app's fonts; null keeps the default family. */
@Composable
fun nuiDefaultFontFamily(): FontFamily? =
    NativeUIFontResolver.INSTANCE.resolve(LocalContext.current, NativeUITheme.INSTANCE.light.fontFamily)

/** The font family a node names in `font_name` (a font file of the app's or an alias the theme gives it); null keeps the default. */
@Composable
fun nuiNodeFontFamily(name: String): FontFamily? =
    if (name.isEmpty()) null else NativeUIFontResolver.INSTANCE.resolve(LocalContext.current, name)
