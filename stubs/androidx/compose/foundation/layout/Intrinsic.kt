// Stand-in for Compose foundation's intrinsic size modifiers (androidx.compose.foundation.layout), recorded by name.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.record

enum class IntrinsicSize { Min, Max }

fun Modifier.width(intrinsicSize: IntrinsicSize) = record("width", intrinsicSize.name)
