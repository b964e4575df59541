// Stand-ins: library pieces (Coil image decoding and caching, Okio sources and file systems, Compose UI node internals)
// under the alias names that ActionTask's library kinds use; no job runs them. Each holds what its caller reads.
package app.storage

class ClasspathFileSystem(val classLoader: ClassLoader, val systemFileSystem: Any) {
    companion object {
        @JvmField val ROOT = java.io.File("/")
    }
}

object ZipOpener {
    /**
     * Returns the path itself, while Okio's openZip reads the archive into a file system of its
     * entries.
     */
    fun open(path: java.io.File, fileSystem: Any, filter: app.widget.PathFilter): Any = path
}
