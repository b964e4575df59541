/*
 * Renders a video element described by a NativeUINode as an ExoPlayer-backed PlayerView inside
 * Compose. A poster image covers the view until the first video frame is drawn. Render reads the
 * node's props, builds one player per context, and sets up Compose effects that load the source,
 * apply loop and mute, and hand playback to or take it back from MediaPlayerManager. Which of
 * those happens depends on how much of the element is visible in the window: onGloballyPositioned
 * feeds visibleFraction, and the shown and offscreen flags derived from it re-run the adoption and
 * rewind effects. End and error events reach the manager only while it has adopted this player.
 */
package com.meltetro.plugins.media_player.ui

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.meltetro.plugins.media_player.MediaPlayerManager
import app.render.NativeUINode
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object VideoPlayerRenderer {
    /**
     * Used as the AndroidView factory. The black shutter covers the surface before video arrives,
     * and the buffering spinner appears only while playback is requested.
     */
    private fun createPlayerView(useController: Boolean, resizeMode: Int, player: ExoPlayer, context: Context) =
        PlayerView(context).apply {
            this.useController = useController
            setShutterBackgroundColor(android.graphics.Color.BLACK)
            setShowBuffering(PlayerView.SHOW_BUFFERING_WHEN_PLAYING)
            this.resizeMode = resizeMode
            this.player = player
        }

    /**
     * Runs on every recomposition through AndroidView's update. The player is reassigned only when
     * it is a different instance, so an unchanged recomposition leaves the view's player binding
     * alone.
     */
    private fun updatePlayerView(useController: Boolean, resizeMode: Int, player: ExoPlayer, playerView: PlayerView) {
        playerView.useController = useController
        playerView.resizeMode = resizeMode
        if (playerView.player != player) playerView.player = player
    }

    /**
     * Example: a 1000x400 px element with 300 px clipped below the window has bounds of 1000x100,
     * giving 100000 / 400000 = 0.25, which is below the 0.45 shown threshold. A zero-size layout
     * returns early and keeps the previous value, which is null before the first real measurement.
     */
    private fun updateVisibleFraction(
        visibleFraction: MutableState<Float?>,
        coords: LayoutCoordinates,
    ) {
        val widthPx = coords.size.width
        val heightPx = coords.size.height
        if (widthPx <= 0 || heightPx <= 0) return
        // Share of the element's area that remains inside the window after clipping.
        val rect = coords.boundsInWindow()
        val visibleArea = rect.height * rect.width
        val totalArea = widthPx.toFloat() * heightPx
        // The bounds are clipped to the window, so the ratio should not exceed 1; coerceIn pins
        // any stray result into [0, 1].
        visibleFraction.value = (visibleArea / totalArea).coerceIn(0f, 1f)
    }

    /**
     * Walks the ContextWrapper chain through baseContext and returns the first FragmentActivity.
     * It returns null once it reaches a context that is not a wrapper; the result is passed to
     * adoptElementPlayback.
     */
    private fun findActivity(context: Context): FragmentActivity? {
        var ctx = context
        while (ctx is ContextWrapper) {
            if (ctx is FragmentActivity) return ctx
            ctx = ctx.baseContext
        }
        return null
    }

    /**
     * Maps a PlaybackException code to its constant's name and is used only when the exception has
     * no message. Codes at or above CUSTOM_ERROR_CODE_BASE are labelled custom, and any other
     * unknown code is labelled invalid.
     */
    private fun errorMessageFor(code: Int) = when (code) {
        PlaybackException.ERROR_CODE_UNSPECIFIED -> "ERROR_CODE_UNSPECIFIED"
        PlaybackException.ERROR_CODE_REMOTE_ERROR -> "ERROR_CODE_REMOTE_ERROR"
        PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW -> "ERROR_CODE_BEHIND_LIVE_WINDOW"
        PlaybackException.ERROR_CODE_TIMEOUT -> "ERROR_CODE_TIMEOUT"
        PlaybackException.ERROR_CODE_FAILED_RUNTIME_CHECK -> "ERROR_CODE_FAILED_RUNTIME_CHECK"
        PlaybackException.ERROR_CODE_DRM_UNSPECIFIED -> "ERROR_CODE_DRM_UNSPECIFIED"
        PlaybackException.ERROR_CODE_DRM_SCHEME_UNSUPPORTED -> "ERROR_CODE_DRM_SCHEME_UNSUPPORTED"
        PlaybackException.ERROR_CODE_DRM_PROVISIONING_FAILED -> "ERROR_CODE_DRM_PROVISIONING_FAILED"
        PlaybackException.ERROR_CODE_DRM_CONTENT_ERROR -> "ERROR_CODE_DRM_CONTENT_ERROR"
        PlaybackException.ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED -> "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED"
        PlaybackException.ERROR_CODE_DRM_DISALLOWED_OPERATION -> "ERROR_CODE_DRM_DISALLOWED_OPERATION"
        PlaybackException.ERROR_CODE_DRM_SYSTEM_ERROR -> "ERROR_CODE_DRM_SYSTEM_ERROR"
        PlaybackException.ERROR_CODE_DRM_DEVICE_REVOKED -> "ERROR_CODE_DRM_DEVICE_REVOKED"
        PlaybackException.ERROR_CODE_DRM_LICENSE_EXPIRED -> "ERROR_CODE_DRM_LICENSE_EXPIRED"
        PlaybackException.ERROR_CODE_IO_UNSPECIFIED -> "ERROR_CODE_IO_UNSPECIFIED"
        PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED -> "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED"
        PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT -> "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT"
        PlaybackException.ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE -> "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE"
        PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS -> "ERROR_CODE_IO_BAD_HTTP_STATUS"
        PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND -> "ERROR_CODE_IO_FILE_NOT_FOUND"
        PlaybackException.ERROR_CODE_IO_NO_PERMISSION -> "ERROR_CODE_IO_NO_PERMISSION"
        PlaybackException.ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED -> "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED"
        PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE -> "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE"
        PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED -> "ERROR_CODE_PARSING_CONTAINER_MALFORMED"
        PlaybackException.ERROR_CODE_PARSING_MANIFEST_MALFORMED -> "ERROR_CODE_PARSING_MANIFEST_MALFORMED"
        PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED -> "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED"
        PlaybackException.ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED -> "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED"
        PlaybackException.ERROR_CODE_DECODER_INIT_FAILED -> "ERROR_CODE_DECODER_INIT_FAILED"
        PlaybackException.ERROR_CODE_DECODER_QUERY_FAILED -> "ERROR_CODE_DECODER_QUERY_FAILED"
        PlaybackException.ERROR_CODE_DECODING_FAILED -> "ERROR_CODE_DECODING_FAILED"
        PlaybackException.ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES -> "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES"
        PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED -> "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED"
        PlaybackException.ERROR_CODE_DECODING_RESOURCES_RECLAIMED -> "ERROR_CODE_DECODING_RESOURCES_RECLAIMED"
        PlaybackException.ERROR_CODE_AUDIO_TRACK_INIT_FAILED -> "ERROR_CODE_AUDIO_TRACK_INIT_FAILED"
        PlaybackException.ERROR_CODE_AUDIO_TRACK_WRITE_FAILED -> "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED"
        PlaybackException.ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED -> "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED"
        PlaybackException.ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED -> "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED"
        PlaybackException.ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED -> "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED"
        PlaybackException.ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED -> "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED"
        PlaybackException.ERROR_CODE_INVALID_STATE -> "ERROR_CODE_INVALID_STATE"
        PlaybackException.ERROR_CODE_DISCONNECTED -> "ERROR_CODE_DISCONNECTED"
        PlaybackException.ERROR_CODE_NOT_SUPPORTED -> "ERROR_CODE_NOT_SUPPORTED"
        PlaybackException.ERROR_CODE_PERMISSION_DENIED -> "ERROR_CODE_PERMISSION_DENIED"
        PlaybackException.ERROR_CODE_BAD_VALUE -> "ERROR_CODE_BAD_VALUE"
        PlaybackException.ERROR_CODE_AUTHENTICATION_EXPIRED -> "ERROR_CODE_AUTHENTICATION_EXPIRED"
        PlaybackException.ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED -> "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED"
        PlaybackException.ERROR_CODE_CONCURRENT_STREAM_LIMIT -> "ERROR_CODE_CONCURRENT_STREAM_LIMIT"
        PlaybackException.ERROR_CODE_PARENTAL_CONTROL_RESTRICTED -> "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED"
        PlaybackException.ERROR_CODE_NOT_AVAILABLE_IN_REGION -> "ERROR_CODE_NOT_AVAILABLE_IN_REGION"
        PlaybackException.ERROR_CODE_SKIP_LIMIT_REACHED -> "ERROR_CODE_SKIP_LIMIT_REACHED"
        PlaybackException.ERROR_CODE_SETUP_REQUIRED -> "ERROR_CODE_SETUP_REQUIRED"
        PlaybackException.ERROR_CODE_CONTENT_ALREADY_PLAYING -> "ERROR_CODE_CONTENT_ALREADY_PLAYING"
        PlaybackException.ERROR_CODE_END_OF_PLAYLIST -> "ERROR_CODE_END_OF_PLAYLIST"
        else -> if (code >= PlaybackException.CUSTOM_ERROR_CODE_BASE) "custom error code" else "invalid error code"
    }

    /**
     * Missing props fall back to these defaults: empty src and poster, controls on, autoplay, loop
     * and muted off, and fit 1.
     */
    @Composable
    fun Render(node: NativeUINode, modifier: Modifier) {
        val props = node.props
        val src = props.getString("src", "")
        val controls = props.getBoolean("controls", true)
        val autoplay = props.getBoolean("autoplay", false)
        val loop = props.getBoolean("loop", false)
        val muted = props.getBoolean("muted", false)
        val poster = props.getString("poster", "")
        // Fit 2 zooms and fit 3 stretches; 1 and any other value fit inside the bounds. The same
        // mapping picks the poster's ContentScale below.
        val fit = props.getInt("fit", 1)
        val resizeMode = when (fit) {
            2 -> AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            3 -> AspectRatioFrameLayout.RESIZE_MODE_FILL
            else -> AspectRatioFrameLayout.RESIZE_MODE_FIT
        }

        // An empty src draws nothing. If src becomes empty later, everything below leaves the
        // composition, so the dispose step releases the player, and a fresh player is built when
        // src returns.
        if (src.isEmpty()) return

        val context = LocalContext.current
        // Remembered per context so the wrapper chain is walked only when the context changes.
        val activity = remember(context) { findActivity(context) }
        // The player listener is registered once per player, so it reads src through this holder
        // to report the current value rather than the one captured at registration.
        val currentSrc = rememberUpdatedState(src)
        // A new context yields a new player; the DisposableEffect keyed on player then releases
        // the old one.
        val player = player(context)
        // Reset to false for each new player or src, so the poster shows again until the new
        // source renders a frame.
        val firstFrame = remember(player, src) { mutableStateOf(false) }


        val visibleFraction = remember { mutableStateOf<Float?>(null) }
        // Counts as shown once at least 45% of the element is visible.
        val shown = visibleFraction.value?.let { it >= 0.45f }
        // Fully off-screen; rewinds the player below.
        val offscreen = visibleFraction.value == 0f
        // Collected only so that changes in the manager's adoptions re-run the adoption effect,
        // which uses it as a key.
        val adoptions by MediaPlayerManager.adoptions.collectAsState()
        // Holds the shown value seen by the previous adoption run. It resets per player and src,
        // so the first run after a change counts as a transition.
        val lastShownDelegate = remember(player, src) { mutableStateOf<Boolean?>(null) }

        // Disposal order matters: the listener is detached first so no late events reach the
        // manager, then the manager lets go of the player, and only then is the player released.
        DisposableEffect(player) {
            val listener = object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_ENDED && MediaPlayerManager.isAdopted(player)) {
                        MediaPlayerManager.onElementCompleted(currentSrc.value)
                    }
                }

                override fun onPlayerError(error: PlaybackException) {
                    if (MediaPlayerManager.isAdopted(player)) {
                        // Reports the exception's own message, or the code's name when the message
                        // is null.
                        MediaPlayerManager.onElementError(
                            currentSrc.value,
                            error.message ?: "ExoPlayer error ${errorMessageFor(error.errorCode)}",
                        )
                    }
                }
            }
            player.addListener(listener)
            onDispose {
                player.removeListener(listener)
                MediaPlayerManager.releaseElementPlayback(player)
                player.release()
            }
        }

        // Replaces the media item and prepares it whenever the player or src changes. prepare
        // alone does not start playback; playWhenReady is set by the adoption effect.
        LaunchedEffect(player, src) {
            player.setMediaItem(MediaItem.fromUri(MediaPlayerManager.resolveUri(src)))
            player.prepare()
        }

        LaunchedEffect(player, loop) {
            player.repeatMode = if (loop) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
        }

        LaunchedEffect(player, muted) {
            player.volume = if (muted) 0f else 1f
        }

        // Re-runs when visibility, autoplay, the source, the player or the manager's adoptions
        // change.
        LaunchedEffect(player, src, shown, autoplay, adoptions) {
            val previous = lastShownDelegate.value
            // True only when visibility is unchanged since the last run. For example, true then
            // true gives true, while null then true or true then false gives false.
            val wasShownProp = previous == shown && previous != null
            lastShownDelegate.value = shown
            // `shown` is null until a real fraction has been measured.
            if (shown == null) return@LaunchedEffect

            if (shown) {
                // Claim playback unless already adopted; an unchanged visibility only
                // re-claims while the manager still allows it.
                if (!MediaPlayerManager.isAdopted(player) && (!wasShownProp || MediaPlayerManager.isReclaimable())) {
                    // Set before adopting, so without autoplay the player is adopted but stays
                    // paused.
                    player.playWhenReady = autoplay
                    MediaPlayerManager.adoptElementPlayback(player, src, activity, autoplay)
                }
            } else if (!wasShownProp) {
                // Just became hidden: pause and give up playback.
                player.playWhenReady = false
                // A hidden element that was already hidden, such as on a run triggered by
                // adoptions, skips this branch.
                MediaPlayerManager.releaseElementPlayback(player)
            }
        }

        // Triggers only at exactly zero visibility; partial visibility below the threshold pauses
        // the player without rewinding it.
        LaunchedEffect(player, offscreen) {
            if (offscreen) player.seekTo(0)
        }

        // Keyed on src as well, because firstFrame is a new state object for each player and src.
        // Re-registering points the listener at the current one.
        DisposableEffect(player, src) {
            val listener = object : Player.Listener {
                override fun onRenderedFirstFrame() { firstFrame.value = true }
            }
            player.addListener(listener)
            onDispose { player.removeListener(listener) }
        }

        // Recreated per poster, so a stale bitmap from an earlier poster is never shown.
        val posterBitmap = remember(poster) { mutableStateOf<Bitmap?>(null) }
        LaunchedEffect(poster) {
            if (poster.isNotEmpty()) {
                // Decodes off the main thread. Any exception, or a decoder returning null, leaves
                // posterBitmap null, and then no poster is drawn.
                posterBitmap.value = withContext(Dispatchers.IO) {
                    runCatching {
                        val resolved = MediaPlayerManager.resolveUri(poster)
                        // Schemeless or file URIs are read from disk through the resolved path.
                        // Other schemes open the raw poster string as a URL.
                        if (resolved.scheme == "file" || resolved.scheme == null) {
                            BitmapFactory.decodeFile(resolved.path)
                        } else {
                            URL(poster).openStream().use { BitmapFactory.decodeStream(it) }
                        }
                    }.getOrNull()
                }
            } else {
                // Clears the bitmap when the poster prop is removed.
                posterBitmap.value = null
            }
        }

        // Recomputed on every layout or position change, including scrolling, and this keeps
        // visibleFraction current.
        Box(modifier = modifier.onGloballyPositioned { coords ->
            updateVisibleFraction(visibleFraction, coords)
        }) {
            // The factory runs once per view; update reapplies the controls and fit settings on
            // each recomposition.
            AndroidView(
                factory = { ctx -> createPlayerView(controls, resizeMode, player, ctx) },
                update = { view -> updatePlayerView(controls, resizeMode, player, view) },
                modifier = Modifier.fillMaxSize(),
            )

            // Shadows the poster prop string with the decoded bitmap.
            val poster = posterBitmap.value
            // Drawn after the AndroidView, so it sits on top of the video until the first frame
            // renders.
            if (poster != null && !firstFrame.value) {
                Image(
                    bitmap = poster.asImageBitmap(),
                    contentDescription = null,
                    contentScale = when (fit) {
                        2 -> ContentScale.Crop
                        3 -> ContentScale.FillBounds
                        else -> ContentScale.Fit
                    },
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }

    /**
     * Remembered per context and released by Render's dispose step. The true argument lets
     * ExoPlayer manage audio focus for movie content.
     */
    @Composable
    private fun player(context: Context): ExoPlayer = remember(context) {
        ExoPlayer.Builder(context)
            .setAudioAttributes(
                AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MOVIE).build(),
                true,
            )
            .build()
    }
}
