// Alias shim: rememberSplineBasedDecay under the screens' name.
package app.decay

import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.compose

object SplineDecay {
    @JvmStatic fun remember(composer: Composer): app.animation.DecaySpec = composer.compose { remember { app.animation.DecaySpec() } }
}
