/*
 * Calls the MediaPlayer bridge functions the way the PHP side does and checks the data object of
 * each reply. In start, ShadowMediaPlayer is told that the song's resolved data source lasts 90
 * 000 ms, so Play can prepare it; any other URI has no media info. call runs the bridge on a
 * separate thread and keeps draining the main looper while it waits, since the functions post
 * their work to the main thread and would otherwise never finish. stop resets the shared
 * MediaPlayerManager after each test.
 */
package com.meltetro.plugins.media_player

import android.media.MediaPlayer
import android.os.Looper
import android.widget.FrameLayout
import android.widget.VideoView
import com.meltetro.mobile.bridge.WebviewPHPRuntime
import com.meltetro.mobile.ui.MainActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * MainActivity is built before each test; Present's started intent is read from it.
 */
@RunWith(RobolectricTestRunner::class)
class MediaPlayerFunctionsTest {
    private val runtime = WebviewPHPRuntime()
    private lateinit var main: MainActivity
    private val song = "https://media.example/song.mp3"

    @Before
    fun start() {
        WebviewPHPRuntime.current = runtime
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The info is registered under the same URI the manager resolves the song to, or the
        // shadow would not match it.
        val source = DataSource.toDataSource(RuntimeEnvironment.getApplication(), MediaPlayerManager.resolveUri(song))
        ShadowMediaPlayer.addMediaInfo(source, ShadowMediaPlayer.MediaInfo(90_000, 0))
    }

    @After
    fun stop() = MediaPlayerManager.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The PHP side calls from its own thread while the main thread runs what the function posts. */
    private fun call(name: String, vararg parameters: Pair<String, Any>): JSONObject {
        var answer: String? = null
        val php = Thread { answer = runtime.callBridge(name, mapOf(*parameters)) }
        php.start()
        // Waits 10 ms at a time, draining the looper between waits, until the bridge thread has
        // its answer.
        while (php.isAlive) {
            idle()
            php.join(10)
        }
        // One more drain runs anything the function posted just before it returned.
        idle()
        return JSONObject(answer!!)
    }

    private fun status() = call("MediaPlayer.GetStatus").getJSONObject("data")

    @Test
    fun thePhpSideDrivesOnePlayer() {
        assertTrue(call("MediaPlayer.Play", "source" to song, "volume" to 0.5).getJSONObject("data").getBoolean("success"))
        assertTrue(status().getBoolean("playing"))
        // The 90 000 ms from the media info is reported in seconds.
        assertEquals(90.0, status().getDouble("duration"), 0.001)
        assertEquals(0.5, status().getDouble("volume"), 0.001)

        call("MediaPlayer.Seek", "seconds" to 30)
        // Seeking to 30 seconds reads back as position 30.0.
        assertEquals(30.0, status().getDouble("position"), 0.001)
        call("MediaPlayer.Pause")
        assertFalse(status().getBoolean("playing"))
        call("MediaPlayer.Resume")
        assertTrue(status().getBoolean("playing"))
        call("MediaPlayer.SetVolume", "volume" to 0.25)
        assertEquals(0.25, status().getDouble("volume"), 0.001)
        call("MediaPlayer.Stop")
        // Stop clears the source to an empty string.
        assertEquals("", status().getString("source"))
        assertFalse(status().getBoolean("playing"))
        // Called on the main thread itself, Play starts there instead of waiting on a task it holds up.
        val onMain = JSONObject(runtime.callBridge("MediaPlayer.Play", mapOf("source" to song)))
        assertTrue(onMain.getJSONObject("data").getBoolean("success"))
    }

    @Test
    fun playFailsWithoutASourceOrOneThatCannotBeOpened() {
        assertFalse(call("MediaPlayer.Play").getJSONObject("data").getBoolean("success"))
        // A URI with no registered media info cannot be prepared, so success is false.
        assertFalse(call("MediaPlayer.Play", "source" to "https://media.example/unknown.mp3").getJSONObject("data").getBoolean("success"))
    }

    @Test
    fun presentOpensTheFullscreenPlayerWhichReportsErrors() {
        assertTrue(call("MediaPlayer.Present", "source" to song).getJSONObject("data").getBoolean("success"))
        val intent = shadowOf(main).nextStartedActivity
        // Present hands the source to FullscreenPlayerActivity through EXTRA_SOURCE.
        assertEquals(song, intent.getStringExtra(FullscreenPlayerActivity.EXTRA_SOURCE))

        val player = Robolectric.buildActivity(FullscreenPlayerActivity::class.java, intent).setup().get()
        // The content view's first child is a FrameLayout, and its first child is the VideoView.
        val frame = player.findViewById<FrameLayout>(android.R.id.content)!!.getChildAt(0) as FrameLayout
        val videoView = frame.getChildAt(0) as VideoView
        // Fires the video's error listener with what 1 and extra -1004; the test only checks that
        // both codes are copied into the message.
        shadowOf(videoView).onErrorListener.onError(MediaPlayer(), 1, -1004)
        val event = runtime.received.last()
        assertEquals(MediaPlayerManager.EVENT_ERROR, event.name)
        assertEquals("MediaPlayer error what=1 extra=-1004", JSONObject(event.payload).getString("error"))
        assertTrue(player.isFinishing)

        // Built without the source extra, the player finishes at once.
        val empty = Robolectric.buildActivity(FullscreenPlayerActivity::class.java).setup().get()
        assertTrue(empty.isFinishing)
    }
}
