// Stand-ins: R8's names for the Compose runtime's saveable group (g_2), registry (e_2: its entries e and saved values b)
// and registry entry (j: b() its values to save) that library branches use (BranchTask kind 14, DisposableHandle kind 2).
// No job runs them.
package t1

import androidx.compose.runtime.internal.ComposableLambda

class g_2

/**
 * Its e ignores the key and only composes the content, unlike SaveableStateProvider, which keeps
 * the content's saved state per key.
 */
class e_2 {
    @JvmField val e = androidx.collection.MutableScatterMap<Any?, Any?>()
    @JvmField val b: MutableMap<Any?, Any?> = HashMap()

    /** SaveableStateProvider(key, content) (RendererInvoker's library case 25): the content composed. */
    fun e(key: Any?, content: ComposableLambda, composer: androidx.compose.runtime.Composer, changed: Int) { content.invoke(composer, 0) }
}

class j(private val values: Map<Any?, Any?>) {
    fun b(): Map<Any?, Any?> = values
}
