// Stand-in for Compose animation-core's animate*AsState (androidx.compose.animation.core): the value is at its target
// at once.
package androidx.compose.animation.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState

@Composable
fun animateFloatAsState(targetValue: Float, animationSpec: AnimationSpec<Float> = spring(), label: String = "FloatAnimation"): State<Float> =
    rememberUpdatedState(targetValue)
