// Stand-in for Compose foundation's Column (androidx.compose.foundation.layout): one recorded node laid out by the
// column's measure policy (recorded by its arrangement and alignment); the column scope's modifiers are recorded.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.RecordedMeasurePolicy

@Composable
fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal): MeasurePolicy =
    RecordedMeasurePolicy("Column", listOf(verticalArrangement, horizontalAlignment))

interface ColumnScope {
    // Unlike Compose, a weight of zero or less is not rejected.
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this then LayoutWeightElement(weight, fill)
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = this then HorizontalAlignElement(alignment)
}

object ColumnScopeInstance : ColumnScope

@Composable
fun Column(modifier: Modifier = Modifier, verticalArrangement: Arrangement.Vertical = Arrangement.Top,
           horizontalAlignment: Alignment.Horizontal = Alignment.Start, content: @Composable ColumnScope.() -> Unit) =
    Layout(modifier, columnMeasurePolicy(verticalArrangement, horizontalAlignment)) { ColumnScopeInstance.content() }
