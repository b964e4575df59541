/*
 * Animates a held value toward a target with a given spec, or repeatedly awaits frame steps from
 * the clock while a scope stays active.
 */
package app.location.flow

import animation.AnimatedValue
import animation.DurationScales
import animation.FrameStep
import animation.MotionSpec
import animation.Transition
import frame.FrameClocks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

suspend fun collectWithDistance(locationFlow: ValueHolder, minDistanceMeters: Float, argument: MotionSpec) {
    (locationFlow.value as AnimatedValue).animateTo(minDistanceMeters, argument)
}

suspend fun collectLocations(scope: CoroutineScope, argument: Transition) {
    // The scale is read once from the scope's context, and every frame step in the loop reuses it.
    val minDistanceMeters = DurationScales.scaleOf(scope.coroutineContext)

    while (scope.isActive) {
        val location: FrameStep = FrameStep(argument, minDistanceMeters)
        FrameClocks.clockOf(coroutineContext).awaitFrame(location)
    }
}
