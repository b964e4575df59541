// Stand-in for media3-common (androidx.media3.common), which Maven Central does not serve: the player interface and
// its listener, media items, audio attributes and playback errors, as the video element uses them;
// and the timeline's period, as the analytics queue tracking names it.
package androidx.media3.common

import android.net.Uri

interface Player {
    /**
     * Three callbacks here; media3's Listener has many more, each with an empty default.
     */
    interface Listener {
        fun onPlaybackStateChanged(playbackState: Int) {}
        fun onPlayerError(error: PlaybackException) {}
        fun onRenderedFirstFrame() {}
    }

    var playWhenReady: Boolean
    var repeatMode: Int
    var volume: Float
    fun addListener(listener: Listener)
    fun removeListener(listener: Listener)
    fun setMediaItem(mediaItem: MediaItem)
    fun prepare()
    fun seekTo(positionMs: Long)
    fun release()

    companion object {
        const val STATE_IDLE = 1
        const val STATE_BUFFERING = 2
        const val STATE_READY = 3
        const val STATE_ENDED = 4
        const val REPEAT_MODE_OFF = 0
        const val REPEAT_MODE_ONE = 1
    }
}

/**
 * uri is read directly here; media3's MediaItem keeps it under localConfiguration.
 */
class MediaItem private constructor(val uri: Uri) {
    companion object {
        @JvmStatic fun fromUri(uri: Uri) = MediaItem(uri)
    }
}

object C {
    const val AUDIO_CONTENT_TYPE_MOVIE = 3
}

class AudioAttributes private constructor(val contentType: Int) {
    class Builder {
        private var contentType = 0
        fun setContentType(contentType: Int) = apply { this.contentType = contentType }
        fun build() = AudioAttributes(contentType)
    }
}

/**
 * Keeps only errorCode; media3's also records timestampMs when made.
 */
class PlaybackException(message: String?, cause: Throwable?, val errorCode: Int) : Exception(message, cause) {
    companion object {
        const val ERROR_CODE_INVALID_STATE = -2
        const val ERROR_CODE_BAD_VALUE = -3
        const val ERROR_CODE_PERMISSION_DENIED = -4
        const val ERROR_CODE_NOT_SUPPORTED = -6
        const val ERROR_CODE_DISCONNECTED = -100
        const val ERROR_CODE_AUTHENTICATION_EXPIRED = -102
        const val ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED = -103
        const val ERROR_CODE_CONCURRENT_STREAM_LIMIT = -104
        const val ERROR_CODE_PARENTAL_CONTROL_RESTRICTED = -105
        const val ERROR_CODE_NOT_AVAILABLE_IN_REGION = -106
        const val ERROR_CODE_SKIP_LIMIT_REACHED = -107
        const val ERROR_CODE_SETUP_REQUIRED = -108
        const val ERROR_CODE_END_OF_PLAYLIST = -109
        const val ERROR_CODE_CONTENT_ALREADY_PLAYING = -110
        const val ERROR_CODE_UNSPECIFIED = 1000
        const val ERROR_CODE_REMOTE_ERROR = 1001
        const val ERROR_CODE_BEHIND_LIVE_WINDOW = 1002
        const val ERROR_CODE_TIMEOUT = 1003
        const val ERROR_CODE_FAILED_RUNTIME_CHECK = 1004
        const val ERROR_CODE_IO_UNSPECIFIED = 2000
        const val ERROR_CODE_IO_NETWORK_CONNECTION_FAILED = 2001
        const val ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT = 2002
        const val ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE = 2003
        const val ERROR_CODE_IO_BAD_HTTP_STATUS = 2004
        const val ERROR_CODE_IO_FILE_NOT_FOUND = 2005
        const val ERROR_CODE_IO_NO_PERMISSION = 2006
        const val ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED = 2007
        const val ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE = 2008
        const val ERROR_CODE_PARSING_CONTAINER_MALFORMED = 3001
        const val ERROR_CODE_PARSING_MANIFEST_MALFORMED = 3002
        const val ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED = 3003
        const val ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED = 3004
        const val ERROR_CODE_DECODER_INIT_FAILED = 4001
        const val ERROR_CODE_DECODER_QUERY_FAILED = 4002
        const val ERROR_CODE_DECODING_FAILED = 4003
        const val ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES = 4004
        const val ERROR_CODE_DECODING_FORMAT_UNSUPPORTED = 4005
        const val ERROR_CODE_DECODING_RESOURCES_RECLAIMED = 4006
        const val ERROR_CODE_AUDIO_TRACK_INIT_FAILED = 5001
        const val ERROR_CODE_AUDIO_TRACK_WRITE_FAILED = 5002
        const val ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED = 5003
        const val ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED = 5004
        const val ERROR_CODE_DRM_UNSPECIFIED = 6000
        const val ERROR_CODE_DRM_SCHEME_UNSUPPORTED = 6001
        const val ERROR_CODE_DRM_PROVISIONING_FAILED = 6002
        const val ERROR_CODE_DRM_CONTENT_ERROR = 6003
        const val ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED = 6004
        const val ERROR_CODE_DRM_DISALLOWED_OPERATION = 6005
        const val ERROR_CODE_DRM_SYSTEM_ERROR = 6006
        const val ERROR_CODE_DRM_DEVICE_REVOKED = 6007
        const val ERROR_CODE_DRM_LICENSE_EXPIRED = 6008
        const val ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED = 7000
        const val ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED = 7001
        const val CUSTOM_ERROR_CODE_BASE = 1000000
    }
}

abstract class Timeline {
    class Period {
        @JvmField var uid: Any? = null
    }
}
