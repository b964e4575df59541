// Stand-in for Coil's AsyncImage (coil.compose): one recorded Image node with its model as the source; nothing is loaded.
package coil.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.flag
import androidx.compose.ui.node.recordNode

@Composable
fun AsyncImage(model: Any?, contentDescription: String?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) =
    currentComposer.recordNode("Image", {
        set(modifier) { this.modifier = it }
        set(contentDescription) { this.contentDescription = it }
        flag("src", model)
        flag("contentScale", contentScale)
    })
