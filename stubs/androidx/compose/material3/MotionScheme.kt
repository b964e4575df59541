// Stand-in for Material 3's motion scheme (androidx.compose.material3): the standard scheme's spring for a token, the
// same spec on every call.
package androidx.compose.material3

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.runtime.Composable

private val standardSpecs = mapOf(
    MotionSchemeKeyTokens.DefaultSpatial to spring<Any?>(0.9f, 700f), MotionSchemeKeyTokens.FastSpatial to spring<Any?>(0.9f, 1400f),
    MotionSchemeKeyTokens.SlowSpatial to spring<Any?>(0.9f, 300f), MotionSchemeKeyTokens.DefaultEffects to spring<Any?>(1f, 1600f),
    MotionSchemeKeyTokens.FastEffects to spring<Any?>(1f, 3800f), MotionSchemeKeyTokens.SlowEffects to spring<Any?>(1f, 800f),
)

/**
 * This always uses the standard scheme, while Material 3 reads the theme's motionScheme, which may
 * differ.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun <T> MotionSchemeKeyTokens.value(): FiniteAnimationSpec<T> = standardSpecs.getValue(this) as FiniteAnimationSpec<T>
