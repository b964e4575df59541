// Stand-in for Coil's AsyncImage (coil.compose): one recorded node with the image's model (its URL) and scale;
// nothing is loaded or drawn here.
package coil.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.flag
import androidx.compose.ui.node.recordNode

@Composable
fun AsyncImage(model: Any?, contentDescription: String?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) =
    currentComposer.recordNode("AsyncImage", {
        set(modifier) { this.modifier = it }
        set(contentDescription) { this.contentDescription = it }
        flag("model", model)
        flag("contentScale", contentScale)
    })
