// Stand-in for Compose UI's AndroidView (androidx.compose.ui.viewinterop): the view is made once by the factory with
// the composition's context, updated after each composition and released when it leaves; one recorded node holds it
// (flag "view").
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.flag
import androidx.compose.ui.node.recordNode
import androidx.compose.ui.platform.LocalContext

/**
 * onReset is ignored here; in Compose a non-null onReset lets the view be reused rather than
 * released when it leaves.
 */
@Composable
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, onReset: ((T) -> Unit)? = null,
                           onRelease: (T) -> Unit = {}, update: (T) -> Unit = {}) {
    val context = LocalContext.current
    val view = remember { factory(context) }
    currentComposer.recordNode("AndroidView", { set(modifier) { this.modifier = it }; flag("view", view) })
    SideEffect { update(view) }
    DisposableEffect(view) { onDispose { onRelease(view) } }
}
