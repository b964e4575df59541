// Stand-in for Material 3's CircularProgressIndicator (androidx.compose.material3): one recorded node with its colour
// (the stroke, track, cap and gap keep Material's defaults here).
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.flag
import androidx.compose.ui.node.recordNode
import androidx.compose.ui.unit.Dp

/**
 * An unset colour records nothing here, while Material 3 defaults it to the theme's indicator
 * colour.
 */
@Composable
@JvmName("CircularProgressIndicator")
fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified, strokeWidth: Dp = Dp(4f),
                              trackColor: Color = Color.Unspecified, strokeCap: Int = 0, gapSize: Dp = Dp(4f)) =
    currentComposer.recordNode("CircularProgressIndicator", { set(modifier) { this.modifier = it }; flag("color", color.takeIf { it != Color.Unspecified }) })
