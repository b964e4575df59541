// Alias shim: Compose's Color (androidx.compose.ui.graphics) as packed longs under the screens' name: Unspecified and
// copy(alpha); each forwards in one line.
package app.color

import androidx.compose.ui.graphics.Color as ComposeColor

object Color {
    @JvmField val UNSPECIFIED: Long = ComposeColor.Unspecified.value.toLong()
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = ComposeColor(color.toULong()).copy(alpha = alpha).value.toLong()
}
