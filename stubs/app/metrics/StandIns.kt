// Stand-ins: library pieces (Coil image decoding and caching, Okio sources and file systems, Compose UI node internals)
// under the alias names that ActionTask's library kinds use; no job runs them. Each holds what its caller reads.
package app.metrics

class PackedDimension(val packed: Long)

class ScreenDensity(val density: Float) {
    fun toPx(dp: Int): Float = dp * density
    fun toPx(dp: Float): Float = dp * density
}

fun interface SizeProvider {
    fun packedSize(): Long
}
