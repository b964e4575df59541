/*
 * Four snapshot states read by the overlay: a visibility switch, two float readings and a jank
 * count, all starting at false or zero. Writing any of them recomposes the code that reads it.
 */
package app.render

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/** The frame statistics RenderFpsOverlay shows, and whether it shows them; nothing in the first commit measures them. */
object FpsStats {
    @JvmField
    val fpsVisible = mutableStateOf(false)

    @JvmField
    val fpsState = mutableFloatStateOf(0f)

    @JvmField
    val p99State = mutableFloatStateOf(0f)

    @JvmField
    val jankState = mutableIntStateOf(0)
}
