// Stand-in for media3-ui's PlayerView and AspectRatioFrameLayout (androidx.media3.ui), which Maven Central does not
// serve: a plain FrameLayout that holds the player and its display settings (nothing is drawn here); its
// SurfaceSyncGroupCompatV34 keeps the sync group of the last surface change.
package androidx.media3.ui

import android.content.Context
import android.widget.FrameLayout
import androidx.media3.common.Player

open class AspectRatioFrameLayout(context: Context) : FrameLayout(context) {
    companion object {
        const val RESIZE_MODE_FIT = 0
        const val RESIZE_MODE_FILL = 3
        const val RESIZE_MODE_ZOOM = 4
    }
}

class PlayerView(context: Context) : FrameLayout(context) {
    /**
     * Only stored here; media3's PlayerView checks it is on the main thread and sends the player's
     * video to its surface.
     */
    var player: Player? = null
    var useController = true
    var resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
    var shutterBackgroundColor = 0
        private set
    var showBuffering = SHOW_BUFFERING_NEVER
        private set

    fun setShutterBackgroundColor(color: Int) { shutterBackgroundColor = color }
    fun setShowBuffering(showBuffering: Int) { this.showBuffering = showBuffering }

    /** The sync of a new surface with the view's root surface (API 34): the sync group of the last change. */
    class SurfaceSyncGroupCompatV34 {
        @JvmField var syncGroup: android.window.SurfaceSyncGroup? = null
    }

    companion object {
        const val SHOW_BUFFERING_NEVER = 0
        const val SHOW_BUFFERING_WHEN_PLAYING = 1
    }
}
