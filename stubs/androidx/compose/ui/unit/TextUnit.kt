// Stand-in for Compose UI's TextUnit (androidx.compose.ui.unit): sp and em sizes as the callers use them.
package androidx.compose.ui.unit

/** A text size: the unit type (0 unspecified, 1 sp, 2 em) in the high word, the float bits in the low word. */
@JvmInline
value class TextUnit(val packedValue: Long) {
    val value: Float get() = Float.fromBits(packedValue.toInt())
    val isUnspecified: Boolean get() = packedValue ushr 32 == 0L
    override fun toString(): String = when (packedValue ushr 32) { 1L -> "$value.sp"; 2L -> "$value.em"; else -> "Unspecified" }

    companion object {
        /**
         * Its value reads as 0 here, while Compose's Unspecified packs NaN, so its value is NaN.
         */
        val Unspecified = TextUnit(0L)
    }
}

private fun pack(type: Long, value: Float) = TextUnit((type shl 32) or (value.toRawBits().toLong() and 0xffffffffL))

val Int.sp: TextUnit get() = pack(1, toFloat())
val Float.sp: TextUnit get() = pack(1, this)
val Double.sp: TextUnit get() = pack(1, toFloat())
val Float.em: TextUnit get() = pack(2, this)
