// Stand-in for Compose foundation's defaultMinSize (androidx.compose.foundation.layout), recorded on the chain.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.record
import androidx.compose.ui.unit.Dp

fun Modifier.defaultMinSize(minWidth: Dp = Dp.Unspecified, minHeight: Dp = Dp.Unspecified) = record("defaultMinSize", minWidth, minHeight)
