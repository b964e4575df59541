// Stand-in for Material 3's content colour (androidx.compose.material3): LocalContentColor, black unless provided.
package androidx.compose.material3

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

val LocalContentColor = compositionLocalOf { Color.Black }
