// Stand-in for Compose UI's layout API (androidx.compose.ui.layout): a MeasurePolicy only names the kind of layout
// node it is given to (nothing is measured here); Layout emits one recorded node.
package androidx.compose.ui.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.recordNode
import androidx.compose.ui.record

interface MeasurePolicy {
    /** The kind of node this policy lays out (Column, Row, Box …), or null to keep the node's own. */
    val kind: String? get() = null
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

/** A measured child, placed by its parent (u2.i1_2, R8's name, holds its size). */
abstract class Placeable
