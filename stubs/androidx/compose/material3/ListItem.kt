// Stand-in for Material 3's ListItem (androidx.compose.material3): one recorded ListItem node holding its slots in
// reading order (leading, overline, headline, supporting, trailing).
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.recordNode

@Composable
fun ListItem(headlineContent: @Composable () -> Unit, modifier: Modifier = Modifier, overlineContent: (@Composable () -> Unit)? = null,
             supportingContent: (@Composable () -> Unit)? = null, leadingContent: (@Composable () -> Unit)? = null,
             trailingContent: (@Composable () -> Unit)? = null) =
    currentComposer.recordNode("ListItem", { set(modifier) { this.modifier = it } }) {
        leadingContent?.invoke()
        overlineContent?.invoke()
        headlineContent()
        supportingContent?.invoke()
        trailingContent?.invoke()
    }
