// Alias shim: R8's names for Compose UI graphics (androidx.compose.ui.graphics) that only pending/ still names: d2.r_2
// is Color. u_2 is ActivityOptions as BranchTask's library kind 22 sends a pending intent with them.
package d2

import androidx.compose.ui.graphics.Color

typealias r_2 = Color

/** ActivityOptions as BranchTask's library kind 22 sends a pending intent with them (u_2.e: the options, allowed to start). */
object u_2 {
    @JvmStatic fun e(options: android.app.ActivityOptions): android.app.ActivityOptions = options
}
