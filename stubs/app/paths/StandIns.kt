// Stand-ins: library pieces (Coil image decoding and caching, Okio sources and file systems, Compose UI node internals)
// under the alias names that ActionTask's library kinds use; no job runs them. Each holds what its caller reads.
package app.paths

object PathFactory {
    fun fromString(path: String): java.io.File = java.io.File(path)
}
