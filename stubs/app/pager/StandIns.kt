// Stand-ins: library pieces (Coil image decoding and caching, Okio sources and file systems, Compose UI node internals)
// under the alias names that ActionTask's library kinds use; no job runs them. Each holds what its caller reads.
package app.pager

class PagerController(private val value: Any?) {
    fun currentValue(): Any? = value
}

class PagerPosition(val state: app.gesture.GestureState, val offset: Float)
