// Stand-ins: library pieces (Coil image decoding and caching, Okio sources and file systems, Compose UI node internals)
// under the alias names that ActionTask's library kinds use; no job runs them. Each holds what its caller reads.
package app.geometry

class GeoBounds

class PackedSize(val packedValue: Long) {
    companion object {
        fun isEmpty(packed: Long): Boolean = (packed shr 32) == 0L || (packed and 0xffffffffL) == 0L
    }
}
