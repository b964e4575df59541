// Stand-in for Compose animation's AnimatedContent (androidx.compose.animation): the content for the target state is
// shown at once; the transform the spec gives is recorded on the node.
package androidx.compose.animation

import androidx.collection.MutableScatterMap
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.flag
import androidx.compose.ui.node.recordNode
import androidx.compose.ui.unit.IntSize

class ContentTransform(val targetContentEnter: EnterTransition, val initialContentExit: ExitTransition) {
    var sizeTransform: SizeTransform? = null
    override fun toString() = "$targetContentEnter togetherWith $initialContentExit" + (sizeTransform?.let { " using $it" } ?: "")
}

/** How the container's size follows the content: clipped or not, by a spec for the initial and target sizes. */
interface SizeTransform {
    val clip: Boolean
    fun createAnimationSpec(initialSize: IntSize, targetSize: IntSize): FiniteAnimationSpec<IntSize>
}

private class SizeTransformImpl(override val clip: Boolean, val sizeAnimationSpec: (initialSize: IntSize, targetSize: IntSize) -> FiniteAnimationSpec<IntSize>) :
    SizeTransform {
    override fun createAnimationSpec(initialSize: IntSize, targetSize: IntSize) = sizeAnimationSpec(initialSize, targetSize)
    override fun toString() = "SizeTransform(clip=$clip)"
}

/**
 * The default spring here leaves out the IntSize visibility threshold that androidx's default size
 * spec passes.
 */
fun SizeTransform(
    clip: Boolean = true,
    sizeAnimationSpec: (initialSize: IntSize, targetSize: IntSize) -> FiniteAnimationSpec<IntSize> =
        { _, _ -> spring(stiffness = Spring.StiffnessMediumLow) },
): SizeTransform = SizeTransformImpl(clip, sizeAnimationSpec)

infix fun EnterTransition.togetherWith(exit: ExitTransition) = ContentTransform(this, exit)

infix fun ContentTransform.using(sizeTransform: SizeTransform?) = this.apply { this.sizeTransform = sizeTransform }

interface AnimatedContentTransitionScope<S> {
    val initialState: S
    val targetState: S
}

/** The transition scope AnimatedContent gives its spec; it keeps the target sizes of the contents by their state. */
class AnimatedContentTransitionScopeImpl<S>(override val initialState: S, override val targetState: S) : AnimatedContentTransitionScope<S> {
    val targetSizeMap = MutableScatterMap<S, State<IntSize>>()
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
    // This stub ignores contentKey: any new target not equal to the last is a change, while
    // androidx compares the content keys.
    if (states[1] != targetState) {
        states[0] = states[1]
        states[1] = targetState
    }
    val transform = AnimatedContentTransitionScopeImpl(states[0], targetState).transitionSpec()
    currentComposer.recordNode("AnimatedContent", {
        set(modifier) { this.modifier = it }
        flag("label", label)
        flag("transition", transform.toString())
    }) { object : AnimatedContentScope {}.content(targetState) }
}
