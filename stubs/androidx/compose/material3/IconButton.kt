// Stand-in for Material 3's IconButton (androidx.compose.material3): one recorded node with its enabled flag and
// onClick, its content composed below it (the colours and shape are not recorded).
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.callback
import androidx.compose.ui.node.flag
import androidx.compose.ui.node.recordNode

class IconButtonColors(val containerColor: Color, val contentColor: Color, val disabledContainerColor: Color, val disabledContentColor: Color)

object IconButtonDefaults {
    val standardShape: Shape get() = CircleShape

    @Composable
    fun iconButtonColors(): IconButtonColors = LocalContentColor.current.let { IconButtonColors(Color.Transparent, it, Color.Transparent, it.copy(alpha = 0.38f)) }
}

/**
 * onClick is recorded even while the button is disabled, though Material 3's IconButton takes no
 * click then.
 */
@Composable
fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, colors: IconButtonColors = IconButtonDefaults.iconButtonColors(),
               interactionSource: MutableInteractionSource? = null, shape: Shape = IconButtonDefaults.standardShape, content: @Composable () -> Unit) =
    currentComposer.recordNode("IconButton", { set(modifier) { this.modifier = it }; callback("onClick", onClick); flag("enabled", enabled) }) { content() }
