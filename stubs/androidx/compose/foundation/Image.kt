// Stand-in for Compose foundation's Image (androidx.compose.foundation): one recorded node with its bitmap and scale.
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.flag
import androidx.compose.ui.node.recordNode

@Composable
fun Image(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) =
    currentComposer.recordNode("Image", {
        set(modifier) { this.modifier = it }
        set(contentDescription) { this.contentDescription = it }
        // Nothing is drawn here; Compose paints the bitmap scaled by contentScale.
        flag("bitmap", bitmap)
        flag("contentScale", contentScale)
    })
