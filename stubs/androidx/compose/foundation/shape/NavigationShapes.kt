// Stand-in for Compose foundation's CircleShape (androidx.compose.foundation.shape): rounded by half its size.
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape

val CircleShape: Shape = RoundedCornerShape(50)
