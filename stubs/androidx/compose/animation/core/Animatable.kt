// Stand-in for animation-core's Animatable (androidx.compose.animation.core): its value is snapshot state; as
// elsewhere in this stand-in nothing moves frame by frame, so animateTo reaches its target at once.
package androidx.compose.animation.core

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class Animatable<T, V : AnimationVector>(
    initialValue: T,
    val typeConverter: TwoWayConverter<T, V>,
    private val visibilityThreshold: T? = null,
    val label: String = "Animatable",
) {
    var value: T by mutableStateOf(initialValue)
        private set

    suspend fun snapTo(targetValue: T) {
        value = targetValue
    }

    /**
     * This returns Unit in this stub, where androidx returns an AnimationResult with the end
     * reason.
     */
    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T> = spring(), initialVelocity: T? = null) = snapTo(targetValue)
}

fun Animatable(initialValue: Float, visibilityThreshold: Float = Spring.DefaultDisplacementThreshold) =
    Animatable(initialValue, Float.VectorConverter, visibilityThreshold)
