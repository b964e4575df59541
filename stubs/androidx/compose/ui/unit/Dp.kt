// Stand-in for Compose UI's units (androidx.compose.ui.unit): Dp, DpOffset and TextUnit as the callers use them.
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    override fun compareTo(other: Dp): Int = value.compareTo(other.value)
    operator fun plus(other: Dp): Dp = Dp(value + other.value)
    override fun toString(): String = "$value.dp"

    companion object {
        val Unspecified = Dp(Float.NaN)
        val Infinity = Dp(Float.POSITIVE_INFINITY)
    }
}

/** An offset in dp, x in the high 32 bits and y in the low, each a float's bits. */
@JvmInline
value class DpOffset(val packedValue: Long) {
    val x: Dp get() = Dp(Float.fromBits((packedValue ushr 32).toInt()))
    val y: Dp get() = Dp(Float.fromBits(packedValue.toInt()))
}

fun DpOffset(x: Dp, y: Dp) = DpOffset((x.value.toRawBits().toLong() shl 32) or (y.value.toRawBits().toLong() and 0xffffffffL))

val Int.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)
val Double.dp: Dp get() = Dp(toFloat())

enum class LayoutDirection { Ltr, Rtl }

/** Layout constraints, each bound in 16 bits (0xFFFF = unbounded): minWidth, maxWidth, minHeight, maxHeight. */
@JvmInline
value class Constraints(val value: Long) {
    private fun part(i: Int) = ((value ushr (48 - 16 * i)) and 0xFFFF).toInt().let { if (it == 0xFFFF) Infinity else it }
    val minWidth: Int get() = part(0)
    val maxWidth: Int get() = part(1)
    val minHeight: Int get() = part(2)
    val maxHeight: Int get() = part(3)
    val hasBoundedWidth: Boolean get() = maxWidth != Infinity
    val hasBoundedHeight: Boolean get() = maxHeight != Infinity

    companion object {
        const val Infinity = Int.MAX_VALUE
    }
}

fun Constraints(minWidth: Int = 0, maxWidth: Int = Constraints.Infinity, minHeight: Int = 0, maxHeight: Int = Constraints.Infinity): Constraints {
    // Each bound is clamped to 0..0xFFFE, so Constraints(maxWidth = 70000) reads back a maxWidth
    // of 65534 and a negative width becomes 0. Compose's Constraints packs bounds with varying bit
    // widths and throws when a bound does not fit.
    fun bits(v: Int) = if (v == Constraints.Infinity) 0xFFFFL else v.toLong().coerceIn(0, 0xFFFE)
    return Constraints((bits(minWidth) shl 48) or (bits(maxWidth) shl 32) or (bits(minHeight) shl 16) or bits(maxHeight))
}
