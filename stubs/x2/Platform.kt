// Alias shim: R8's name for Compose UI's platform composition locals (androidx.compose.ui.platform).
package x2

import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection

object c1_2 {
    @JvmField val i = LocalFocusManager
    @JvmField val n = LocalLayoutDirection
}
