// Stand-ins: library pieces (Coil image decoding and caching, Okio sources and file systems, Compose UI node internals)
// under the alias names that ActionTask's library kinds use; no job runs them. Each holds what its caller reads.
package app.io

import java.io.InputStream

/** A byte source (Okio's Source). */
interface RawSource {
    fun read(): Int
    fun close()
}

/**
 * Reads here consume the wrapped source, while Okio's peek source reads ahead without consuming
 * it.
 */
class PeekSource(val source: RawSource) : RawSource by source

class SourceInputStream(val source: RawSource) : InputStream() {
    override fun read(): Int = source.read()
}
