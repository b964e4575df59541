// Stand-in for Compose animation's spline-based decay (androidx.compose.animation): a named decay spec.
package androidx.compose.animation

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun <T> rememberSplineBasedDecay(): DecayAnimationSpec<T> = remember { DecayAnimationSpec("splineBasedDecay") }
