// Stand-in for Compose foundation's platform window-insets paddings (androidx.compose.foundation.layout): recorded only.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.record

fun Modifier.statusBarsPadding() = record("statusBarsPadding")
fun Modifier.navigationBarsPadding() = record("navigationBarsPadding")
fun Modifier.imePadding() = record("imePadding")
