/*
 * Fills a lazy list with one item per element of items, composed by NativeRenderKt.renderNode with
 * changed flags 0. No key is given, so each row is identified by its position.
 */
package renderlambdas

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.currentComposer
import app.render.NativeUINode
import com.meltetro.mobile.ui.nativerender.NativeRenderKt

/** The search screen's result list (kind 1): one row per item, each drawn by its kind (NativeRenderKt.renderNode). */
class SearchResultItems(private val kind: Int, private val items: List<*>) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items(items) { item -> NativeRenderKt.renderNode(item as NativeUINode, currentComposer, 0) }
        return Unit
    }
}
