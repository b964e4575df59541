// Stand-in for Material 3's modal bottom sheet (androidx.compose.material3): one recorded ModalBottomSheet node
// holding its content; a swipe down or a tap on the scrim is its onDismissRequest callback, which hides the sheet
// only when the sheet state's confirmValueChange allows Hidden.
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.callback
import androidx.compose.ui.node.flag
import androidx.compose.ui.node.recordNode

enum class SheetValue { Hidden, Expanded, PartiallyExpanded }

/**
 * Holds only these two values; Material 3's SheetState also tracks its current value and has show
 * and hide.
 */
class SheetState(val skipPartiallyExpanded: Boolean, val confirmValueChange: (SheetValue) -> Boolean)

@Composable
fun rememberModalBottomSheetState(skipPartiallyExpanded: Boolean = false, confirmValueChange: (SheetValue) -> Boolean = { true }): SheetState =
    remember(skipPartiallyExpanded) { SheetState(skipPartiallyExpanded, confirmValueChange) }

@Composable
fun ModalBottomSheet(onDismissRequest: () -> Unit, modifier: Modifier = Modifier, sheetState: SheetState = rememberModalBottomSheetState(),
                     content: @Composable ColumnScope.() -> Unit) {
    val dismiss: () -> Unit = { if (sheetState.confirmValueChange(SheetValue.Hidden)) onDismissRequest() }
    currentComposer.recordNode("ModalBottomSheet", {
        set(modifier) { this.modifier = it }
        flag("skipPartiallyExpanded", sheetState.skipPartiallyExpanded)
        callback("onDismissRequest", dismiss)
    }) { ColumnScopeInstance.content() }
}
