package com.meltetro.plugins.native_ui.ui

import android.content.Context
import androidx.compose.material3.Typography
import com.meltetro.plugins.native_ui.NativeUITheme

/** The default typography with the theme's font family token, resolved from the app's fonts; unresolved keeps the default. */
fun nuiThemeDefaultTypography(context: Context): Typography {
    val base = Typography()
    val family = NativeUIFontResolver.INSTANCE.resolve(context, NativeUITheme.INSTANCE.light.fontFamily) ?: return base
    return Typography(titleMedium = base.titleMedium.copy(fontFamily = family), labelSmall = base.labelSmall.copy(fontFamily = family))
}
