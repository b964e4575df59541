// Alias shim: R8's name for foundation's LayoutWeightElement (RowScope's Modifier.weight(weight, fill)) as
// ContainerRenderersKt constructs it; forwards in one line.
package g0

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

class l1_2(weight: Float, fill: Boolean) : Modifier by weighted(weight, fill)

private fun weighted(weight: Float, fill: Boolean): Modifier = with(RowScopeInstance) { Modifier.weight(weight, fill) }
