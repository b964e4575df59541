// Stand-ins under R8's name (app.ui2.ra_2) for Material 3 pieces that library branches call: a popup anchored to a view
// (RendererInvoker's case 16) and the motion scheme's spatial spec for a token (SwitchLambda).
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Density
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.material3.value
import androidx.compose.ui.platform.compose

object ra_2 {
    /** A popup anchored to a view at a density (RendererInvoker's library case 16); nothing is shown here. */
    @JvmStatic fun i(view: android.view.View, density: Density, onDismiss: Any?, composer: Composer, changed: Int) {}

    /** The motion scheme's spatial spec for a token (MotionScheme.defaultSpatialSpec and its kin). */
    @JvmStatic fun o(token: h1.z_2, composer: Composer): FiniteAnimationSpec<Float> =
        composer.compose { MotionSchemeKeyTokens.valueOf(token.name).value() }
}
