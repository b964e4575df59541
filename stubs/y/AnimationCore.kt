// Alias shim: R8's names for Compose animation-core (androidx.compose.animation.core) that library branches use.
package y

import androidx.compose.animation.core.FastOutLinearInEasing

object v_2 {
    @JvmField val c = FastOutLinearInEasing
}

object d_2 {
    /** Float.VectorConverter */
    @JvmField val j: Any = "Float.VectorConverter"
}

/** Animatable(initialValue, typeConverter, visibilityThreshold) as renderlambdas.CaseHandler's library branch (case 22) builds it. */
class c_2(val value: Float, val typeConverter: Any?, val visibilityThreshold: Float?, mask: Int)

/** A finite animation spec under R8's name, as the motion scheme gives it (named by its token). */
class r0_2(val token: String) : androidx.compose.animation.core.FiniteAnimationSpec<Float>

/** Animatable under R8's name: an animated value (SwitchLambda's offset layout reads it). */
class h1_2(var value: Float)
