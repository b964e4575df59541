// Stand-in for Compose UI's layout coordinates (androidx.compose.ui.layout): nothing is laid out here, so
// onGloballyPositioned is recorded on the chain and called by whoever places the node, with the coordinates it gives.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.record
import androidx.compose.ui.unit.IntSize

/**
 * Here boundsInWindow returns windowBounds as given, where Compose computes it from the layout.
 */
interface LayoutCoordinates {
    val size: IntSize
    /** Where the node lies in the window, clipped to it. */
    val windowBounds: Rect
}

fun LayoutCoordinates.boundsInWindow(): Rect = windowBounds

fun Modifier.onGloballyPositioned(onGloballyPositioned: (LayoutCoordinates) -> Unit) = record("onGloballyPositioned", onGloballyPositioned)
