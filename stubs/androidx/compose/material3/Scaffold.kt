// Stand-in for Material 3's Scaffold (androidx.compose.material3): one recorded node with its container colour and
// content insets, its slots composed below it (top bar, content, bottom bar); nothing is measured, the content's padding
// is zero. Java callers use the compiled form (a Color is a long there, a FabPosition an int).
package androidx.compose.material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.layout.union
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.flag
import androidx.compose.ui.node.recordNode
import androidx.compose.ui.unit.dp

/** Where the floating action button sits. */
@JvmInline
value class FabPosition(val value: Int) {
    companion object {
        val Start = FabPosition(0)
        val Center = FabPosition(1)
        val End = FabPosition(2)
        val EndOverlay = FabPosition(3)
    }
}

object ScaffoldDefaults {
    /** The system bars and the display cutout. */
    val contentWindowInsets: WindowInsets
        @Composable get() = WindowInsetsHolder.current().systemBars.union(WindowInsetsHolder.current().displayCutout)
}

/**
 * The content colour is ignored here, while Material 3 provides it to the slots as
 * LocalContentColor.
 */
@Composable
@JvmName("Scaffold")
fun Scaffold(modifier: Modifier = Modifier, topBar: @Composable () -> Unit = {}, bottomBar: @Composable () -> Unit = {},
             snackbarHost: @Composable () -> Unit = {}, floatingActionButton: @Composable () -> Unit = {},
             floatingActionButtonPosition: FabPosition = FabPosition.End, containerColor: Color = Color.Unspecified,
             contentColor: Color = Color.Unspecified, contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
             content: @Composable (PaddingValues) -> Unit) =
    currentComposer.recordNode("Scaffold", {
        set(modifier) { this.modifier = it }
        flag("containerColor", containerColor.takeIf { it != Color.Unspecified })
        flag("contentWindowInsets", contentWindowInsets)
    }) {
        // The snackbar host and floating action button are never composed, while Material 3 lays
        // them out over the content.
        topBar()
        content(PaddingValues(0.dp, 0.dp, 0.dp, 0.dp))
        bottomBar()
    }
