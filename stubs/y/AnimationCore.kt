// Alias shim: R8's names for Compose animation-core (androidx.compose.animation.core); composables are called in their
// compiled form (composer, changed flags, default mask). Each forwards in one line.
package y

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.platform.compose

typealias u_2 = Easing
typealias w_2 = FiniteAnimationSpec<Float>
typealias m1_2 = TweenSpec<Float>
typealias b0_2 = InfiniteRepeatableSpec<Float>
typealias o0_2 = RepeatMode

object v_2 {
    @JvmField val a = FastOutSlowInEasing
    @JvmField val b = LinearOutSlowInEasing
    @JvmField val c = FastOutLinearInEasing
    @JvmField val d = LinearEasing
}

object d_2 {
    /** Float.VectorConverter */
    @JvmField val j: Any = "Float.VectorConverter"
    /** tween(durationMillis, easing), the easing's default taken when bit 2 of [mask] is set */
    @JvmStatic fun s(durationMillis: Int, mask: Int, easing: Easing?) =
        if (mask and 4 != 0 || easing == null) tween<Float>(durationMillis) else tween(durationMillis, easing = easing)
    /** spring(dampingRatio, stiffness, visibilityThreshold) */
    @JvmStatic fun r(dampingRatio: Float, stiffness: Float, visibilityThreshold: Float?, mask: Int) = spring(dampingRatio, stiffness, visibilityThreshold)
    @JvmStatic fun p(composer: Composer, changed: Int): InfiniteTransition = composer.compose { rememberInfiniteTransition() }
    @JvmStatic fun f(transition: InfiniteTransition, initialValue: Float, targetValue: Float, animationSpec: InfiniteRepeatableSpec<Float>,
                     label: String, composer: Composer, changed: Int, mask: Int): State<Float> =
        composer.compose { transition.animateFloat(initialValue, targetValue, animationSpec, label) }
}

object e_2 {
    @JvmStatic fun b(targetValue: Float, animationSpec: AnimationSpec<Float>, label: String, composer: Composer, changed: Int, mask: Int): State<Float> =
        composer.compose { animateFloatAsState(targetValue, animationSpec, label) }
}

/** Animatable(initialValue, typeConverter, visibilityThreshold) as renderlambdas.CaseHandler's library branch (case 22) builds it. */
class c_2(val value: Float, val typeConverter: Any?, val visibilityThreshold: Float?, mask: Int)

/** A finite animation spec under R8's name, as the motion scheme gives it (named by its token). */
class r0_2(val token: String) : androidx.compose.animation.core.FiniteAnimationSpec<Float>

/** Animatable under R8's name: an animated value (SwitchLambda's offset layout reads it). */
class h1_2(var value: Float)
