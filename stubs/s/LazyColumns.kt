// Alias shim: R8's name for foundation's LazyColumn (androidx.compose.foundation.lazy) in its compiled form: the content
// is a LazyListScope block; bit 0 of the mask leaves the modifier at its default. d: RendererInvoker's library default.
@file:Suppress("UNCHECKED_CAST")
package s

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.compose

object a_2 {
    /** A pair handed to a lazy layout (BranchTask's library kind 12); it gives the pair back. */
    @JvmStatic fun C(pair: Any?): Any? = pair
    /**
     * Only the modifier and content reach LazyColumn here; state, padding, reverse layout,
     * arrangement, alignment, scroll switch and fling behavior are dropped, though LazyColumn
     * applies them.
     */
    @JvmStatic fun b(modifier: Modifier?, state: Any?, contentPadding: Any?, reverseLayout: Any?, verticalArrangement: Any?, horizontalAlignment: Any?,
                     userScrollEnabled: Boolean, flingBehavior: Any?, content: Function1<*, *>, composer: Composer, changed: Int, mask: Int) =
        composer.compose { LazyColumn(if (mask and 1 == 0) modifier ?: Modifier else Modifier) { (content as (LazyListScope) -> Any?)(this) } }
    /** A layout of movable content in a wrapper (RendererInvoker's library default case): the wrapper composed. */
    @JvmStatic fun d(modifier: Modifier, content: i1.r1_2, wrapper: ComposableLambda, composer: Composer, changed: Int) { wrapper.invoke(composer, 0) }
}


