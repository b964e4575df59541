// Stand-in for Compose foundation's text selection containers (androidx.compose.foundation.text.selection).
package androidx.compose.foundation.text.selection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.recordNode

/**
 * Only records a node; Compose makes its text content selectable.
 */
@Composable
fun SelectionContainer(modifier: Modifier = Modifier, content: @Composable () -> Unit) =
    currentComposer.recordNode("SelectionContainer", { set(modifier) { this.modifier = it } }) { content() }

@Composable
fun DisableSelection(content: @Composable () -> Unit) = currentComposer.recordNode("DisableSelection", {}) { content() }
