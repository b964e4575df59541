// Stand-ins: library pieces (Coil image decoding and caching, Okio sources and file systems, Compose UI node internals)
// under the alias names that ActionTask's library kinds use; no job runs them. Each holds what its caller reads.
package app.modifier

object NodeUtils {
    /**
     * Always null here, while Compose's currentValueOf gives the local's current value or its
     * default.
     */
    fun currentValueOf(node: Any, key: Any): Any? = null
    fun invalidate(node: app.draw.DrawNode) { node.invalidated = true }
}
