// Stand-in for Compose UI's layout API (androidx.compose.ui.layout): a MeasurePolicy only names the kind of layout
// node it is given to (nothing is measured here); Layout emits one recorded node.
package androidx.compose.ui.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.recordNode
import androidx.compose.ui.record

/**
 * Compose's MeasurePolicy leaves measure abstract, but here measure has a body that throws, so a
 * policy object may override nothing at all.
 */
interface MeasurePolicy {
    /** The kind of node this policy lays out (Column, Row, Box …), or null to keep the node's own. */
    val kind: String? get() = null

    /**
     * Measures the children within the constraints (packed; the compiled form of measure(measurables, Constraints)).
     * Nothing is measured in the recording stand-in, so this is never called.
     */
    fun MeasureScope.measure(measurables: List<Measurable>, constraints: Long): MeasureResult =
        throw UnsupportedOperationException("nothing is measured")
}

/** A child to measure: measure(constraints) in its compiled form (the Constraints packed). */
interface Measurable {
    fun measure(constraints: Long): Placeable
}

interface MeasureResult

interface MeasureScope {
    val layoutDirection: androidx.compose.ui.unit.LayoutDirection

    /** Dp.roundToPx() in its compiled form (the Dp as a float). */
    fun roundToPx(dp: Float): Int

    fun layout(width: Int, height: Int, alignmentLines: Map<*, Int>, placementBlock: Placeable.PlacementScope.() -> Unit): MeasureResult
}

/** A policy of the library's layouts, recorded by kind and settings (equal when both are). */
open class RecordedMeasurePolicy(override val kind: String, val settings: List<Any?>) : MeasurePolicy {
    override fun equals(other: Any?) = other is RecordedMeasurePolicy && other.kind == kind && other.settings == settings
    override fun hashCode() = kind.hashCode() * 31 + settings.hashCode()
    override fun toString() = "RecordedMeasurePolicy(kind=$kind, settings=$settings)"
}

@Composable
fun Layout(modifier: Modifier = Modifier, measurePolicy: MeasurePolicy, content: @Composable () -> Unit = {}) =
    currentComposer.recordNode("Layout", { set(measurePolicy) { this.measurePolicy = it }; set(modifier) { this.modifier = it } }) { content() }

fun Modifier.layoutId(layoutId: Any) = record("layoutId", layoutId)

/** A measured child, placed by its parent in its placement scope. */
abstract class Placeable {
    var width: Int = 0
        protected set
    var height: Int = 0
        protected set

    abstract class PlacementScope {
        /** Places the child at (x, y); nothing is placed in the recording stand-in. */
        fun Placeable.place(x: Int, y: Int, zIndex: Float = 0f) {}
    }
}
