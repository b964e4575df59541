// Stand-in for the modifier elements of Compose foundation's rows and columns (androidx.compose.foundation.layout):
// a child's weight and its cross-axis alignment in a column, recorded on the chain.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.record

class LayoutWeightElement(val weight: Float, val fill: Boolean) : Modifier by Modifier.record("weight", weight, fill)

class HorizontalAlignElement(val horizontal: Alignment.Horizontal) : Modifier by Modifier.record("align", horizontal)
