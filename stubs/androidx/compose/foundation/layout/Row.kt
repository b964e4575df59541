// Stand-in for Compose foundation's Row (androidx.compose.foundation.layout): one recorded node laid out by the row's
// measure policy (recorded by its arrangement and alignment); the row scope's modifiers are recorded on the chain.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.RecordedMeasurePolicy
import androidx.compose.ui.record

@Composable
fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical): MeasurePolicy =
    RecordedMeasurePolicy("Row", listOf(horizontalArrangement, verticalAlignment))

interface RowScope {
    // Unlike Compose, a weight of zero or less is not rejected.
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this then LayoutWeightElement(weight, fill)
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = record("align", alignment)
}

object RowScopeInstance : RowScope

@Composable
fun Row(modifier: Modifier = Modifier, horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
        verticalAlignment: Alignment.Vertical = Alignment.Top, content: @Composable RowScope.() -> Unit) =
    Layout(modifier, rowMeasurePolicy(horizontalArrangement, verticalAlignment)) { RowScopeInstance.content() }
