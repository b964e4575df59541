// Alias shim: R8's name for Compose UI's ContentScale companion scales, as ImageRendererKt uses them.
package u2

import androidx.compose.ui.layout.ContentScale

object h_2 {
    @JvmField val a = ContentScale.Crop
    @JvmField val b = ContentScale.Fit
    @JvmField val d = ContentScale.FillBounds
    @JvmField val e = ContentScale.Inside
}
