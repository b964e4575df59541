// Stand-in for Compose animation's enter/exit transitions (androidx.compose.animation): a transition is the text of what
// it does, which AnimatedContent records on its node.
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec

open class EnterTransition(internal val parts: List<String>) {
    /**
     * Adding keeps both parts here, even two of one kind; androidx keeps only the left side's
     * fade, slide, scale or size change.
     */
    operator fun plus(enter: EnterTransition) = EnterTransition(parts + enter.parts)
    override fun toString() = parts.joinToString("+")
}

open class ExitTransition(internal val parts: List<String>) {
    operator fun plus(exit: ExitTransition) = ExitTransition(parts + exit.parts)
    override fun toString() = parts.joinToString("+")
}

data class Fade(val alpha: Float, val animationSpec: FiniteAnimationSpec<Float>)
data class TransitionData(val fade: Fade? = null, val slide: Any? = null, val changeSize: Any? = null, val scale: Any? = null,
                          val hold: Boolean = false, val effectsMap: Map<Any, Any> = emptyMap())

class ExitTransitionImpl(val data: TransitionData) : ExitTransition(listOf(data.toString()))

fun fadeIn(animationSpec: FiniteAnimationSpec<Float>, initialAlpha: Float = 0f) = EnterTransition(listOf("fadeIn($initialAlpha,$animationSpec)"))
fun fadeOut(animationSpec: FiniteAnimationSpec<Float>, targetAlpha: Float = 0f) = ExitTransition(listOf("fadeOut($targetAlpha,$animationSpec)"))
fun scaleIn(animationSpec: FiniteAnimationSpec<Float>, initialScale: Float = 0f) = EnterTransition(listOf("scaleIn($initialScale,$animationSpec)"))
/**
 * The offset function is called once with 100 in this stub; androidx calls it with the measured
 * full size.
 */
fun slideInHorizontally(animationSpec: FiniteAnimationSpec<*>, initialOffsetX: (fullWidth: Int) -> Int) =
    EnterTransition(listOf("slideInHorizontally(${initialOffsetX(100)}%,$animationSpec)"))
fun slideOutHorizontally(animationSpec: FiniteAnimationSpec<*>, targetOffsetX: (fullWidth: Int) -> Int) =
    ExitTransition(listOf("slideOutHorizontally(${targetOffsetX(100)}%,$animationSpec)"))
fun slideInVertically(animationSpec: FiniteAnimationSpec<*>, initialOffsetY: (fullHeight: Int) -> Int) =
    EnterTransition(listOf("slideInVertically(${initialOffsetY(100)}%,$animationSpec)"))
fun slideOutVertically(animationSpec: FiniteAnimationSpec<*>, targetOffsetY: (fullHeight: Int) -> Int) =
    ExitTransition(listOf("slideOutVertically(${targetOffsetY(100)}%,$animationSpec)"))

/** The states of an AnimatedVisibility's content: before it enters, shown, after it exits. */
enum class EnterExitState { PreEnter, Visible, PostExit }
