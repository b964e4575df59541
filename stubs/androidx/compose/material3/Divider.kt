// Stand-in for Material 3's HorizontalDivider (androidx.compose.material3): one recorded node.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.flag
import androidx.compose.ui.node.recordNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The default colour is fixed here, while Material 3 reads it from the theme.
 */
@Composable
@JvmName("HorizontalDivider")
fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = 1.dp, color: Color = Color(0xFFCAC4D0)) =
    currentComposer.recordNode("HorizontalDivider", { set(modifier) { this.modifier = it }; flag("thickness", thickness); flag("color", color) })
