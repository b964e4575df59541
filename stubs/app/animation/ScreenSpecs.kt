// Alias shims: the screens' names for the top bar's snap and fling specs (androidx.compose.animation.core): the motion
// scheme's effects spec (a spring) and the spline-based decay; values flow to the real types.
package app.animation

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.SpringSpec

class AnimationSpec(val token: app.tokens.EffectSpec) : androidx.compose.animation.core.AnimationSpec<Float> {
    val spring = SpringSpec<Float>(1f, if (token == app.tokens.EffectSpec.FastEffects) 3800f else 1600f)
    override fun toString() = "$token $spring"
}

class DecaySpec : DecayAnimationSpec<Float>("splineBasedDecay")
