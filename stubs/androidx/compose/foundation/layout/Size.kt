// Stand-in for Compose foundation's size modifiers (androidx.compose.foundation.layout), recorded on the chain. Java
// callers use the compiled forms (a Dp is a float there).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.record
import androidx.compose.ui.unit.Dp

@JvmName("size")
fun Modifier.size(size: Dp) = record("size", size)
@JvmName("width")
fun Modifier.width(width: Dp) = record("width", width)
@JvmName("height")
fun Modifier.height(height: Dp) = record("height", height)
fun Modifier.fillMaxWidth(fraction: Float = 1f) = record("fillMaxWidth", fraction)
fun Modifier.fillMaxHeight(fraction: Float = 1f) = record("fillMaxHeight", fraction)
fun Modifier.fillMaxSize(fraction: Float = 1f) = record("fillMaxSize", fraction)
@JvmName("widthIn")
fun Modifier.widthIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified) = record("widthIn", min, max)
@JvmName("heightIn")
fun Modifier.heightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified) = record("heightIn", min, max)
@JvmName("defaultMinSize")
fun Modifier.defaultMinSize(minWidth: Dp = Dp.Unspecified, minHeight: Dp = Dp.Unspecified) = record("defaultMinSize", minWidth, minHeight)
