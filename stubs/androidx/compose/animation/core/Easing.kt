// Stand-in for Compose animation-core's easing curves (androidx.compose.animation.core): the standard curves, named.
package androidx.compose.animation.core

fun interface Easing {
    fun transform(fraction: Float): Float
}

/** A named easing curve; the stand-in only names it (nothing is animated frame by frame). */
private class NamedEasing(private val name: String) : Easing {
    /**
     * Every curve is linear in this stub; androidx's FastOutSlowIn and similar curves are cubic
     * Béziers.
     */
    override fun transform(fraction: Float) = fraction
    override fun toString() = name
}

val FastOutSlowInEasing: Easing = NamedEasing("FastOutSlowIn")
val LinearOutSlowInEasing: Easing = NamedEasing("LinearOutSlowIn")
val FastOutLinearInEasing: Easing = NamedEasing("FastOutLinearIn")
val LinearEasing: Easing = NamedEasing("Linear")
