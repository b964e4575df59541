// Stand-in for Compose foundation's Box (androidx.compose.foundation.layout): one recorded node whose kind and
// settings come from its measure policy; placeInBox places a child by the box's alignment.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.RecordedMeasurePolicy
import androidx.compose.ui.record
import androidx.compose.ui.unit.LayoutDirection

/** Box's measure policy, recorded by its alignment. */
class BoxMeasurePolicy(val alignment: Alignment, val propagateMinConstraints: Boolean) :
    RecordedMeasurePolicy("Box", listOfNotNull(alignment, "propagateMinConstraints".takeIf { propagateMinConstraints }))

/**
 * Builds a new policy on every call, with no cache.
 */
fun maybeCachedBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): androidx.compose.ui.layout.MeasurePolicy =
    BoxMeasurePolicy(alignment, propagateMinConstraints)

/** Places [placeable] at the box's [alignment] within boxWidth × boxHeight. */
fun Placeable.PlacementScope.placeInBox(placeable: Placeable, measurable: Measurable, layoutDirection: LayoutDirection, boxWidth: Int,
                                        boxHeight: Int, alignment: Alignment) {
    // Only a BiasAlignment is accepted here, where Compose takes any Alignment, and a child's own
    // align modifier on measurable is not read.
    val bias = alignment as BiasAlignment
    placeable.place(BiasAlignment.Horizontal(bias.horizontalBias).align(placeable.width, boxWidth, layoutDirection),
        BiasAlignment.Vertical(bias.verticalBias).align(placeable.height, boxHeight), 0f)
}

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = record("align", alignment)
    fun Modifier.matchParentSize(): Modifier = record("matchParentSize")
}

object BoxScopeInstance : BoxScope

@Composable
fun Box(modifier: Modifier = Modifier, contentAlignment: Alignment = Alignment.TopStart, propagateMinConstraints: Boolean = false,
        content: @Composable BoxScope.() -> Unit = {}) =
    Layout(modifier, maybeCachedBoxMeasurePolicy(contentAlignment, propagateMinConstraints)) { BoxScopeInstance.content() }

/** A box with no content. */
@Composable
fun Box(modifier: Modifier) = Layout(modifier, maybeCachedBoxMeasurePolicy(Alignment.TopStart, false))
