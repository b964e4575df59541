// Alias shim: w2.ComposeNodes, the badge's names for ComposeUiNode's constructor and setters (= w2.g_2).
package w2

object ComposeNodes {
    @JvmField val CONSTRUCTOR = g_2.b
    @JvmField val SET_MODIFIER = g_2.d
    @JvmField val SET_COMPOSITION_LOCALS = g_2.e
    @JvmField val SET_MEASURE_POLICY = g_2.f
    @JvmField val SET_COMPOSITE_KEY_HASH = g_2.g
    @JvmField val UPDATE_NODE = g_2.h
}
