// Alias shim: NamedIcon, ContainerRenderersKt's name for the app's icon helper (icons.NativeIcon), in the compiled
// shape the Java caller uses (tint as a packed colour, 0 for the default); forwards in one line.
package icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun NamedIcon(name: String, label: String?, modifier: Modifier? = null, size: Int = 24, tint: Long = 0L) =
    NativeIcon(name, label, modifier ?: Modifier, size, if (tint == 0L) Color.Unspecified else Color(tint.toULong()))
