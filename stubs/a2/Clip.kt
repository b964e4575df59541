// Alias shim: a2.ClipKt, the badge's name for Modifier.clip (androidx.compose.ui.draw).
package a2

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

fun clip(modifier: Modifier, shape: Shape) = modifier.clip(shape)
