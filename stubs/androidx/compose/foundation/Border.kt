// Stand-in for Compose foundation's border modifier (androidx.compose.foundation), recorded on the chain.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.record
import androidx.compose.ui.unit.Dp

fun Modifier.border(width: Dp, brush: Brush, shape: Shape) = record("border", width, brush, shape)
