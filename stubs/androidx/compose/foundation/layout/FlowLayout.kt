// Stand-in for Compose foundation's FlowRow (androidx.compose.foundation.layout): one recorded node.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.RecordedMeasurePolicy

interface FlowRowScope : RowScope

object FlowRowScopeInstance : FlowRowScope

/**
 * maxItemsInEachRow is neither applied nor recorded.
 */
@Composable
fun FlowRow(modifier: Modifier = Modifier, horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
            verticalArrangement: Arrangement.Vertical = Arrangement.Top, maxItemsInEachRow: Int = Int.MAX_VALUE,
            content: @Composable FlowRowScope.() -> Unit) =
    Layout(modifier, RecordedMeasurePolicy("FlowRow", listOf(horizontalArrangement, verticalArrangement))) { FlowRowScopeInstance.content() }
