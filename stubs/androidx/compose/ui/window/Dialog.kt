// Stand-in for Compose UI's Dialog (androidx.compose.ui.window): one recorded Dialog node holding its content; a back
// press or a tap outside is its onDismissRequest callback.
package androidx.compose.ui.window

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.callback
import androidx.compose.ui.node.recordNode

class DialogProperties(val dismissOnBackPress: Boolean = true, val dismissOnClickOutside: Boolean = true)

/**
 * properties is ignored here; Compose uses its flags to decide when onDismissRequest fires.
 */
@Composable
fun Dialog(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: @Composable () -> Unit) =
    currentComposer.recordNode("Dialog", { callback("onDismissRequest", onDismissRequest) }) { content() }
