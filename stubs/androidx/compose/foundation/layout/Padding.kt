// Stand-in for Compose foundation's padding (androidx.compose.foundation.layout), recorded on the chain as its four
// sides. Java callers use the compiled forms (a Dp is a float there).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.record
import androidx.compose.ui.unit.Dp

interface PaddingValues {
    val start: Dp
    val top: Dp
    val end: Dp
    val bottom: Dp
}

private class PaddingValuesImpl(override val start: Dp, override val top: Dp, override val end: Dp, override val bottom: Dp) : PaddingValues {
    override fun toString() = "PaddingValues($start,$top,$end,$bottom)"
}

@JvmName("PaddingValues")
fun PaddingValues(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): PaddingValues =
    PaddingValuesImpl(start, top, end, bottom)

/**
 * Unlike Compose, negative padding is not rejected.
 */
@JvmName("padding")
fun Modifier.padding(all: Dp) = record("padding", all, all, all, all)
@JvmName("padding")
fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)) = record("padding", horizontal, vertical, horizontal, vertical)
@JvmName("padding")
fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)) = record("padding", start, top, end, bottom)
fun Modifier.padding(paddingValues: PaddingValues) = padding(paddingValues.start, paddingValues.top, paddingValues.end, paddingValues.bottom)
