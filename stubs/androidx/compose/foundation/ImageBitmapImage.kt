// Stand-in for Compose foundation's Image of an ImageBitmap: one recorded Image node with its content description
// and the bitmap's size; nothing is drawn.
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.node.flag
import androidx.compose.ui.node.recordNode

@Composable
fun Image(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier = Modifier) =
    currentComposer.recordNode("Image", {
        set(modifier) { this.modifier = it }
        set(contentDescription) { this.contentDescription = it }
        flag("size", "${bitmap.width}x${bitmap.height}")
    })
