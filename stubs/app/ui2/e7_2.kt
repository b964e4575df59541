// Alias shim: R8's name for Material 3's MaterialTheme (androidx.compose.material3), called in its compiled form.
package app.ui2

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.compose

object e7_2 {
    /** MaterialTheme(colorScheme, shapes, typography, content) */
    @JvmStatic fun b(colorScheme: ColorScheme, shapes: Any?, typography: Typography, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) =
        composer.compose { MaterialTheme(colorScheme, typography) { content(currentComposer, 0) } }
}
