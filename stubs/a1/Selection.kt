// Alias shim: R8's names for foundation's SelectionContainer (d) and DisableSelection (a)
// (androidx.compose.foundation.text.selection), called in their compiled form.
@file:Suppress("UNCHECKED_CAST")
package a1

import androidx.compose.foundation.text.selection.DisableSelection
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.compose

/**
 * s returns the offset unchanged and ignores the manager and magnifier size, so no real magnifier
 * position is computed.
 */
object y1_2 {
    /** The magnifier's position for an anchor offset. */
    @JvmStatic fun s(manager: SelectionManager, magnifierSize: Long, offset: Long): Long = offset

    @JvmStatic fun d(modifier: Modifier?, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) =
        composer.compose { SelectionContainer(modifier ?: Modifier) { content(currentComposer, 0) } }
    @JvmStatic fun a(content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) =
        composer.compose { DisableSelection { content(currentComposer, 0) } }
}
