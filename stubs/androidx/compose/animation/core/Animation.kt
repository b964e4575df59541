// Stand-in for Compose animation-core (androidx.compose.animation.core): specs are plain descriptions; nothing is
// drawn here, so an animated value is at its end state at once (an infinite transition at its start).
package androidx.compose.animation.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

fun interface Easing {
    fun transform(fraction: Float): Float
}

/** A named easing curve; the stand-in only names it (nothing is animated frame by frame). */
private class NamedEasing(private val name: String) : Easing {
    override fun transform(fraction: Float) = fraction
    override fun toString() = name
}

val FastOutSlowInEasing: Easing = NamedEasing("FastOutSlowIn")
val LinearOutSlowInEasing: Easing = NamedEasing("LinearOutSlowIn")
val FastOutLinearInEasing: Easing = NamedEasing("FastOutLinearIn")
val LinearEasing: Easing = NamedEasing("Linear")

interface AnimationSpec<T>
interface FiniteAnimationSpec<T> : AnimationSpec<T>
interface DurationBasedAnimationSpec<T> : FiniteAnimationSpec<T>

data class TweenSpec<T>(val durationMillis: Int = 300, val delay: Int = 0, val easing: Easing = FastOutSlowInEasing) : DurationBasedAnimationSpec<T>
data class SpringSpec<T>(val dampingRatio: Float = 1f, val stiffness: Float = 1500f, val visibilityThreshold: T? = null) : FiniteAnimationSpec<T>

enum class RepeatMode { Restart, Reverse }

data class InfiniteRepeatableSpec<T>(val animation: DurationBasedAnimationSpec<T>, val repeatMode: RepeatMode, val initialStartOffsetMillis: Int) : AnimationSpec<T>

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing) = TweenSpec<T>(durationMillis, delayMillis, easing)
fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: T? = null) = SpringSpec(dampingRatio, stiffness, visibilityThreshold)

@Composable
fun animateFloatAsState(targetValue: Float, animationSpec: AnimationSpec<Float> = spring(), label: String = "FloatAnimation"): State<Float> =
    rememberUpdatedState(targetValue)

class InfiniteTransition(val label: String) {
    @Composable
    fun animateFloat(initialValue: Float, targetValue: Float, animationSpec: InfiniteRepeatableSpec<Float>, label: String = "FloatAnimation"): State<Float> =
        rememberUpdatedState(initialValue)
}

@Composable
fun rememberInfiniteTransition(label: String = "InfiniteTransition") = remember { InfiniteTransition(label) }

/** A decay (fling) spec, named. */
open class DecayAnimationSpec<T>(val name: String) {
    override fun toString() = name
}
