// Stand-in for Compose animation's AnimatedContent and enter/exit transitions (androidx.compose.animation): the
// content for the target state is shown at once; the transform the spec gives is recorded on the node.
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.flag
import androidx.compose.ui.node.recordNode

open class EnterTransition(internal val parts: List<String>) {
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
fun slideInHorizontally(animationSpec: FiniteAnimationSpec<*>, initialOffsetX: (fullWidth: Int) -> Int) =
    EnterTransition(listOf("slideInHorizontally(${initialOffsetX(100)}%,$animationSpec)"))
fun slideOutHorizontally(animationSpec: FiniteAnimationSpec<*>, targetOffsetX: (fullWidth: Int) -> Int) =
    ExitTransition(listOf("slideOutHorizontally(${targetOffsetX(100)}%,$animationSpec)"))
fun slideInVertically(animationSpec: FiniteAnimationSpec<*>, initialOffsetY: (fullHeight: Int) -> Int) =
    EnterTransition(listOf("slideInVertically(${initialOffsetY(100)}%,$animationSpec)"))
fun slideOutVertically(animationSpec: FiniteAnimationSpec<*>, targetOffsetY: (fullHeight: Int) -> Int) =
    ExitTransition(listOf("slideOutVertically(${targetOffsetY(100)}%,$animationSpec)"))

class ContentTransform(val targetContentEnter: EnterTransition, val initialContentExit: ExitTransition) {
    var sizeTransform: SizeTransform? = null
    override fun toString() = "$targetContentEnter togetherWith $initialContentExit" + (sizeTransform?.let { " using $it" } ?: "")
}

/** SizeTransform(clip, sizeAnimationSpec): how the container's size follows the content. */
class SizeTransform(val clip: Boolean, val sizeAnimationSpec: Function2<*, *, *>) {
    override fun toString() = "SizeTransform(clip=$clip)"
}

infix fun EnterTransition.togetherWith(exit: ExitTransition) = ContentTransform(this, exit)

interface AnimatedContentTransitionScope<S> {
    val initialState: S
    val targetState: S
}

interface AnimatedContentScope

@Composable
fun <S> AnimatedContent(
    targetState: S,
    modifier: Modifier = Modifier,
    transitionSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform,
    contentAlignment: Alignment = Alignment.TopStart,
    label: String = "AnimatedContent",
    contentKey: (targetState: S) -> Any? = { it },
    content: @Composable AnimatedContentScope.(targetState: S) -> Unit,
) {
    // The states of the last change: the previous target and the current one.
    val states = remember { mutableListOf(targetState, targetState) }
    if (states[1] != targetState) {
        states[0] = states[1]
        states[1] = targetState
    }
    val transform = object : AnimatedContentTransitionScope<S> {
        override val initialState = states[0]
        override val targetState = targetState
    }.transitionSpec()
    currentComposer.recordNode("AnimatedContent", {
        set(modifier) { this.modifier = it }
        flag("label", label)
        flag("transition", transform.toString())
    }) { object : AnimatedContentScope {}.content(targetState) }
}
