/*
 * Owns at most one MediaPlayer for commands from the PHP side, and tracks which video element's
 * ExoPlayer, if any, has taken playback over. handleCommand maps command names onto play, pause,
 * resume, stop, seek and setVolume. play always stops the previous player first and prepares the
 * new one asynchronously, so the prepared flag guards every call that needs a ready player. When
 * an element takes playback, the bridge's player stops, the element that held playback before
 * pauses, and adoptions ticks so observers can recheck isAdopted. Errors and completions go out as
 * named events through NativeElementBridge.sendNativeEvent.
 */
package com.meltetro.plugins.media_player

import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.media3.exoplayer.ExoPlayer
import com.meltetro.mobile.ui.nativerender.NativeElementBridge
import org.json.JSONObject
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The one audio/video player that the media bridge functions drive, on the main thread. Playback errors go to the
 * PHP side as events.
 */
object MediaPlayerManager {
    const val EVENT_ERROR = "Native\\Mobile\\Events\\MediaPlayer\\PlaybackFailed"
    const val EVENT_COMPLETED = "Native\\Mobile\\Events\\MediaPlayer\\PlaybackCompleted"

    private var player: MediaPlayer? = null
    private var source: String? = null
    private var prepared = false
    private var loop = false
    private var volume = 1f

    /** The video element's player that holds playback now, if one does, and its source. */
    private var adopted: ExoPlayer? = null
    private var adoptedSource: String? = null
    private val adoptionCount = MutableStateFlow(0)

    /** Counts each change of the element that holds playback, so the elements on screen look again. */
    val adoptions: StateFlow<Int> = adoptionCount

    /** A URL or content/file URI as given; anything else is a path on this device. */
    fun resolveUri(source: String): Uri =
        if (Regex("^[a-zA-Z][a-zA-Z0-9+.-]*:").containsMatchIn(source)) Uri.parse(source) else Uri.fromFile(File(source))

    /** Starts [source] from the beginning in place of whatever plays; false when it cannot be opened. */
    fun play(activity: FragmentActivity, source: String, loop: Boolean, volume: Float): Boolean {
        // Stopping first means that even when opening the new source fails below, nothing plays
        // and the old source is cleared.
        stop()
        val next = MediaPlayer()
        return try {
            next.setDataSource(activity, resolveUri(source))
            next.isLooping = loop
            next.setVolume(volume, volume)
            // prepareAsync returns before the media is ready. Playback starts here, and only from
            // this point do pause, resume and seek act.
            next.setOnPreparedListener { prepared = true; it.start() }
            next.setOnErrorListener { _, what, extra ->
                onElementError(source, "MediaPlayer error what=$what extra=$extra")
                stop()
                // Returning true marks the error as handled, so MediaPlayer does not also call a
                // completion listener.
                true
            }
            next.prepareAsync()
            // State is recorded only after prepareAsync returns without throwing. The true result
            // means the open has started; later failures arrive through the error listener.
            player = next
            this.source = source
            this.loop = loop
            this.volume = volume
            true
        } catch (e: Exception) {
            Log.w("MediaPlayerManager", "Cannot play $source", e)
            // setDataSource or prepareAsync threw, so the unfinished player is released here, and
            // the fields keep the values stop() left.
            next.release()
            false
        }
    }

    fun pause() {
        // The prepared check keeps these calls away from MediaPlayer before preparation, where it
        // throws IllegalStateException.
        player?.takeIf { prepared && it.isPlaying }?.pause()
    }

    fun resume() {
        // A resume that arrives while the player is still preparing is dropped; the prepared
        // listener starts playback anyway.
        player?.takeIf { prepared && !it.isPlaying }?.start()
    }

    fun stop() {
        player?.release()
        player = null
        source = null
        prepared = false
    }

    fun seek(seconds: Double) {
        // Seconds become whole milliseconds: 2.5 gives 2500, and 1.0009 gives 1000.
        player?.takeIf { prepared }?.seekTo((seconds * 1000).toInt())
    }

    fun setVolume(volume: Float) {
        this.volume = volume
        player?.setVolume(volume, volume)
    }

    fun getStatus(): Map<String, Any> {
        val current = player
        // Until preparation finishes, source can already be set while playing reports false and
        // position and duration report 0.0. Times come in milliseconds, so 90500 reports as 90.5.
        val ready = current != null && prepared
        return mapOf(
            "playing" to (ready && current!!.isPlaying),
            "source" to (source ?: ""),
            "position" to (if (ready) current!!.currentPosition / 1000.0 else 0.0),
            "duration" to (if (ready) current!!.duration / 1000.0 else 0.0),
            "volume" to volume.toDouble(),
            "loop" to loop,
        )
    }

    /** Runs one player command by name with its JSON parameters. */
    @JvmStatic
    fun handleCommand(activity: FragmentActivity, command: String, parameters: JSONObject) {
        // Unknown command names are ignored, and play's result is dropped. Missing parameters fall
        // back to loop false, volume 1.0 and seconds 0.0.
        when (command) {
            "play" -> play(activity, parameters.optString("source"), parameters.optBoolean("loop"), parameters.optDouble("volume", 1.0).toFloat())
            "pause" -> pause()
            "resume" -> resume()
            "stop" -> stop()
            "seek" -> seek(parameters.optDouble("seconds", 0.0))
            "setVolume" -> setVolume(parameters.optDouble("volume", 1.0).toFloat())
        }
    }

    fun onElementError(source: String, message: String) {
        NativeElementBridge.sendNativeEvent(EVENT_ERROR, JSONObject().put("source", source).put("error", message).toString())
    }

    fun isAdopted(player: ExoPlayer): Boolean = adopted === player

    /**
     * A video element on screen takes over playback: what the bridge plays stops and an element that held playback
     * before pauses.
     */
    fun adoptElementPlayback(player: ExoPlayer, source: String, activity: FragmentActivity?, autoplay: Boolean) {
        // Compared by identity, so a repeated call from the element that already holds playback
        // changes nothing and does not tick adoptions.
        if (adopted === player) return
        stop()
        adopted?.playWhenReady = false
        adopted = player
        adoptedSource = source
        // A StateFlow emits only when its value changes, so counting up makes every change of
        // holder observable.
        adoptionCount.value++
    }

    /** The element gives playback up (it left the screen or was hidden). */
    fun releaseElementPlayback(player: ExoPlayer) {
        // Only the current holder can release. A call from any other player is ignored, so a stale
        // element cannot clear a newer holder.
        if (adopted !== player) return
        adopted = null
        adoptedSource = null
        adoptionCount.value++
    }

    /** Nothing holds playback: an element still on screen may take it back. */
    fun isReclaimable(): Boolean = adopted == null && player == null

    fun onElementCompleted(source: String) {
        NativeElementBridge.sendNativeEvent(EVENT_COMPLETED, JSONObject().put("source", source).toString())
    }
}
