// Alias shim: R8's name for Material 3's HorizontalDivider (androidx.compose.material3), called in its compiled form.
package app.ui2

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.compose
import androidx.compose.ui.unit.dp

object ra_2 {
    /** HorizontalDivider(modifier, thickness, color); bit 1 of [mask] leaves the thickness at its default. */
    @JvmStatic fun c(modifier: Modifier, thickness: Float, color: Long, composer: Composer, changed: Int, mask: Int) = composer.compose {
        if (mask and 2 != 0) HorizontalDivider(modifier, color = Color(color.toULong())) else HorizontalDivider(modifier, thickness.dp, Color(color.toULong()))
    }
}
