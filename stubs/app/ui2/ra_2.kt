// Stand-in under R8's name (app.ui2.ra_2) for a Material 3 piece that a library branch calls: a popup anchored to a view
// (RendererInvoker's case 16).
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Density

object ra_2 {
    /** A popup anchored to a view at a density (RendererInvoker's library case 16); nothing is shown here. */
    @JvmStatic fun i(view: android.view.View, density: Density, onDismiss: Any?, composer: Composer, changed: Int) {}
}
