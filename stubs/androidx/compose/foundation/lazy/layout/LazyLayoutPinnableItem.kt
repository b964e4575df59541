// Stand-in for Compose foundation's LazyLayoutPinnableItem and its pinned-item list, in their compiled form (the
// restart lambda of which R8 merged into ComposableRestartLambda): nothing is pinned here, the content runs.
@file:JvmName("LazyLayoutPinnableItemKt")
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.Composer

class LazyLayoutPinnedItemList

/**
 * Provides no pinnable container to the content, unlike Compose.
 */
fun LazyLayoutPinnableItem(key: Any?, index: Int, pinnedItemList: LazyLayoutPinnedItemList, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
    content(composer, (changed shr 9) and 0xe)
}
