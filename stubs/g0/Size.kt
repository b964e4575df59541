// Alias shim: R8's name for Compose foundation's Modifier.size (g0.SizeKt), as the activity indicator calls it.
package g0

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun size(modifier: Modifier, size: Float) = modifier.size(size.dp)
