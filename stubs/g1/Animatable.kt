// Alias shim: R8's name for wrapping an Animatable (renderlambdas.CaseHandler's library branch, case 22).
package g1

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

fun q(animatable: Animatable<Float, AnimationVector1D>): Animatable<Float, AnimationVector1D> = animatable
