/*
 * Robolectric tests of the chrome client that the main activity gives its WebView: fullscreen
 * custom views, console logging and popup windows. The fields take the activity's WebViewHolder,
 * its WebView and, through the shadow, the ChromeClient. JUnit builds a new instance for each
 * test, so each test starts from a freshly set-up activity.
 */
package app.capture

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.meltetro.mobile.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ChromeClientTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val host = activity.getWebViewHolder()!!
    private val webView = host.webView!!
    private val chrome = shadowOf(webView).webChromeClient as ChromeClient

    @Test
    fun aFullscreenViewCoversThePageInLandscapeUntilItIsHidden() {
        val decor = activity.window.decorView as android.view.ViewGroup
        val hidden = mutableListOf<View>()
        val first = View(activity)
        val second = View(activity)
        // Showing a second custom view while one is shown ends the first through its callback, so
        // only the second is attached to the decor view.
        chrome.onShowCustomView(first) { hidden += first }
        chrome.onShowCustomView(second) { hidden += second }

        assertEquals(listOf(first), hidden)
        assertNull(first.parent)
        assertSame(decor, second.parent)
        // While a custom view is shown, the page is GONE and the activity asks for landscape.
        assertEquals(View.GONE, webView.visibility)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)

        chrome.onHideCustomView()
        // The first hide ends the second view. The second hide, with nothing shown, must call no
        // callback again, so the list stays at two entries.
        chrome.onHideCustomView()
        assertEquals(listOf(first, second), hidden)
        assertNull(second.parent)
        assertEquals(View.VISIBLE, webView.visibility)
        // Hiding gives the page back its visibility and leaves orientation to the system.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.requestedOrientation)
    }

    @Test
    fun consoleMessagesGoToLogcat() {
        // Returning true tells WebView the message was handled. The log line joins the message and
        // its line number as "message -- From line N".
        assertTrue(chrome.onConsoleMessage(ConsoleMessage("API Event Dispatch Success", "app.js", 12, ConsoleMessage.MessageLevel.LOG)))
        assertEquals("API Event Dispatch Success -- From line 12", ShadowLog.getLogsForTag("PHPMonitor-Console").single().msg)
    }

    @Test
    fun aPopupIsANewWebViewWhoseLinksOpenInTheAppOrOutside() {
        // A message whose obj is not a WebViewTransport refuses the window.
        assertFalse(chrome.onCreateWindow(webView, false, true, Message.obtain()))
        val transport = webView.WebViewTransport()
        // With a transport, the new WebView is handed back through it.
        assertTrue(chrome.onCreateWindow(webView, false, true, Message.obtain(Handler(Looper.getMainLooper()), 0, transport)))
        val popup = transport.webView!!
        val client = shadowOf(popup).webViewClient as HostWebViewClient
        // The popup's client shares the main page's host, which makes the redirects below
        // possible.
        assertSame(host, client.host)

        // A localhost link in a popup is cancelled there (true) and loaded in the main WebView
        // instead.
        assertTrue(client.shouldOverrideUrlLoading(popup, mainFrame("http://localhost/terms")))
        assertEquals("http://localhost/terms", shadowOf(webView).lastLoadedUrl)
        // A link to another origin leaves the app through an ACTION_VIEW intent.
        assertTrue(client.shouldOverrideUrlLoading(popup, mainFrame("https://example.com/help")))
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.com/help", opened.dataString)
        // On the main WebView the same client returns false, so a localhost page loads there as
        // usual.
        assertFalse(client.shouldOverrideUrlLoading(webView, mainFrame("http://localhost/next")))
    }

    /**
     * A main-frame GET with a user gesture, in which only the url varies.
     */
    private fun mainFrame(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
