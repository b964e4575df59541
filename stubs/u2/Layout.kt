// Alias shim: R8's names for Compose UI's layout API (androidx.compose.ui.layout).
package u2

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId

object z_2 {
    @JvmStatic fun m(modifier: Modifier, layoutId: Any): Modifier = modifier.layoutId(layoutId)
}
