/*
 * Implements a single function object that picks one of three behaviours by kind, reading its six
 * constructor slots as that behaviour's inputs and p1 as the call argument. Kind 0 forwards a
 * picked time to DatePickerRenderer.onTimeSelected, kind 1 copies animation values onto a graphics
 * layer, and any other kind places children within a box. Each branch casts the slots to the types
 * it needs, so constructing with values of the wrong type makes invoke throw ClassCastException.
 * Ref holders are read when invoke runs, so values written to them after construction take effect.
 */
package com.meltetro.plugins.native_ui.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.foundation.layout.BoxMeasurePolicy
import androidx.compose.foundation.layout.placeInBox
import java.io.Serializable
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import kotlin.jvm.internal.Ref

/** Function object whose behaviour is chosen by [kind]. */
class BranchingLambda(
    val first: Serializable?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Any kind other than 0 or 1, including negative values, takes the placement branch.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Handles a picked time for the date picker.
        0 -> DatePickerRenderer.onTimeSelected(
            first as String, second as ZoneId, third as (String) -> Unit,
            fourth as MutableState<Boolean>, fifth as MutableState<LocalDate?>,
            sixth as MutableState<Int?>, p1 as LocalTime,
        )

        // Applies animated alpha, translation, scale and rotation to a graphics layer.
        1 -> {
            val applyAnimAlpha = first as Ref.BooleanRef
            val animAlpha = second as Ref.FloatRef
            val animTx = third as Ref.FloatRef
            val animTy = fourth as Ref.FloatRef
            val animScale = fifth as Ref.FloatRef
            val animRotate = sixth as Ref.FloatRef
            val layer = p1 as GraphicsLayerScope
            // When the flag is false the layer's existing alpha is left unchanged.
            if (applyAnimAlpha.element) layer.alpha = animAlpha.element
            // Translation is scaled by layer density, so 4 at density 2.5 moves the layer 10
            // pixels.
            layer.translationX = layer.density * animTx.element
            layer.translationY = layer.density * animTy.element
            // One scale value is applied to both axes, keeping the aspect ratio.
            layer.scaleX = animScale.element
            layer.scaleY = animScale.element
            layer.rotationZ = animRotate.element
            // Returns Unit so the branch yields a value for the Any? result.
            Unit
        }

        // Places each placeable against its measurable within the measured bounds.
        else -> {
            val placeables = first as Array<Placeable?>
            val measurables = second as List<*>
            val measureScope = third as MeasureScope
            val boxWidth = fourth as Ref.IntRef
            val boxHeight = fifth as Ref.IntRef
            val measurePolicy = sixth as BoxMeasurePolicy
            val placementScope = p1 as Placeable.PlacementScope
            // i walks measurables in step with placeables, so both must have matching order and
            // length. A null placeable fails at the cast.
            var i = 0
            for (placeable in placeables) {
                placementScope.placeInBox(
                    placeable as Placeable,
                    measurables[i] as Measurable,
                    measureScope.layoutDirection,
                    boxWidth.element,
                    boxHeight.element,
                    measurePolicy.alignment,
                )
                i++
            }
            Unit
        }
    }
}
