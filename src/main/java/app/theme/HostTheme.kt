/*
 * Looks up the installed factories at call time and invokes each with the Composer and changed
 * flags 0. When none is installed, it falls back to Material 3's light or dark scheme or to the
 * default Typography.
 */
package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composer

/** The theme of hosts outside the native screen: the factories the chrome installed, else Material's defaults. */
object HostTheme {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun colorScheme(isDark: Boolean, composer: Composer): ColorScheme =
        (CompositionLocalsHolder.colorSchemeFactory.value as Function3<Boolean, Composer, Int, ColorScheme>?)?.invoke(isDark, composer, 0)
            ?: if (isDark) darkColorScheme() else lightColorScheme()

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun typography(composer: Composer): Typography =
        (CompositionLocalsHolder.typographyFactory.value as Function2<Composer, Int, Typography>?)?.invoke(composer, 0) ?: Typography()
}
