// Stand-in for the Material icon Filled.Menu (androidx.compose.material.icons.filled).
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.Menu: ImageVector get() = ImageVector("Filled.Menu")
