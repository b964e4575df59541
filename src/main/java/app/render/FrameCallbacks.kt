/*
 * The callback stores the frame time that Choreographer passes it in lastFrameNanos, which stays 0
 * until a frame has run.
 */
package app.render

import android.view.Choreographer

/** The frame callback that the render tasks post and remove; it keeps the time of the last frame. */
object FrameCallbacks {
    @JvmField
    var lastFrameNanos = 0L

    @JvmField
    val frameCallback = Choreographer.FrameCallback { lastFrameNanos = it }
}
