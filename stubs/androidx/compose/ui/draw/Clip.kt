// Stand-in for Compose UI's clip modifier (androidx.compose.ui.draw), recorded on the chain.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.record

fun Modifier.clip(shape: Shape) = record("clip", shape)
