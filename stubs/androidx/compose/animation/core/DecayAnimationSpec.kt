// Stand-in for Compose animation-core's decay spec (androidx.compose.animation.core): a decay (fling) spec, named.
package androidx.compose.animation.core

open class DecayAnimationSpec<T>(val name: String) {
    override fun toString() = name
}
