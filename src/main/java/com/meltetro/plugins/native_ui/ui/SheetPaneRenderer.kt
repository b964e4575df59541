package com.meltetro.plugins.native_ui.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.meltetro.mobile.ui.nativerender.nativeEmitEvent
import com.meltetro.plugins.native_ui.NativeUITheme.INSTANCE as NativeUITheme
import kotlin.math.abs
import kotlin.math.floor
import kotlinx.coroutines.launch
import app.render.NativeUINode
import app.render.RenderNode
import app.render.RenderContainer

/**
 * Bottom-docked sheet with detent snapping.
 *
 * Container props:
 * - `detents` — comma-separated stop heights in dp (default `"200,560,780"`),
 * - `detent` — initial/controlled detent height in dp (default = first detent),
 * - `corner_radius` — corner radius in dp (default 44),
 * - `inset_x` — horizontal inset in dp (default 8),
 * - `inset_bottom` — bottom inset in dp (default 8),
 * - `on_change` — callback fired with the new detent (dp) when a drag settles on a different one.
 *
 * On drag release the sheet settles on the detent nearest to the height projected a little along
 * the fling velocity.
 */
internal object SheetPaneRenderer {

    // Rubber-band past an end detent, like a scroll edge.
    private fun rubberBand(h: Float, detents: List<Float>): Float {
        val maxDetent = detents.last()
        return when {
            // Travel past an end detent counts a quarter; with detents 200..780, a proposed 880
            // becomes 805.
            h > maxDetent -> maxDetent + (h - maxDetent) * 0.25f
            h < detents.first() -> detents.first() - (detents.first() - h) * 0.25f
            else -> h
        }
    }

    @Composable
    fun Render(node: NativeUINode, modifier: Modifier) {
        val props = node.props
        val tokens = if (isSystemInDarkTheme()) NativeUITheme.dark
            else NativeUITheme.light
        val density = LocalDensity.current

        // The raw prop string is the key, so the list is re-parsed only when the prop text
        // changes.
        val detents = remember(props.getString("detents", "")) {
            props.getString("detents", "200,560,780")
                .split(",")
                .mapNotNull { it.trim().toFloatOrNull() }
                .sorted()
                .ifEmpty { listOf(200f, 560f) }
        }
        val maxDetent = detents.last()
        val cornerPx = props.getFloat("corner_radius", 44f).dp
        val insetX = props.getFloat("inset_x", 8f).dp
        val insetBottom = props.getFloat("inset_bottom", 8f).dp
        val detent = props.getFloat("detent", detents.first())
        val onChange = props.getInt("on_change")

        // Not keyed, so the starting height is read once and later `detent` changes go through the
        // effect below.
        val sheetHeight = remember { Animatable(detent.coerceIn(detents.first(), maxDetent)) }

        // Last detent the sheet settled on, so a changed `detent` prop animates the sheet
        // without firing `on_change`.
        val appliedDetent = remember { mutableFloatStateOf(detent) }
        val scope = rememberCoroutineScope()
        LaunchedEffect(detent) {
            // A prop that equals the settled detent, such as one echoing an `on_change` value,
            // does not restart the animation.
            if (detent != appliedDetent.floatValue) {
                appliedDetent.floatValue = detent
                sheetHeight.animateTo(detent, spring(dampingRatio = 0.8f, stiffness = 300f))
            }
        }

        val dragState = rememberDraggableState { deltaPx ->
            val dp = with(density) { deltaPx.toDp().value }
            // Dragging up gives a negative delta, which must grow the height. Past an end detent the
            // shown height is damped, so the drag goes on from the undamped height it stands for.
            val shown = sheetHeight.value
            val min = detents.first()
            val undamped = when {
                shown > maxDetent -> maxDetent + (shown - maxDetent) * 4f
                shown < min -> min - (min - shown) * 4f
                else -> shown
            }
            val proposed = undamped - dp
            // snapTo suspends, so it runs in the scope; the rubber band keeps raw drags from
            // moving freely past the ends.
            scope.launch { sheetHeight.snapTo(rubberBand(proposed, detents)) }
        }

        // The outer box fills the space so the sheet can align to its bottom edge.
        Box(modifier = modifier.then(Modifier.fillMaxSize())) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(start = insetX, end = insetX, bottom = insetBottom)
                    .fillMaxWidth()
                    .height(sheetHeight.value.dp)
                    .clip(RoundedCornerShape(cornerPx))
                    .background(tokens.background)
                    .draggable(
                        state = dragState,
                        orientation = Orientation.Vertical,
                        onDragStopped = { velocity ->
                            // Dragging up grows the sheet, so the velocity's sign is flipped.
                            val velocityDp = -with(density) { velocity.toDp().value }
                            val projected = 0.15f * velocityDp + sheetHeight.value
                            val target = detents.minByOrNull { abs(it - projected) } ?: sheetHeight.value
                            val unchanged = target == appliedDetent.floatValue
                            appliedDetent.floatValue = target
                            scope.launch {
                                // Passing the fling velocity lets the spring continue the finger's
                                // motion rather than start from rest.
                                sheetHeight.animateTo(
                                    target,
                                    spring(dampingRatio = 0.8f, stiffness = 300f),
                                    velocityDp,
                                )
                            }
                            if (onChange != 0 && !unchanged) {
                                // Whole detents are sent without a fraction: 560f gives "560",
                                // while 560.5f gives "560.5".
                                val payload = if (target == floor(target)) target.toInt().toString()
                                    else target.toString()
                                nativeEmitEvent(onChange, node.id, payload)
                            }
                        },
                    ),
            ) {
                // Content keeps the tallest detent's height; the sheet clips it.
                RenderContainer(
                    0, 0, 3, 0f, 0,
                    node.children,
                    Modifier
                        .align(Alignment.TopStart)
                        .fillMaxWidth()
                        .height(maxDetent.dp),
                ) { child -> RenderNode(child, Modifier) }
            }
        }
    }
}
