/*
 * Starts the real MainActivity under Robolectric and pushes PHP-side screens into it through
 * NativeElementBridge.updateTree. It then reaches into the recorded composition for the Android
 * views hosted there. Web views are checked for how they load, intercept and report navigation,
 * and for which URL schemes they allow. Video elements are checked for taking playback when laid
 * out and for sending completion and error events back. The bridge's screen is shared state, so it
 * is cleared before the activity starts and again after each test.
 */
package com.meltetro.plugins.native_ui.ui

import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.compose.recordedComposition
import com.meltetro.mobile.bridge.WebviewPHPRuntime
import com.meltetro.mobile.ui.MainActivity
import com.meltetro.mobile.ui.nativerender.NativeElementBridge
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.meltetro.plugins.media_player.MediaPlayerManager
import java.time.Duration

/** Web views and video players on the native screen that the PHP side sends. */
@RunWith(RobolectricTestRunner::class)
class EmbeddedTest {
    /**
     * A minimal top-frame GET request for handing URLs to the web view client's callbacks.
     */
    private class Request(url: String) : WebResourceRequest {
        private val uri = Uri.parse(url)
        override fun getUrl() = uri
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * One runtime per test instance, installed as current before the activity is built so the
     * activity sends to it.
     */
    private val runtime = WebviewPHPRuntime()
    private lateinit var activity: MainActivity

    @Before
    fun startTheApp() {
        WebviewPHPRuntime.current = runtime
        // The screen is cleared first so the new activity starts without a tree from an earlier
        // test.
        NativeElementBridge.screen.value = null
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    @After
    fun leaveNoScreen() {
        // Clearing the screen tears down the hosted web views and players before the next test.
        NativeElementBridge.screen.value = null
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Sends the JSON as the PHP side would, then idles until the activity has recomposed.
     */
    private fun showScreen(json: String) {
        NativeElementBridge.updateTree(json)
        idle()
    }

    /**
     * Every AndroidView node is assumed to host a WebView; the video test reads its view
     * separately.
     */
    private fun webViews() = activity.recordedComposition!!.root.findByKind("AndroidView").map { it.flags["view"] as WebView }

    @Test
    fun aWebviewLoadsItsPageFromPhpAndReportsWhereItNavigated() {
        val url = "http://localhost/embed?x=1"
        showScreen("""{"id":1,"type":"column","children":[{"id":2,"type":"webview","props":{"url":"$url","on_navigated":31}}]}""")
        val webView = webViews().single()
        assertEquals(url, shadowOf(webView).lastLoadedUrl)

        // The list is cleared so the next assertions see only the intercepted request.
        runtime.received.clear()
        val client = shadowOf(webView).webViewClient
        // A request to the local page is answered by the PHP runtime with status 200, and the
        // runtime receives only the path.
        val response = client.shouldInterceptRequest(webView, Request(url))!!
        assertEquals(200, response.statusCode)
        assertEquals("/embed", runtime.received.single().request!!.url)

        // Once the page is visible, on_navigated sends callback 31 with the element's id 2 and the
        // URL.
        client.onPageCommitVisible(webView, url)
        val navigated = JSONObject(runtime.received.last().payload)
        assertEquals(listOf(31, 2, url), listOf(navigated.getInt("callbackId"), navigated.getInt("id"), navigated.getString("value")))
    }

    @Test
    fun anOutsidePageStaysOnWebSchemes() {
        showScreen("""{"id":1,"type":"webview","props":{"url":"https://example.com/"}}""")
        val webView = webViews().single()
        val client = shadowOf(webView).webViewClient
        // A page that is not served by the PHP runtime gets a LockdownClient.
        assertTrue(client is LockdownClient)
        // Returning false lets the web view load the URL; an uppercase HTTPS scheme is still
        // accepted.
        assertFalse(client.shouldOverrideUrlLoading(webView, Request("HTTPS://example.com/next")))
        // Returning true stops the load, here for both the intent and the file URLs.
        assertTrue(client.shouldOverrideUrlLoading(webView, Request("intent://scan#Intent;end")))
        assertTrue(client.shouldOverrideUrlLoading(webView, Request("file:///sdcard/secret")))
        assertFalse(isLoadableScheme(null))
    }

    @Test
    fun aVideoOnScreenTakesPlaybackAndReportsItsEndAndErrors() {
        val clip = "https://media.example/clip.mp4"
        val broken = "https://media.example/broken.mp4"
        // The media is registered under the URI MediaPlayerManager resolves, so the shadow player
        // recognises what the element opens.
        fun media(src: String) = DataSource.toDataSource(RuntimeEnvironment.getApplication(), MediaPlayerManager.resolveUri(src))
        ShadowMediaPlayer.addMediaInfo(media(clip), ShadowMediaPlayer.MediaInfo(1_000, 0))
        // Both clips last 1000 ms, and the broken one is given an error 200 ms in.
        ShadowMediaPlayer.addMediaInfo(media(broken), ShadowMediaPlayer.MediaInfo(1_000, 0).apply { scheduleErrorAtOffset(200, 1, -1004) })

        showScreen("""{"id":1,"type":"video","props":{"src":"$clip","autoplay":true}}""")
        val root = activity.recordedComposition!!.root
        val player = (root.findByKind("AndroidView").single().flags["view"] as PlayerView).player as ExoPlayer
        // Being composed with autoplay is not enough; the player is not adopted before it is laid
        // out.
        assertFalse(MediaPlayerManager.isAdopted(player))
        // Laid out in full view: the element takes playback and plays to its end.
        @Suppress("UNCHECKED_CAST")
        val placed = root.all().flatMap { it.modifier.elements }.single { it.name == "onGloballyPositioned" }.args[0] as (LayoutCoordinates) -> Unit
        // A 400 by 300 element whose window bounds match its size counts as fully in view.
        placed(object : LayoutCoordinates {
            override val size = IntSize(400, 300)
            override val windowBounds = Rect(0f, 0f, 400f, 300f)
        })
        idle()
        assertTrue(MediaPlayerManager.isAdopted(player))
        // 1500 ms is past the 1000 ms clip, so its completion event is the last one received.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_500))
        assertEquals(MediaPlayerManager.EVENT_COMPLETED to clip, runtime.received.last().let { it.name to JSONObject(it.payload).getString("source") })

        showScreen("""{"id":1,"type":"video","props":{"src":"$broken","autoplay":true}}""")
        // 500 ms is past the scheduled error at 200 ms, so an error event, not a completion,
        // arrives for the broken source.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val error = runtime.received.last()
        assertEquals(MediaPlayerManager.EVENT_ERROR, error.name)
        assertEquals("$broken MediaPlayer error what=1 extra=-1004", JSONObject(error.payload).let { it.getString("source") + " " + it.getString("error") })
    }
}
