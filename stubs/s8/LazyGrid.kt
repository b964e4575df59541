// Alias shim: R8's names for Compose foundation's lazy grids (androidx.compose.foundation.lazy.grid), called in their
// compiled form: i = LazyHorizontalGrid, k = LazyVerticalGrid. Each forwards in one line.
@file:Suppress("UNCHECKED_CAST")
package s8

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.compose

/**
 * Both grids pass on only cells, modifier, arrangements and content, and k ignores its mask;
 * state, padding, fling behavior, reverseLayout and overscroll are dropped, whereas the real lazy
 * grids apply all of them.
 */
object g_2 {
    /** LazyHorizontalGrid(rows, modifier, state, contentPadding, horizontalArrangement, verticalArrangement, flingBehavior, reverseLayout, overscroll, content) */
    @JvmStatic fun i(rows: GridCells, modifier: Modifier, state: Any?, contentPadding: Any?, horizontalArrangement: Arrangement.Horizontal,
                     verticalArrangement: Arrangement.Vertical, flingBehavior: Any?, reverseLayout: Boolean, overscroll: Any?,
                     content: Function1<*, *>, composer: Composer, changed: Int) =
        composer.compose { LazyHorizontalGrid(rows, modifier, horizontalArrangement, verticalArrangement, content as LazyGridScope.() -> Unit) }

    /** LazyVerticalGrid(columns, modifier, state, contentPadding, verticalArrangement, horizontalArrangement, flingBehavior, reverseLayout, overscroll, content) */
    @JvmStatic fun k(columns: GridCells, modifier: Modifier, state: Any?, contentPadding: Any?, verticalArrangement: Arrangement.Vertical,
                     horizontalArrangement: Arrangement.Horizontal, flingBehavior: Any?, reverseLayout: Boolean, overscroll: Any?,
                     content: Function1<*, *>, composer: Composer, changed: Int, mask: Int) =
        composer.compose { LazyVerticalGrid(columns, modifier, verticalArrangement, horizontalArrangement, content as LazyGridScope.() -> Unit) }
}
