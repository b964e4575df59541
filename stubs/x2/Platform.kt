// Alias shim: R8's name for Compose UI's platform composition locals (androidx.compose.ui.platform).
package x2

import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection

object c1_2 {
    @JvmField val i = LocalFocusManager
    @JvmField val n = LocalLayoutDirection
}

/** UriHandler under R8's name: a(uri) opens it (BranchTask's library kind 18, a link without its own listener). */
open class p0_2 {
    val opened = mutableListOf<String>()
    /**
     * This stub only records the uri; a real UriHandler opens it.
     */
    open fun a(uri: String) { opened += uri }
}
