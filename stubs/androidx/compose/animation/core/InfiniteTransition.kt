// Stand-in for Compose animation-core's infinite transition (androidx.compose.animation.core): an animated value stays
// at its start.
package androidx.compose.animation.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

class InfiniteTransition(val label: String)

/**
 * Compose animates this between initialValue and targetValue, repeating per animationSpec.
 */
@Composable
fun InfiniteTransition.animateFloat(initialValue: Float, targetValue: Float, animationSpec: InfiniteRepeatableSpec<Float>,
                                    label: String = "FloatAnimation"): State<Float> =
    rememberUpdatedState(initialValue)

@Composable
fun rememberInfiniteTransition(label: String = "InfiniteTransition") = remember { InfiniteTransition(label) }
