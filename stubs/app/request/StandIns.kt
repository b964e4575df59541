// Stand-ins: library pieces (Coil image decoding and caching, Okio sources and file systems, Compose UI node internals)
// under the alias names that ActionTask's library kinds use; no job runs them. Each holds what its caller reads.
package app.request

object DecodeKeys {
    @JvmField val COLOR_SPACE = "colorSpace"
    @JvmField val PREMULTIPLIED = "premultipliedAlpha"
    @JvmField val BITMAP_CONFIG = "bitmapConfig"
    @JvmField val ALLOW_RGB565 = "allowRgb565"
}

object SizeKeys {
    @JvmField val MAX_SIZE = "maxBitmapSize"
}
