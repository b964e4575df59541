/*
 * Reads gesture settings from the node's props, seeds the float bindings they name, and stacks
 * three pointerInput detectors (drag, pinch and swipe) on a Box that renders the node's children.
 * Drag and pinch write continuously into ValueExpressions states keyed by binding id.
 * End-of-gesture and swipe results go out as events through NativeElementEvents or
 * NativeElementBridge. An id of 0 means the binding or event is unset, and each detector returns
 * at once when none of its ids is set. SyncBinding runs during composition, so a bound state
 * already exists when a gesture handler reads or writes it.
 */
package com.meltetro.plugins.native_ui.ui

import app.render.ValueExpressions
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import com.meltetro.mobile.ui.nativerender.NativeElementBridge
import com.meltetro.mobile.ui.nativerender.NativeElementEvents
import app.render.NativeUINode
import app.render.RenderNode

/**
 * Renders "gesture-area", a container that captures gestures and writes
 * continuous values back to bindings.
 *
 * Supports: pan (2-axis, x-axis, or y-axis), pinch/zoom, and swipe direction.
 * Gesture types are driven by props:
 *   - pan-x-id / pan-x-initial / pan-y-id / pan-y-initial: binding IDs for drag axes
 *   - pinch-id / pinch-initial / pinch-min / pinch-max: binding ID + range for pinch
 *   - on_drag_end: event ID, fires once when a drag ends or is cancelled
 *   - on_pinch_end: event ID, fires once when a pinch that changed the scale ends
 *   - on_swipe: event ID, fires with "left", "right", "up", or "down"
 *   - swipe-fingers: how many fingers required to swipe (default: 1)
 *
 * Accessibility label and hint are applied via `nuiA11y`.
 */
object GestureAreaRenderer {

    @Composable
    fun Render(
        node: NativeUINode,
        modifier: Modifier,
    ) {
        // Every id prop defaults to 0, which the code below treats as "no binding" or "no event".
        val panXId = node.props.getInt("pan-x-id", 0)
        val panXInitial = node.props.getFloat("pan-x-initial", 0f)
        val panYId = node.props.getInt("pan-y-id", 0)
        val panYInitial = node.props.getFloat("pan-y-initial", 0f)
        val onDragEnd = node.props.getInt("on_drag_end", 0)

        val pinchId = node.props.getInt("pinch-id", 0)
        val pinchInitial = node.props.getFloat("pinch-initial", 1f)
        val pinchMin = node.props.getFloat("pinch-min", 0f)
        // A bound of 0 disables that side of the clamp, because clamping only applies when the
        // bound is greater than 0.
        val pinchMax = node.props.getFloat("pinch-max", 0f)
        val onPinchEnd = node.props.getInt("on_pinch_end", 0)

        val onSwipe = node.props.getInt("on_swipe", 0)
        // The swipe detector requires both the finger count during movement and the peak finger
        // count to equal this value.
        val swipeFingers = node.props.getInt("swipe-fingers", 1)

        val a11yLabel = node.props.getString("a11y_label", "")
        val a11yHint = node.props.getString("a11y_hint", "")

        // Initialize binding state values
        SyncBinding(panXId, panXInitial)
        // Each SyncBinding call site remembers its own holder by position, so the three bindings
        // are tracked independently.
        SyncBinding(panYId, panYInitial)
        SyncBinding(pinchId, pinchInitial)

        // Apply a11y label + hint
        val finalModifier = modifier.nuiA11y(label = a11yLabel, hint = a11yHint)

        // Drag gesture(s) via pointerInput, split by axis
        val dragModifier = finalModifier
            .pointerInput(panXId, panYId, onDragEnd) {
                // The ids are pointerInput keys, so the detector restarts when any of them
                // changes; with all three unset, no detector is installed.
                if (panXId == 0 && panYId == 0 && onDragEnd == 0) return@pointerInput

                // These hold raw movement in dp since the last drag end, and are reported for an
                // axis that has no binding.
                var gestureX = 0f
                var gestureY = 0f

                // bindingDelta moves the bound values, gestureDelta accumulates the raw gesture
                fun handleDragDelta(
                    bindingDelta: Offset,
                    gestureDelta: Offset,
                ) {
                    // Dividing by density turns pixels into dp; for example, at density 2.5 a 50
                    // px move adds 20. In the single-axis branches, bindingDelta carries only that
                    // axis's drag amount, while gestureDelta is the full pointer movement, so
                    // gestureX and gestureY still collect both axes.
                    val dx = gestureDelta.x / density
                    val dy = gestureDelta.y / density
                    gestureX += dx
                    gestureY += dy
                    if (panXId != 0) {
                        val current = ValueExpressions.resolveFloat(panXId)
                        // The delta is added to the value resolved now rather than to a value
                        // captured at drag start, so changes made to the binding elsewhere during
                        // the drag are kept.
                        val new = current + bindingDelta.x / density
                        ValueExpressions.stateFor(panXId).value = new
                    }
                    if (panYId != 0) {
                        val current = ValueExpressions.resolveFloat(panYId)
                        val new = current + bindingDelta.y / density
                        ValueExpressions.stateFor(panYId).value = new
                    }
                }

                fun onGestureEnd() {
                    if (onDragEnd != 0) {
                        // The payload is "x,y": a bound axis sends its binding value and an
                        // unbound axis sends its accumulated movement. For example, X bound at 100
                        // with 12 dp of vertical movement sends "100.0,12.0".
                        val endX = if (panXId != 0) ValueExpressions.resolveFloat(panXId) else gestureX
                        val endY = if (panYId != 0) ValueExpressions.resolveFloat(panYId) else gestureY
                        NativeElementEvents.dispatchTextChange(
                            onDragEnd, node.id, "$endX,$endY"
                        )
                    }
                    // Resetting here makes the next drag start its unbound totals from zero,
                    // whether this drag ended or was cancelled.
                    gestureX = 0f; gestureY = 0f
                }

                when {
                    // X only
                    panXId != 0 && panYId == 0 ->
                        detectHorizontalDragGestures(
                            onHorizontalDrag = { change, dragAmount ->
                                handleDragDelta(Offset(dragAmount, 0f), change.position - change.previousPosition)
                            },
                            onDragEnd = { onGestureEnd() },
                            onDragCancel = { onGestureEnd() }
                        )
                    // Y only
                    panXId == 0 && panYId != 0 ->
                        detectVerticalDragGestures(
                            onVerticalDrag = { change, dragAmount ->
                                handleDragDelta(Offset(0f, dragAmount), change.position - change.previousPosition)
                            },
                            onDragEnd = { onGestureEnd() },
                            onDragCancel = { onGestureEnd() }
                        )
                    // Both axes, or only a drag-end event
                    else ->
                        detectDragGestures(
                            onDrag = { _, dragAmount ->
                                handleDragDelta(dragAmount, dragAmount)
                            },
                            onDragEnd = { onGestureEnd() },
                            onDragCancel = { onGestureEnd() }
                        )
                }
            }

        // Pinch gesture via pointerInput (custom two-finger gesture detection)
        val pinchModifier = dragModifier.pointerInput(pinchId, onPinchEnd, pinchMin, pinchMax) {
            if (pinchId == 0 && onPinchEnd == 0) return@pointerInput

            awaitEachGesture {
                // Each gesture starts from the binding's current value, or from 1 when only the
                // end event is set.
                var currentScale = if (pinchId != 0) {
                    ValueExpressions.resolveFloat(pinchId)
                } else 1f

                // With requireUnconsumed false, this detector still sees a down that the drag
                // detector has already consumed.
                awaitFirstDown(requireUnconsumed = false)
                var scaleChanged = false

                // Track pinch spread and update binding
                do {
                    val event = awaitPointerEvent()
                    // The loop runs until every finger lifts. Frames with fewer than two pressed
                    // fingers leave the scale untouched.
                    val pressed = event.changes.filter { it.pressed }

                    if (pressed.size >= 2) {
                        val currentSpan = event.calculateCentroidSize(useCurrent = true)
                        val previousSpan = event.calculateCentroidSize(useCurrent = false)

                        // The scale factor is the ratio of the centroid spreads, and a zero spread
                        // yields 1 instead of dividing by zero. For example, a spread going from
                        // 120 to 150 gives 1.25, which turns a scale of 2.0 into 2.5.
                        val scaleFactor = if (currentSpan == 0f || previousSpan == 0f) 1f else currentSpan / previousSpan
                        if (scaleFactor != 1f) {
                            currentScale *= scaleFactor

                            // Apply min/max constraints
                            if (pinchMin > 0f && currentScale < pinchMin) currentScale = pinchMin
                            // For example, with pinch-max 3, a scale of 3.4 becomes 3. The clamped
                            // value is also the starting point for the next frame's
                            // multiplication.
                            if (pinchMax > 0f && currentScale > pinchMax) currentScale = pinchMax

                            if (pinchId != 0) {
                                ValueExpressions.stateFor(pinchId).value = currentScale
                            }
                            // This flag makes sure a two-finger touch that never changed the
                            // spread fires no end event.
                            scaleChanged = true
                        }
                    }
                } while (pressed.isNotEmpty())

                // The event carries the final clamped scale, and it is sent even when no pinch
                // binding is set.
                if (scaleChanged && onPinchEnd != 0) {
                    NativeElementBridge.sendSliderChangeEvent(
                        onPinchEnd, node.id, currentScale
                    )
                }
            }
        }

        // Swipe direction via pointer events with a fixed finger count
        val swipeModifier = pinchModifier.pointerInput(onSwipe, swipeFingers) {
            if (onSwipe == 0) return@pointerInput

            // The threshold is converted to pixels because touchX and touchY add up raw pixel
            // deltas.
            val swipeThreshold = 60.dp.toPx()

            awaitEachGesture {
                // maxFingers holds the highest number of fingers pressed at once during this
                // gesture.
                var maxFingers = 0
                var touchX = 0f
                var touchY = 0f

                awaitFirstDown(requireUnconsumed = false)

                do {
                    val event = awaitPointerEvent()
                    val pressed = event.changes.filter { it.pressed }
                    val numFingers = pressed.size
                    if (numFingers > maxFingers) maxFingers = numFingers

                    // Accumulate the average movement of the pressed fingers
                    if (numFingers == swipeFingers) {
                        var sx = 0f; var sy = 0f
                        for (change in pressed) {
                            sx += change.position.x - change.previousPosition.x
                            sy += change.position.y - change.previousPosition.y
                        }
                        // Movement is averaged over the pressed fingers and counted only in frames
                        // with exactly swipeFingers down. For example, two fingers moving 30 and
                        // 50 px add 40.
                        touchX += sx / numFingers
                        touchY += sy / numFingers
                    }
                } while (pressed.isNotEmpty())

                // A gesture whose peak finger count was above or below the required count fires
                // nothing.
                if (maxFingers == swipeFingers) {
                    val absX = kotlin.math.abs(touchX)
                    val absY = kotlin.math.abs(touchY)
                    val direction = when {
                        // The axis with more travel decides, and a tie counts as horizontal. For
                        // example, at density 2.625 the threshold is 157.5 px, so touchX -200 with
                        // touchY 80 yields "left".
                        absX >= absY && touchX <= -swipeThreshold -> "left"
                        absX >= absY && touchX >= swipeThreshold -> "right"
                        absY > absX && touchY <= -swipeThreshold -> "up"
                        absY > absX && touchY >= swipeThreshold -> "down"
                        else -> null
                    }
                    if (direction != null) {
                        NativeElementEvents.dispatchTextChange(
                            onSwipe, node.id, direction
                        )
                    }
                }
            }
        }

        // Children are stacked in order at the top-start corner, inside the area that has all
        // three detectors.
        Box(modifier = swipeModifier, contentAlignment = Alignment.TopStart) {
            // Render child nodes
            node.children.forEach { child ->
                RenderNode(node = child)
            }
        }
    }

    /** Seeds the binding's state with its initial value, or updates it when the initial value changes. */
    @Composable
    private fun SyncBinding(bindingId: Int, initialValue: Float) {
        // An unset id creates no state and records nothing in the holder.
        if (bindingId == 0) return
        val holder = remember { BindingHolder() }
        val last = holder.pair
        // For the same id as last composition, the state is overwritten only when the initial
        // value prop itself changed, replacing any value a gesture had set.
        if (last != null && last.first == bindingId) {
            if (last.second != initialValue) {
                ValueExpressions.stateFor(bindingId).value = initialValue
            }
        } else {
            // For a first or changed id, a state is created only when the cache has no entry, so
            // an existing value for that id is kept.
            val cache = ValueExpressions.stateCache
            if (!cache.containsKey(bindingId)) {
                cache[bindingId] = mutableFloatStateOf(initialValue)
            }
        }
        // The pair is recorded on every non-zero call, so the next composition compares against
        // the latest id and initial value.
        holder.pair = Pair(bindingId, initialValue)
    }

    /** Holds the binding id and initial value that [SyncBinding] last bound to. */
    class BindingHolder { var pair: Pair<Int, Float>? = null }
}
