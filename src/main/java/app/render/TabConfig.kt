/*
 * Static composition locals that a screen host provides to its nodes; a reader outside any
 * provider gets the defaults below.
 */
package app.render

import android.content.res.Resources
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * What the screen host tells every node it renders: [density] is read as the width (dp) that a node's variants
 * are resolved against, and defaults to the display's width; the safe-area insets (dp) default to none.
 */
object TabConfig {
    @JvmField
    val density = staticCompositionLocalOf { Resources.getSystem().displayMetrics.let { it.widthPixels / it.density } }

    @JvmField
    val safeAreaTop = staticCompositionLocalOf { 0f }

    @JvmField
    val safeAreaBottom = staticCompositionLocalOf { 0f }

    @JvmField
    val insetExtra = staticCompositionLocalOf { 0f }
}
