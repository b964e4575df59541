// Stand-in: R8's name for a channel that BranchTask's default kind sends a value to (h).
package kc

class j {
    val sent = mutableListOf<Any?>()
    fun h(value: Any?) { sent += value }
}
