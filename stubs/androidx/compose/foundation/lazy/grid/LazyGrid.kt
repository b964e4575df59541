// Stand-in for Compose foundation's lazy grids (androidx.compose.foundation.lazy.grid): every item is composed, in
// order, inside one recorded LazyVerticalGrid/LazyHorizontalGrid node that records its cells and arrangements.
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyItems
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.flag
import androidx.compose.ui.node.recordNode

interface GridCells {
    /**
     * Unlike Compose, a count of zero or less is not rejected.
     */
    class Fixed(val count: Int) : GridCells {
        override fun toString() = "Fixed($count)"
    }
}

interface LazyGridItemScope

interface LazyGridScope {
    fun items(count: Int, key: ((index: Int) -> Any)? = null, contentType: (index: Int) -> Any? = { null },
              itemContent: @Composable LazyGridItemScope.(index: Int) -> Unit)
}

private class GridItems : LazyGridScope, LazyGridItemScope {
    val collected = LazyItems<LazyGridItemScope>(this)
    override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: @Composable LazyGridItemScope.(Int) -> Unit) {
        repeat(count) { collected.items += Triple(key?.invoke(it) ?: it, it, itemContent) }
    }
}

@Composable
private fun LazyGrid(kind: String, cells: GridCells, modifier: Modifier, mainAxisArrangement: Any, crossAxisArrangement: Any,
                     content: LazyGridScope.() -> Unit) {
    val items = GridItems().apply(content)
    currentComposer.recordNode(kind, {
        set(modifier) { this.modifier = it }
        flag("cells", cells.toString())
        flag("arrangements", "$mainAxisArrangement,$crossAxisArrangement")
    }) { items.collected.Compose() }
}

@Composable
fun LazyVerticalGrid(columns: GridCells, modifier: Modifier = Modifier, verticalArrangement: Arrangement.Vertical = Arrangement.Top,
                     horizontalArrangement: Arrangement.Horizontal = Arrangement.Start, content: LazyGridScope.() -> Unit) =
    LazyGrid("LazyVerticalGrid", columns, modifier, verticalArrangement, horizontalArrangement, content)

@Composable
fun LazyHorizontalGrid(rows: GridCells, modifier: Modifier = Modifier, horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
                       verticalArrangement: Arrangement.Vertical = Arrangement.Top, content: LazyGridScope.() -> Unit) =
    LazyGrid("LazyHorizontalGrid", rows, modifier, horizontalArrangement, verticalArrangement, content)
