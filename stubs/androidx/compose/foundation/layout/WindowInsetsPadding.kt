// Stand-in for Compose foundation's windowInsetsPadding (androidx.compose.foundation.layout): recorded with its insets.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.record

fun Modifier.windowInsetsPadding(insets: WindowInsets) = record("windowInsetsPadding", insets)
