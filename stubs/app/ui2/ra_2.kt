// Alias shim: R8's name for Material 3's HorizontalDivider (androidx.compose.material3), called in its compiled form.
package app.ui2

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.compose
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.Density

object ra_2 {
    /** HorizontalDivider(modifier, thickness, color); bits 0-2 of [mask] leave the modifier, thickness and colour at their defaults. */
    @JvmStatic fun c(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, mask: Int) = composer.compose {
        val m = if (mask and 1 != 0) Modifier else modifier ?: Modifier
        val t = if (mask and 2 != 0) 1.dp else thickness.dp
        if (mask and 4 != 0) HorizontalDivider(m, t) else HorizontalDivider(m, t, Color(color.toULong()))
    }

    /** A popup anchored to a view at a density (RendererInvoker's library case 16); nothing is shown here. */
    @JvmStatic fun i(view: android.view.View, density: Density, onDismiss: Any?, composer: Composer, changed: Int) {}

    /** The motion scheme's spatial spec for a token (MotionScheme.defaultSpatialSpec and its kin). */
    @JvmStatic fun o(token: h1.z_2, composer: Composer): y.r0_2 = y.r0_2(token.name)
}
