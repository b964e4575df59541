package com.meltetro.plugins.native_ui.ui

import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.jvm.internal.Ref

/**
 * The layer of a node's animation (kind 1): the animated translation (dp), scale and rotation, and the animated
 * alpha when [applyAlpha] is set.
 */
class AnimatedLayerBlock(
    private val applyAlpha: Ref.BooleanRef,
    private val alpha: Ref.FloatRef,
    private val translateX: Ref.FloatRef,
    private val translateY: Ref.FloatRef,
    private val scale: Ref.FloatRef,
    private val rotate: Ref.FloatRef,
    private val kind: Int,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        if (applyAlpha.element) layer.alpha = alpha.element
        layer.translationX = translateX.element * layer.density
        layer.translationY = translateY.element * layer.density
        layer.scaleX = scale.element
        layer.scaleY = scale.element
        layer.rotationZ = rotate.element
    }
}
