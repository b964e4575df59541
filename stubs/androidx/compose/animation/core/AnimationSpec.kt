// Stand-in for Compose animation-core's specs (androidx.compose.animation.core): specs are plain descriptions; nothing
// is drawn here, so an animated value is at its end state at once (an infinite transition at its start).
package androidx.compose.animation.core

interface AnimationSpec<T>
interface FiniteAnimationSpec<T> : AnimationSpec<T>
interface DurationBasedAnimationSpec<T> : FiniteAnimationSpec<T>

data class TweenSpec<T>(val durationMillis: Int = 300, val delay: Int = 0, val easing: Easing = FastOutSlowInEasing) : DurationBasedAnimationSpec<T>
data class SpringSpec<T>(val dampingRatio: Float = 1f, val stiffness: Float = 1500f, val visibilityThreshold: T? = null) : FiniteAnimationSpec<T>

/** The named damping ratios and stiffnesses of a spring. */
object Spring {
    const val DampingRatioHighBouncy = 0.2f
    const val DampingRatioMediumBouncy = 0.5f
    const val DampingRatioLowBouncy = 0.75f
    const val DampingRatioNoBouncy = 1f
    const val StiffnessHigh = 10_000f
    const val StiffnessMedium = 1500f
    const val StiffnessMediumLow = 400f
    const val StiffnessLow = 200f
    const val StiffnessVeryLow = 50f
    const val DefaultDisplacementThreshold = 0.01f
}

enum class RepeatMode { Restart, Reverse }

/** How an infinite repeatable starts: delayed by offsetMillis (the default), or fast-forwarded by it. */
@JvmInline
value class StartOffset private constructor(internal val value: Long) {
    constructor(offsetMillis: Int, offsetType: StartOffsetType = StartOffsetType.Delay) : this((offsetMillis * offsetType.value).toLong())
    val offsetMillis: Int get() = kotlin.math.abs(value.toInt())
}

@JvmInline
value class StartOffsetType private constructor(internal val value: Int) {
    companion object {
        val Delay = StartOffsetType(-1)
        val FastForward = StartOffsetType(1)
    }
}

data class InfiniteRepeatableSpec<T>(val animation: DurationBasedAnimationSpec<T>, val repeatMode: RepeatMode = RepeatMode.Restart,
                                     val initialStartOffset: StartOffset = StartOffset(0)) : AnimationSpec<T>

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing) = TweenSpec<T>(durationMillis, delayMillis, easing)
fun <T> spring(dampingRatio: Float = Spring.DampingRatioNoBouncy, stiffness: Float = Spring.StiffnessMedium, visibilityThreshold: T? = null) =
    SpringSpec(dampingRatio, stiffness, visibilityThreshold)
