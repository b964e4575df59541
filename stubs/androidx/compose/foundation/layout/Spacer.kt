// Stand-in for Compose foundation's Spacer (androidx.compose.foundation.layout): one recorded node.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.RecordedMeasurePolicy

@Composable
fun Spacer(modifier: Modifier) = Layout(modifier, RecordedMeasurePolicy("Spacer", emptyList()))
