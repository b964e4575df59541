// Alias shim: R8's names for Compose foundation's lazy layout pieces (androidx.compose.foundation.lazy.layout) that
// library branches use: an item provider, its items, a saveable holder entry and a state.
package k0

import androidx.compose.runtime.internal.ComposableLambda

import androidx.compose.runtime.Composer

/** A lazy layout's item provider (RendererInvoker's library case 21). */
class y_2

object l_2 {
    /** An item of a lazy layout at its index (RendererInvoker's library case 21); nothing is composed here. */
    @JvmStatic fun f(provider: y_2, key: Any?, index: Int, content: Any?, composer: Composer, changed: Int) {}
}

/** A lazy layout's saveable holder entry (BranchTask's library kind 14) and a density state (kind 15). */
class w0_2(val group: t1.g_2, val map: Map<*, *>, val entry: t1.e_2) {
    /** Its saveable content for a key (RendererInvoker's library case 22): the content composed. */
    fun e(key: Any?, content: ComposableLambda, composer: Composer, changed: Int) { content.invoke(composer, 0) }
}
class g0_2(@JvmField var value: Any?)
