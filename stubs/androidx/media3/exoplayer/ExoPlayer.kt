// Stand-in for media3-exoplayer's ExoPlayer (androidx.media3.exoplayer), which Maven Central does not serve: a Player
// that does its work through android.media.MediaPlayer (prepared asynchronously, started when ready and wanted;
// its completion is STATE_ENDED, its errors and failed sources are PlaybackExceptions, its first video frame is
// onRenderedFirstFrame).
package androidx.media3.exoplayer

import android.content.Context
import android.media.MediaPlayer
import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

interface ExoPlayer : Player {
    class Builder(private val context: Context) {
        /**
         * Both arguments are ignored here; ExoPlayer applies the attributes and, when asked,
         * manages audio focus.
         */
        fun setAudioAttributes(audioAttributes: AudioAttributes, handleAudioFocus: Boolean) = this
        fun build(): ExoPlayer = MediaPlayerExoPlayer(context)
    }
}

private class MediaPlayerExoPlayer(private val context: Context) : ExoPlayer {
    private val player = MediaPlayer()
    private val listeners = mutableListOf<Player.Listener>()
    private var prepared = false

    init {
        player.setOnPreparedListener { prepared = true; state(Player.STATE_READY); if (playWhenReady) it.start() }
        player.setOnCompletionListener { if (!it.isLooping) state(Player.STATE_ENDED) }
        // Only onPlayerError fires here; ExoPlayer also moves to STATE_IDLE on an error.
        player.setOnErrorListener { _, what, extra ->
            error(PlaybackException("MediaPlayer error what=$what extra=$extra", null, PlaybackException.ERROR_CODE_UNSPECIFIED)); true
        }
        player.setOnInfoListener { _, what, _ ->
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) listeners.toList().forEach { it.onRenderedFirstFrame() }
            false
        }
    }

    private fun state(state: Int) = listeners.toList().forEach { it.onPlaybackStateChanged(state) }
    private fun error(e: PlaybackException) = listeners.toList().forEach { it.onPlayerError(e) }

    override var playWhenReady = false
        set(value) {
            field = value
            if (prepared) { if (value) player.start() else if (player.isPlaying) player.pause() }
        }
    override var repeatMode = Player.REPEAT_MODE_OFF
        set(value) { field = value; player.isLooping = value == Player.REPEAT_MODE_ONE }
    override var volume = 1f
        set(value) { field = value; player.setVolume(value, value) }

    override fun addListener(listener: Player.Listener) { listeners += listener }
    override fun removeListener(listener: Player.Listener) { listeners -= listener }

    override fun setMediaItem(mediaItem: MediaItem) {
        player.reset()
        prepared = false
        player.isLooping = repeatMode == Player.REPEAT_MODE_ONE
        player.setVolume(volume, volume)
        try {
            player.setDataSource(context, mediaItem.uri)
        } catch (e: Exception) {
            // Reported at once from setMediaItem here; ExoPlayer reports source failures only once
            // prepare loads them.
            error(PlaybackException(e.message, e, PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND))
        }
    }

    override fun prepare() {
        try {
            player.prepareAsync()
            state(Player.STATE_BUFFERING)
        } catch (e: IllegalStateException) {
            // No source was set (it failed and was reported).
        }
    }

    override fun seekTo(positionMs: Long) {
        // A seek before preparation is dropped here; ExoPlayer keeps it and starts from that
        // position.
        if (prepared) player.seekTo(positionMs.toInt())
    }

    override fun release() {
        listeners.clear()
        player.release()
    }
}
