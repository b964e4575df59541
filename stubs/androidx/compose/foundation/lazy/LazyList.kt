// Stand-in for Compose foundation's lazy lists (androidx.compose.foundation.lazy): nothing is measured, so every item
// is composed, in order, each under its key, inside one recorded LazyColumn/LazyRow node.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.flag
import androidx.compose.ui.node.recordNode

interface LazyItemScope

interface LazyListScope {
    fun items(count: Int, key: ((index: Int) -> Any)? = null, contentType: (index: Int) -> Any? = { null },
              itemContent: @Composable LazyItemScope.(index: Int) -> Unit)
    fun item(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit) =
        items(1, key?.let { k -> { _: Int -> k } }) { content() }
    /**
     * Unlike Compose, the header does not stick; it is an ordinary item.
     */
    fun stickyHeader(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit) = item(key, contentType, content)
}

/** The items a lazy content block declared, in order. */
internal class LazyItems<S>(val scope: S) {
    val items = mutableListOf<Triple<Any?, Int, @Composable S.(Int) -> Unit>>()

    @Composable
    fun Compose() = items.forEach { (itemKey, index, content) -> key(itemKey) { scope.content(index) } }
}

private class ListItems : LazyListScope, LazyItemScope {
    val collected = LazyItems<LazyItemScope>(this)
    override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: @Composable LazyItemScope.(Int) -> Unit) {
        repeat(count) { collected.items += Triple(key?.invoke(it) ?: it, it, itemContent) }
    }
}

class LazyListState {
    /**
     * Nothing here ever emits to it, unlike a real drag.
     */
    val interactionSource = MutableInteractionSource()
    var firstVisibleItemIndex by mutableIntStateOf(0)
        private set
    internal var itemCount by mutableIntStateOf(0)
    /** Nothing is measured, so every item from the first visible index on counts as visible. */
    val layoutInfo: LazyListLayoutInfo
        get() = LazyListLayoutInfo((firstVisibleItemIndex until itemCount).map { LazyListItemInfo(it) }, itemCount)

    /**
     * Unlike Compose, scrollOffset is ignored and the index is taken as is, neither checked nor
     * clamped.
     */
    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) { firstVisibleItemIndex = index }
    /**
     * Jumps at once, with no animation.
     */
    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) { firstVisibleItemIndex = index }
}

@Composable
fun rememberLazyListState(): LazyListState = remember { LazyListState() }

@Composable
private fun LazyList(kind: String, modifier: Modifier, state: LazyListState, content: LazyListScope.() -> Unit) {
    val items = ListItems().apply(content)
    androidx.compose.runtime.SideEffect { state.itemCount = items.collected.items.size }
    currentComposer.recordNode(kind, { set(modifier) { this.modifier = it }; flag("firstVisibleItemIndex", state.firstVisibleItemIndex.takeIf { it != 0 }) }) {
        items.collected.Compose()
    }
}

@Composable
fun LazyColumn(modifier: Modifier = Modifier, state: LazyListState = rememberLazyListState(), content: LazyListScope.() -> Unit) =
    LazyList("LazyColumn", modifier, state, content)

@Composable
fun LazyRow(modifier: Modifier = Modifier, state: LazyListState = rememberLazyListState(), content: LazyListScope.() -> Unit) =
    LazyList("LazyRow", modifier, state, content)
