package icons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.flag
import androidx.compose.ui.node.recordNode

/**
 * Draws the app's icon of the given [name] at [size] dp in [tint]; the name is its content description unless one is
 * given.
 */
@Composable
fun NativeIcon(name: String, contentDescription: String? = null, modifier: Modifier = Modifier, size: Int = 24,
               tint: Color = Color.Unspecified) =
    currentComposer.recordNode("Icon", {
        set(modifier) { this.modifier = it }
        set(contentDescription ?: name) { this.contentDescription = it }
        flag("size", size)
        flag("tint", tint.takeIf { it != Color.Unspecified })
    })
