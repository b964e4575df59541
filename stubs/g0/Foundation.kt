// Alias shim: R8's names for Compose foundation's layout API (androidx.compose.foundation.layout) as the first
// commit's callers use them; each forwards in one line. Composables are called in their compiled form (the caller
// passes the composer, the changed flags and, where it has one, the default mask).
@file:Suppress("UNCHECKED_CAST")
package g0

import androidx.compose.ui.record

import androidx.compose.foundation.layout.windowInsetsPadding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.compose
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

typealias k = Arrangement.Vertical
typealias i_2 = Arrangement.Horizontal
typealias j = Arrangement.SpacedAligned
typealias b0_2 = ColumnScope
typealias c0_2 = ColumnScopeInstance
typealias g2_2 = RowScope
typealias h2_2 = RowScopeInstance

/** SpacedAligned(Dp, rtlMirror, alignment) as R8 left it: the space as a float. */
fun j(space: Float, rtlMirror: Boolean, alignment: ((Int, LayoutDirection) -> Int)?) = Arrangement.SpacedAligned(space.dp, rtlMirror, alignment)

/** The alignment lambdas of Arrangement.spacedBy(space, alignment). */
fun d_2(alignment: Alignment.Vertical, kind: Int): (Int, LayoutDirection) -> Int = { size, _ -> alignment.align(0, size) }
fun c_2(alignment: Alignment.Horizontal, kind: Int): (Int, LayoutDirection) -> Int = { size, direction -> alignment.align(0, size, direction) }

/** Modifier.align(horizontal) of ColumnScope (HorizontalAlignElement). */
fun v0_2(alignment: Alignment.Horizontal): Modifier = with(ColumnScopeInstance) { Modifier.align(alignment) }

/** Arrangement */
object l_2 {
    @JvmField val a = Arrangement.Start
    @JvmField val b = Arrangement.End
    @JvmField val c = Arrangement.Top
    @JvmField val d = Arrangement.Bottom
    @JvmField val e = Arrangement.Center
    @JvmField val f = Arrangement.SpaceEvenly
    @JvmField val g = Arrangement.SpaceBetween
    @JvmField val h = Arrangement.SpaceAround
    @JvmStatic fun g(space: Float) = Arrangement.spacedBy(space.dp)
}

object z_2 {
    @JvmStatic fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) = a0_2(arrangement, alignment)
}

object d2_2 {
    @JvmStatic fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) = f2_2(arrangement, alignment)
}

object s_2 {
    @JvmStatic fun d(alignment: Alignment, propagateMinConstraints: Boolean): u2.s0_2 = BoxMeasurePolicy(alignment, propagateMinConstraints)
    /** Box(modifier) with no content */
    @JvmStatic fun a(modifier: Modifier, composer: Composer, changed: Int) = composer.compose { Box(modifier) }
    /** Box's placeInBox: places the child at the box's [alignment] within boxWidth × boxHeight. */
    @JvmStatic fun b(scope: u2.h1_2, placeable: Placeable, measurable: u2.r0_2, layoutDirection: LayoutDirection, boxWidth: Int, boxHeight: Int,
                     alignment: Alignment) {
        val child = placeable as u2.i1_2
        val bias = alignment as BiasAlignment
        scope.h(child, BiasAlignment.Horizontal(bias.horizontalBias).align(child.b, boxWidth, layoutDirection),
            BiasAlignment.Vertical(bias.verticalBias).align(child.e, boxHeight), 0f)
    }
}

/** Box's measure policy under R8's name: a = its alignment. */
class t_2(val a: Alignment) : MeasurePolicy

/** BoxScopeInstance as R8 left it: a = align, b = Modifier.matchParentSize() */
object v_2 {
    @JvmField val a = Instance

    object Instance {
        fun a(modifier: Modifier, alignment: Alignment) = with(BoxScopeInstance) { modifier.align(alignment) }
        fun b() = with(BoxScopeInstance) { Modifier.matchParentSize() }
    }
}

/** FillElement under R8's name: the fillMaxSize modifier as j2_2.c holds it. */
class j0_2(modifier: Modifier) : Modifier by modifier

object j2_2 {
    @JvmField val c = j0_2(Modifier.fillMaxSize())
    @JvmStatic fun c(modifier: Modifier, fraction: Float) = modifier.fillMaxHeight(fraction)
    @JvmStatic fun d(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
    @JvmStatic fun e(modifier: Modifier, height: Float) = modifier.height(height.dp)
    @JvmStatic fun q(modifier: Modifier, width: Float) = modifier.width(width.dp)
    @JvmStatic fun m(modifier: Modifier, size: Float) = modifier.size(size.dp)
    @JvmStatic fun r(modifier: Modifier, min: Float, max: Float) = modifier.widthIn(min.dp, max.dp)
    @JvmStatic fun f(modifier: Modifier, min: Float, max: Float) = modifier.heightIn(min.dp, max.dp)
}

/** IntrinsicSize under R8's name. */
enum class g1_2 { Min, Max }

object f_2 {
    /** heightIn(min, max) with the mask's defaults (bit 0: min), width(intrinsic size) and the default Modifier. */
    @JvmStatic fun E(modifier: Modifier, min: Float, max: Float, mask: Int) = modifier.heightIn(if (mask and 1 != 0) 0.dp else min.dp, max.dp)
    @JvmStatic fun L(modifier: Modifier, size: g1_2) = modifier.record("width", size.name)
    @JvmStatic fun t(): Modifier = Modifier
    /** WindowInsetsSides.Horizontal */
    @JvmField val h = androidx.compose.foundation.layout.WindowInsetsSides.Horizontal
    /** windowInsetsPadding(insets) */
    @JvmStatic fun M(modifier: Modifier, insets: androidx.compose.foundation.layout.WindowInsets) = modifier.windowInsetsPadding(insets)
    @JvmStatic fun C(modifier: Modifier, all: Float) = modifier.padding(all.dp)
    @JvmStatic fun D(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun F(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) = modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
    /** padding(start, top, end, bottom) with the defaults (0) of the sides whose bit is set in [mask]. */
    @JvmStatic fun G(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        F(modifier, if (mask and 1 != 0) 0f else start, if (mask and 2 != 0) 0f else top, if (mask and 4 != 0) 0f else end, if (mask and 8 != 0) 0f else bottom)
    @JvmStatic fun k(modifier: Modifier, ratio: Float) = modifier.aspectRatio(ratio)
    @JvmStatic fun z(modifier: Modifier, x: Float, y: Float) = modifier.offset(x.dp, y.dp)
    @JvmStatic fun u(modifier: Modifier) = modifier.imePadding()
    @JvmStatic fun H(modifier: Modifier) = modifier.statusBarsPadding()
    @JvmStatic fun x(): Modifier = Modifier.navigationBarsPadding()
    @JvmStatic fun B(modifier: Modifier, paddingValues: PaddingValues) = modifier.padding(paddingValues)
    /** PaddingValues(start, top, end, bottom) with the defaults (0) of the sides whose bit is set in [mask]. */
    @JvmStatic fun h(start: Float, top: Float, end: Float, bottom: Float, mask: Int) = PaddingValues(
        (if (mask and 1 != 0) 0f else start).dp, (if (mask and 2 != 0) 0f else top).dp, (if (mask and 4 != 0) 0f else end).dp, (if (mask and 8 != 0) 0f else bottom).dp)
    @JvmStatic fun i(composer: Composer, modifier: Modifier) = composer.compose { Spacer(modifier) }
    /** BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content) */
    @JvmStatic fun a(modifier: Modifier?, contentAlignment: Alignment?, propagateMinConstraints: Boolean, content: Function3<Any?, Composer, Int, Any?>,
                     composer: Composer, changed: Int, mask: Int) = composer.compose {
        BoxWithConstraints(modifier ?: Modifier, contentAlignment ?: Alignment.TopStart) { content(this, currentComposer, 0) }
    }
    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content) */
    @JvmStatic fun c(modifier: Modifier, horizontalArrangement: Arrangement.Horizontal, verticalArrangement: Arrangement.Vertical,
                     itemVerticalAlignment: Alignment.Vertical?, maxItemsInEachRow: Int, maxLines: Int, content: Function3<Any?, Composer, Int, Any?>,
                     composer: Composer, changed: Int) = composer.compose {
        FlowRow(modifier, horizontalArrangement, verticalArrangement) { content(this, currentComposer, 0) }
    }
}
