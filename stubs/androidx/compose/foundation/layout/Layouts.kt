// Stand-in for Compose foundation's layouts (androidx.compose.foundation.layout): Box, Row, Column, FlowRow, Spacer
// and BoxWithConstraints each emit one recorded node whose kind and settings come from its measure policy.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.RecordedMeasurePolicy
import androidx.compose.ui.record
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

object Arrangement {
    interface Horizontal
    interface Vertical
    interface HorizontalOrVertical : Horizontal, Vertical

    private class Named(val name: String) : HorizontalOrVertical {
        override fun toString() = name
    }

    val Start: Horizontal = Named("Start")
    val End: Horizontal = Named("End")
    val Top: Vertical = Named("Top")
    val Bottom: Vertical = Named("Bottom")
    val Center: HorizontalOrVertical = Named("Center")
    val SpaceEvenly: HorizontalOrVertical = Named("SpaceEvenly")
    val SpaceBetween: HorizontalOrVertical = Named("SpaceBetween")
    val SpaceAround: HorizontalOrVertical = Named("SpaceAround")

    fun spacedBy(space: Dp): HorizontalOrVertical = SpacedAligned(space, true, null)

    /** Items [space] apart, the group placed by [alignment] (size, direction → offset). */
    class SpacedAligned(val space: Dp, val rtlMirror: Boolean, val alignment: ((Int, LayoutDirection) -> Int)?) : HorizontalOrVertical {
        override fun toString() = "spacedBy($space)"
    }
}

fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical): MeasurePolicy =
    RecordedMeasurePolicy("Row", listOf(horizontalArrangement, verticalAlignment))

fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal): MeasurePolicy =
    RecordedMeasurePolicy("Column", listOf(verticalArrangement, horizontalAlignment))

fun maybeCachedBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
    RecordedMeasurePolicy("Box", listOfNotNull(alignment, "propagateMinConstraints".takeIf { propagateMinConstraints }))

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = record("weight", weight, fill)
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = record("align", alignment)
}

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = record("weight", weight, fill)
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = record("align", alignment)
}

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = record("align", alignment)
    fun Modifier.matchParentSize(): Modifier = record("matchParentSize")
}

interface FlowRowScope : RowScope

interface BoxWithConstraintsScope : BoxScope {
    val constraints: Constraints
    val maxHeight: Dp
    val maxWidth: Dp
}

class BoxWithConstraintsScopeImpl(@get:JvmName("getConstraints") override val constraints: Constraints) : BoxWithConstraintsScope, BoxScope by BoxScopeInstance {
    override val maxHeight: Dp get() = if (constraints.hasBoundedHeight) Dp(constraints.maxHeight.toFloat()) else Dp.Infinity
    override val maxWidth: Dp get() = if (constraints.hasBoundedWidth) Dp(constraints.maxWidth.toFloat()) else Dp.Infinity
}

object RowScopeInstance : RowScope
object ColumnScopeInstance : ColumnScope
object BoxScopeInstance : BoxScope
object FlowRowScopeInstance : FlowRowScope

@Composable
fun Box(modifier: Modifier = Modifier, contentAlignment: Alignment = Alignment.TopStart, propagateMinConstraints: Boolean = false,
        content: @Composable BoxScope.() -> Unit = {}) =
    Layout(modifier, maybeCachedBoxMeasurePolicy(contentAlignment, propagateMinConstraints)) { BoxScopeInstance.content() }

@Composable
fun Row(modifier: Modifier = Modifier, horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
        verticalAlignment: Alignment.Vertical = Alignment.Top, content: @Composable RowScope.() -> Unit) =
    Layout(modifier, rowMeasurePolicy(horizontalArrangement, verticalAlignment)) { RowScopeInstance.content() }

@Composable
fun Column(modifier: Modifier = Modifier, verticalArrangement: Arrangement.Vertical = Arrangement.Top,
           horizontalAlignment: Alignment.Horizontal = Alignment.Start, content: @Composable ColumnScope.() -> Unit) =
    Layout(modifier, columnMeasurePolicy(verticalArrangement, horizontalAlignment)) { ColumnScopeInstance.content() }

@Composable
fun FlowRow(modifier: Modifier = Modifier, horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
            verticalArrangement: Arrangement.Vertical = Arrangement.Top, maxItemsInEachRow: Int = Int.MAX_VALUE,
            content: @Composable FlowRowScope.() -> Unit) =
    Layout(modifier, RecordedMeasurePolicy("FlowRow", listOf(horizontalArrangement, verticalArrangement))) { FlowRowScopeInstance.content() }

@Composable
fun Spacer(modifier: Modifier) = Layout(modifier, RecordedMeasurePolicy("Spacer", emptyList()))

/** Nothing is measured here, so the constraints are unbounded. */
@Composable
fun BoxWithConstraints(modifier: Modifier = Modifier, contentAlignment: Alignment = Alignment.TopStart,
                       content: @Composable BoxWithConstraintsScope.() -> Unit) =
    Layout(modifier, RecordedMeasurePolicy("BoxWithConstraints", listOf(contentAlignment))) {
        BoxWithConstraintsScopeImpl(Constraints()).content()
    }

class PaddingValues(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp) {
    override fun toString() = "PaddingValues($start,$top,$end,$bottom)"
}

fun Modifier.padding(all: Dp) = record("padding", all, all, all, all)
fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)) = record("padding", horizontal, vertical, horizontal, vertical)
fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)) = record("padding", start, top, end, bottom)
fun Modifier.padding(paddingValues: PaddingValues) = padding(paddingValues.start, paddingValues.top, paddingValues.end, paddingValues.bottom)
fun Modifier.offset(x: Dp = Dp(0f), y: Dp = Dp(0f)) = record("offset", x, y)
fun Modifier.size(size: Dp) = record("size", size)
fun Modifier.width(width: Dp) = record("width", width)
fun Modifier.height(height: Dp) = record("height", height)
fun Modifier.fillMaxWidth(fraction: Float = 1f) = record("fillMaxWidth", fraction)
fun Modifier.fillMaxHeight(fraction: Float = 1f) = record("fillMaxHeight", fraction)
fun Modifier.fillMaxSize(fraction: Float = 1f) = record("fillMaxSize", fraction)
fun Modifier.widthIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified) = record("widthIn", min, max)
fun Modifier.heightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified) = record("heightIn", min, max)
fun Modifier.aspectRatio(ratio: Float) = record("aspectRatio", ratio)
fun Modifier.imePadding() = record("imePadding")
