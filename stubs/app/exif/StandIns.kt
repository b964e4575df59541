// Stand-ins: library pieces (Coil image decoding and caching, Okio sources and file systems, Compose UI node internals)
// under the alias names that ActionTask's library kinds use; no job runs them. Each holds what its caller reads.
package app.exif

import java.nio.ByteOrder

class ExifAttribute(private val value: String) {
    fun intValue(order: ByteOrder): Int = value.toInt()
}

class ExifReader(stream: java.io.InputStream) {
    val byteOrder: ByteOrder = ByteOrder.BIG_ENDIAN
    /**
     * Every tag reads as absent here, while ExifInterface gives the attribute of a tag that the
     * image holds.
     */
    fun getAttribute(name: String): ExifAttribute? = null

    companion object {
        @JvmField val verbose = false
    }
}
