/*
 * Drives the HostWebViewClient that MainActivity installs on its WebView, under Robolectric, and
 * checks what reaches WebviewPHPRuntime. Every intercepted localhost request is recorded in
 * runtime.received as a PHP request, and PHP's answer is returned to the WebView. Setup installs
 * the runtime as current, clears LaravelSecurity.csrfToken, then takes the client and the
 * MonitorBridge from the WebView's shadow. Request bodies reach the client through the monitor
 * before the intercepted request that uses them, either as form data keyed by URL or as base64
 * chunks keyed by a request id.
 */
package app.capture

import android.net.Uri
import android.util.Base64
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.meltetro.mobile.bridge.WebviewPHPRuntime
import com.meltetro.mobile.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import security.LaravelSecurity

@RunWith(RobolectricTestRunner::class)
class HostWebViewClientTest {
    /**
     * Minimal WebResourceRequest in which only the URL, method and headers vary. It always reports
     * a main-frame request with a gesture that is not a redirect.
     */
    private class Request(url: String, private val method: String, private val headers: Map<String, String>) : WebResourceRequest {
        private val uri = Uri.parse(url)
        override fun getUrl() = uri
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = method
        override fun getRequestHeaders() = headers
    }

    /**
     * JUnit makes a new instance for each test, so every test starts with an empty received list.
     */
    private val runtime = WebviewPHPRuntime()
    private lateinit var webView: WebView
    private lateinit var client: HostWebViewClient
    private lateinit var monitor: MonitorBridge

    @Before
    fun startTheApp() {
        WebviewPHPRuntime.current = runtime
        // The token is cleared here and after each test, so the CSRF header checked below can only
        // come from the form this test posts.
        LaravelSecurity.csrfToken = null
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        webView = activity.getWebViewHolder()!!.webView!!
        // The client and the monitor are whatever MainActivity registered on the WebView, so these
        // casts fail setup if it registered other types.
        client = shadowOf(webView).webViewClient as HostWebViewClient
        monitor = shadowOf(webView).getJavascriptInterface(HostWebViewClient.MONITOR_NAME) as MonitorBridge
    }

    @After
    fun forgetTheToken() {
        LaravelSecurity.csrfToken = null
    }

    @Test
    fun theStartPageIsAskedOfPhpAndItsAnswerGoesBackToTheWebView() {
        val response = client.shouldInterceptRequest(webView,
            Request(WebviewPHPRuntime.START_URL + "?page=2", "GET", mapOf("Accept" to "text/html")))!!

        // The query is split off the start URL: PHP sees path "/" with queryString "page=2", and a
        // GET carries no body.
        val request = runtime.received.single().request!!
        assertEquals("/", request.url)
        assertEquals("GET", request.method)
        assertEquals(mapOf("Accept" to "text/html"), request.headers)
        assertEquals("page=2", request.queryString)
        assertNull(request.bodyBytes)
        assertEquals(200, response.statusCode)
        assertEquals("text/html", response.mimeType)
        assertEquals("UTF-8", response.encoding)
        val page = response.data.readBytes().toString(Charsets.UTF_8)
        assertTrue(page, page.contains("<dt>Method</dt><dd>GET</dd>") && page.contains("<dd>page=2</dd>"))

        // A request to another host is not intercepted. Null lets the WebView load it itself, and
        // nothing new reaches the runtime.
        assertNull(client.shouldInterceptRequest(webView, Request("https://example.com/", "GET", emptyMap())))
        assertEquals(1, runtime.received.size)
    }

    @Test
    fun postsCarryTheCapturedBodyAndTheCsrfTokenAndTheirRedirectIsFollowed() {
        // The monitor stores the form body under the page URL before the POST for that URL is
        // intercepted.
        monitor.logFormPostData("_token=t%2B1&name=Ann", "http://localhost/contact")
        val response = client.shouldInterceptRequest(webView, Request("http://localhost/contact", "POST", emptyMap()))!!

        // Two requests reach PHP: the POST, then a GET for the same path, which is how the
        // redirect is followed. The response returned to the WebView is the final one.
        val (post, redirected) = runtime.received.map { it.request!! }
        assertEquals("_token=t%2B1&name=Ann", String(post.bodyBytes, Charsets.UTF_8))
        assertEquals("application/x-www-form-urlencoded", post.resolveContentType())
        // The header carries the form's _token URL-decoded, so "t%2B1" becomes "t+1".
        assertEquals("t+1", post.headers[HostWebViewClient.CSRF_HEADER])
        assertEquals("GET", redirected.method)
        assertEquals("/contact", redirected.url)
        assertEquals(200, response.statusCode)

        val bytes = byteArrayOf(0, 1, 2, -1)
        // A chunked body is announced with an id, URL, content type and length 4, filled with
        // base64 chunks and then committed. The intercepted request names that id in
        // REQUEST_ID_HEADER.
        monitor.beginBody("req-7", "http://localhost/upload", "application/octet-stream", 4, false)
        monitor.appendBody("req-7", Base64.encodeToString(bytes, Base64.NO_WRAP))
        monitor.commitBody("req-7")
        client.shouldInterceptRequest(webView, Request("http://localhost/upload", "POST",
            mapOf(HostWebViewClient.REQUEST_ID_HEADER to "req-7", "Content-Type" to "text/plain")))
        // Index 2, because the earlier POST and its redirect GET took 0 and 1.
        val upload = runtime.received[2].request!!
        assertArrayEquals(bytes, upload.bodyBytes)
        // The content type stored with the body wins over the request's own Content-Type header.
        // Neither that header nor the request id is passed on, so only the CSRF header remains,
        // still holding the earlier form's token.
        assertEquals("application/octet-stream", upload.resolveContentType())
        assertEquals(mapOf(HostWebViewClient.CSRF_HEADER to "t+1"), upload.headers)

        // A body goes with one request only, whichever key it was stored under; a bad chunk drops the whole body.
        monitor.beginBody("http://localhost/contact", "http://localhost/contact", "text/plain", 4, true)
        monitor.appendBody("http://localhost/contact", "not base64!")
        monitor.commitBody("http://localhost/contact")
        client.shouldInterceptRequest(webView, Request("http://localhost/contact", "POST", emptyMap()))
        assertNull(runtime.received[4].request!!.bodyBytes)
    }
}
