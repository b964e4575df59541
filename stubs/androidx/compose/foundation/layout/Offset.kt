// Stand-in for Compose foundation's offset modifier (androidx.compose.foundation.layout), recorded on the chain.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.record
import androidx.compose.ui.unit.Dp

@JvmName("offset")
fun Modifier.offset(x: Dp = Dp(0f), y: Dp = Dp(0f)) = record("offset", x, y)
