// Stand-in for Compose UI's geometry (androidx.compose.ui.geometry): Size and Offset packed as the real ones pack
// them (the first float's bits in the high word, the second's in the low word).
package androidx.compose.ui.geometry

@JvmInline
value class Size(val packedValue: Long) {
    val width: Float get() = Float.fromBits((packedValue ushr 32).toInt())
    val height: Float get() = Float.fromBits(packedValue.toInt())
}

fun Size(width: Float, height: Float) = Size((width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL))

@JvmInline
value class Offset(val packedValue: Long) {
    val x: Float get() = Float.fromBits((packedValue ushr 32).toInt())
    val y: Float get() = Float.fromBits(packedValue.toInt())
    // Prints as (x, y), unlike Compose's Offset, which prints Offset(x, y) to one decimal place.
    override fun toString() = "($x, $y)"
    operator fun minus(other: Offset) = Offset(x - other.x, y - other.y)
}

fun Offset(x: Float, y: Float) = Offset((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
