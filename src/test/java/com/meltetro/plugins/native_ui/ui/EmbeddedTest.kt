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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Web views and video players on the native screen that the PHP side sends. */
@RunWith(RobolectricTestRunner::class)
class EmbeddedTest {
    private class Request(url: String) : WebResourceRequest {
        private val uri = Uri.parse(url)
        override fun getUrl() = uri
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    private val runtime = WebviewPHPRuntime()
    private lateinit var activity: MainActivity

    @Before
    fun startTheApp() {
        WebviewPHPRuntime.current = runtime
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun showScreen(json: String) {
        NativeElementBridge.updateTree(json)
        idle()
    }

    private fun webViews() = activity.recordedComposition!!.root.findByKind("AndroidView").map { it.flags["view"] as WebView }

    @Test
    fun aWebviewLoadsItsPageFromPhpAndReportsWhereItNavigated() {
        val url = "http://localhost/embed?x=1"
        showScreen("""{"id":1,"type":"column","children":[{"id":2,"type":"webview","props":{"url":"$url","on_navigated":31}}]}""")
        val webView = webViews().single()
        assertEquals(url, shadowOf(webView).lastLoadedUrl)

        runtime.received.clear()
        val client = shadowOf(webView).webViewClient
        val response = client.shouldInterceptRequest(webView, Request(url))!!
        assertEquals(200, response.statusCode)
        assertEquals("/embed", runtime.received.single().request!!.url)

        client.onPageCommitVisible(webView, url)
        val navigated = JSONObject(runtime.received.last().payload)
        assertEquals(listOf(31, 2, url), listOf(navigated.getInt("callbackId"), navigated.getInt("id"), navigated.getString("value")))
    }

    @Test
    fun anOutsidePageStaysOnWebSchemes() {
        showScreen("""{"id":1,"type":"webview","props":{"url":"https://example.com/"}}""")
        val webView = webViews().single()
        val client = shadowOf(webView).webViewClient
        assertTrue(client is LockdownClient)
        assertFalse(client.shouldOverrideUrlLoading(webView, Request("HTTPS://example.com/next")))
        assertTrue(client.shouldOverrideUrlLoading(webView, Request("intent://scan#Intent;end")))
        assertTrue(client.shouldOverrideUrlLoading(webView, Request("file:///sdcard/secret")))
        assertFalse(isLoadableScheme(null))
    }
}
