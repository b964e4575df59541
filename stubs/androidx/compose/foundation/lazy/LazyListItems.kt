// Stand-in for Compose foundation's items(list) builder and lazy-list layout info (androidx.compose.foundation.lazy).
package androidx.compose.foundation.lazy

import androidx.compose.runtime.Composable

fun <T> LazyListScope.items(items: List<T>, key: ((item: T) -> Any)? = null, itemContent: @Composable LazyItemScope.(item: T) -> Unit) =
    items(items.size, key?.let { k -> { i: Int -> k(items[i]) } }) { itemContent(items[it]) }

/**
 * Holds only the index, with no offset, size or key.
 */
class LazyListItemInfo(val index: Int)

class LazyListLayoutInfo(val visibleItemsInfo: List<LazyListItemInfo>, val totalItemsCount: Int)
