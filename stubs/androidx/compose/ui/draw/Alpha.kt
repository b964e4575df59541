// Stand-in for Compose UI's alpha modifier (androidx.compose.ui.draw), recorded on the chain.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.record

fun Modifier.alpha(alpha: Float) = record("alpha", alpha)
