// Stand-ins: library pieces (Coil image decoding and caching, Okio sources and file systems, Compose UI node internals)
// under the alias names that ActionTask's library kinds use; no job runs them. Each holds what its caller reads.
package app.ioutil

/**
 * computeDstSize ignores size, scale and maxSize and returns the source size unscaled, while Coil
 * fits the source to the requested size.
 */
object DecodeUtils {
    fun buffer(source: app.io.RawSource): app.io.RawSource = source
    fun closeFinally(source: app.io.RawSource, cause: Throwable?) = source.close()
    /** The target width and height packed into a long (high and low 32 bits). */
    fun computeDstSize(srcWidth: Int, srcHeight: Int, size: Any?, scale: app.decode.Scale, maxSize: app.size.SizeSpec): Long =
        (srcWidth.toLong() shl 32) or srcHeight.toLong()
}
