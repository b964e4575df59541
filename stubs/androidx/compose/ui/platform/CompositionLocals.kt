// Stand-in for the composition locals that Compose UI's Android owner provides (androidx.compose.ui.platform).
// Without an owner here, each defaults to what the process has: the system configuration, no focus to move and no
// soft keyboard to show.
package androidx.compose.ui.platform

import android.content.res.Configuration
import android.content.res.Resources
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Compose's own four locals throw when read with no provider, but each of these gives the default
 * below.
 */
val LocalConfiguration = staticCompositionLocalOf<Configuration> { Resources.getSystem().configuration }

val LocalDensity = staticCompositionLocalOf { Density(Resources.getSystem().displayMetrics.density) }

val LocalFocusManager = staticCompositionLocalOf<FocusManager> { FocusManager.None }

val LocalLayoutDirection = staticCompositionLocalOf { LayoutDirection.Ltr }

interface SoftwareKeyboardController {
    fun hide()
    fun show()
}

val LocalSoftwareKeyboardController = staticCompositionLocalOf<SoftwareKeyboardController?> { null }
