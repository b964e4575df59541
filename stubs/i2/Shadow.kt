// Alias shim: R8's name for Shadow (androidx.compose.ui.graphics.shadow) as built from a float radius and a packed colour.
package i2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.unit.dp

fun d_2(radius: Float, color: Long) = Shadow(radius.dp, Color(color.toULong()))
