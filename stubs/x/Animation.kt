// Alias shim: R8's names for Compose animation (androidx.compose.animation): AnimatedContent in its compiled form,
// ContentTransform, the enter/exit transitions and their data. Each forwards in one line.
@file:Suppress("UNCHECKED_CAST")
package x

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransitionImpl
import androidx.compose.animation.Fade
import androidx.compose.animation.TransitionData
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.compose

typealias f0_2 = ContentTransform
typealias y0_2 = ExitTransitionImpl
typealias z0_2 = Fade
typealias s_2 = AnimatedContentTransitionScope<Any?>

/** TransitionData(fade, slide, changeSize, scale, effectsMap) */
fun l1_2(fade: Fade?, slide: Any?, changeSize: Any?, scale: Any?, effectsMap: Map<Any, Any>?, mask: Int) =
    TransitionData(fade, slide, changeSize, scale, effectsMap = effectsMap ?: emptyMap())

object q0_2 {
    @JvmStatic fun d(animationSpec: FiniteAnimationSpec<Float>, mask: Int) = fadeIn(animationSpec)
    @JvmStatic fun e(animationSpec: FiniteAnimationSpec<Float>, mask: Int) = fadeOut(animationSpec)
    @JvmStatic fun f(initialScale: Float, animationSpec: FiniteAnimationSpec<Float>) = scaleIn(animationSpec, initialScale)
    @JvmStatic fun k(initialOffsetX: Function1<*, *>, animationSpec: FiniteAnimationSpec<*>) = slideInHorizontally(animationSpec, initialOffsetX as (Int) -> Int)
    @JvmStatic fun m(targetOffsetX: Function1<*, *>, animationSpec: FiniteAnimationSpec<*>) = slideOutHorizontally(animationSpec, targetOffsetX as (Int) -> Int)
    @JvmStatic fun l(initialOffsetY: Function1<*, *>, animationSpec: FiniteAnimationSpec<*>) = slideInVertically(animationSpec, initialOffsetY as (Int) -> Int)
    @JvmStatic fun n(targetOffsetY: Function1<*, *>, animationSpec: FiniteAnimationSpec<*>) = slideOutVertically(animationSpec, targetOffsetY as (Int) -> Int)
}

/** SizeTransform's default size animation spec under R8's name: f, the spring that sizes follow. */
class i_2 private constructor() : Function2<Any?, Any?, Any?> {
    override fun invoke(initialSize: Any?, targetSize: Any?): Any? = androidx.compose.animation.core.spring<Any?>(1f, 200f, null)
    companion object { @JvmField val f = i_2() }
}

object j {
    /** AnimatedContentKt's static int that the numeric transform reads (unused there) */
    @JvmField val b = 0
    /** AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content) */
    @JvmStatic fun a(targetState: Any?, modifier: Modifier?, transitionSpec: Function1<*, *>, contentAlignment: Alignment?, label: String?,
                     contentKey: Function1<*, *>?, content: Function4<Any?, Any?, Composer, Int, Any?>, composer: Composer, changed: Int, mask: Int) = composer.compose {
        AnimatedContent(targetState, modifier ?: Modifier, transitionSpec as AnimatedContentTransitionScope<Any?>.() -> ContentTransform,
            contentAlignment ?: Alignment.TopStart, label ?: "AnimatedContent", (contentKey ?: { it: Any? -> it }) as (Any?) -> Any?) {
            content(this, it, currentComposer, 0)
        }
    }
}

/** An AnimatedContent's target sizes by key under R8's name (c of its transition scope; k forgets a key), as
 * DisposableHandle's library kind 3 reads them. No job runs it. */
object TransitionScopes {
    class SizeMap {
        val sizes = HashMap<Any?, Any?>()
        fun k(key: Any?) { sizes.remove(key) }
    }

    @JvmStatic fun c(scope: AnimatedContentTransitionScope<*>): SizeMap = SizeMap()
}
