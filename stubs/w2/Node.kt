// Alias shim: R8's name for ComposeUiNode.Companion (androidx.compose.ui.node); each field forwards to the real one,
// typed by R8's names for its function types (f_2, e_2, d_2) so that the Java callers' declarations stand.
@file:Suppress("UNCHECKED_CAST")
package w2

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

object g_2 {
    @JvmField val b: f_2 = object : f_2 { override fun invoke(): Any? = ComposeUiNode.Constructor() }
    @JvmField val d: e_2 = object : e_2 { override fun invoke(node: Any?, value: Any?): Any? = ComposeUiNode.SetModifier(node as ComposeUiNode, value as Modifier) }
    @JvmField val e: e_2 = object : e_2 {
        override fun invoke(node: Any?, value: Any?): Any? = ComposeUiNode.SetResolvedCompositionLocals(node as ComposeUiNode, value as CompositionLocalMap)
    }
    @JvmField val f: e_2 = object : e_2 { override fun invoke(node: Any?, value: Any?): Any? = ComposeUiNode.SetMeasurePolicy(node as ComposeUiNode, value as MeasurePolicy) }
    @JvmField val g: e_2 = object : e_2 { override fun invoke(node: Any?, value: Any?): Any? = ComposeUiNode.SetCompositeKeyHash(node as ComposeUiNode, value as Int) }
    @JvmField val h: d_2 = object : d_2 { override fun invoke(node: Any?): Any? = ComposeUiNode.ApplyOnDeactivatedNodeAssertion(node as ComposeUiNode) }
}
