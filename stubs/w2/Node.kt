// Alias shim: R8's name for ComposeUiNode.Companion (androidx.compose.ui.node); each field is the real one.
package w2

import androidx.compose.ui.node.ComposeUiNode

object g_2 {
    @JvmField val b = ComposeUiNode.Constructor
    @JvmField val d = ComposeUiNode.SetModifier
    @JvmField val e = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val f = ComposeUiNode.SetMeasurePolicy
    @JvmField val g = ComposeUiNode.SetCompositeKeyHash
    @JvmField val h = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
}
