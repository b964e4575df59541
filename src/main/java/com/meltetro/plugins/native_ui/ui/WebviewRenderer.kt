/*
 * Shows one UI node as a WebView inside Compose. AndroidView gets createWebView as its factory,
 * updateWebView as its update step and releaseWebView as its release step. The client is chosen
 * once, from the url the view starts with. Every later update reuses that view and client,
 * refreshes the ids the client reports with, and loads a url only when it differs from the one
 * kept in the view's tag.
 */
package com.meltetro.plugins.native_ui.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.capture.HostWebViewClient
import app.capture.MonitorBridge
import app.capture.WebViewHolder
import app.render.NativeUINode
import com.meltetro.mobile.bridge.WebviewPHPRuntime

/**
 * Renders a `webview` node as an embedded WebView showing its `url`. Pages of the app's own origin are served by
 * the PHP runtime (PhpEmbedClient around the host client); any other page is shown under LockdownClient, which
 * keeps the frame on web schemes. Each committed page's URL goes back through `on_navigated`.
 */
object WebviewRenderer {

    @Composable
    fun Render(node: NativeUINode, modifier: Modifier) {
        // A node without a url gives the empty string, and updateWebView loads nothing for it.
        val url = node.props.getString("url", "")
        val onNavigated = node.props.getCallbackId("on_navigated")
        val nodeId = node.id
        // The update step runs after the factory and again when recomposition brings new values,
        // so a new url or id reaches the existing view without rebuilding it.
        AndroidView(
            factory = { context -> createWebView(onNavigated, nodeId, url, context) },
            modifier = modifier,
            onRelease = { releaseWebView(it) },
            update = { updateWebView(url, onNavigated, nodeId, it) },
        )
    }
}

/** Only web pages load in an embedded WebView's main frame. */
fun isLoadableScheme(scheme: String?): Boolean = scheme != null && scheme.lowercase() in setOf("http", "https")

/** A WebView for the node, with its clients, loading [url]. */
fun createWebView(navigatedCallbackId: Int, nodeId: Int, url: String, context: Context): WebView {
    val webView = WebView(context)
    webView.settings.javaScriptEnabled = true
    webView.webChromeClient = NoPopupChromeClient()
    // When no Activity stands behind the context, even an app page falls to LockdownClient.
    val activity = context.findActivity()
    // The client is picked only here, from the starting url; a later url passed to updateWebView
    // keeps this client.
    webView.webViewClient = if (activity != null && isAppPage(url)) {
        val host = WebViewHolder(activity, webView)
        webView.addJavascriptInterface(MonitorBridge(host.phpBridge), HostWebViewClient.MONITOR_NAME)
        PhpEmbedClient(HostWebViewClient(host), navigatedCallbackId, nodeId, WebviewPHPRuntime.current)
    } else {
        LockdownClient(navigatedCallbackId, nodeId)
    }
    // The first load goes through updateWebView so that the url is also stored in the tag, and the
    // next update with the same url loads nothing.
    updateWebView(url, navigatedCallbackId, nodeId, webView)
    return webView
}

/** Brings a WebView up to date with its node: the ids its reports carry, and a new [url] when it changed. */
fun updateWebView(url: String, navigatedCallbackId: Int, nodeId: Int, webView: WebView) {
    when (val client = webView.webViewClient) {
        is PhpEmbedClient -> { client.setNavigatedCallbackId(navigatedCallbackId); client.setNodeId(nodeId) }
        is LockdownClient -> { client.setNavigatedCallbackId(navigatedCallbackId); client.setNodeId(nodeId) }
    }
    // The tag holds the last url loaded, so a recomposition with an unchanged url leaves the page
    // wherever the user has navigated to.
    if (url.isNotEmpty() && webView.tag != url) {
        webView.tag = url
        webView.loadUrl(url)
    }
}

/** The WebView leaves the screen: it stops, is taken out of its parent and disposed of. */
fun releaseWebView(webView: WebView) {
    webView.stopLoading()
    (webView.parent as? ViewGroup)?.removeView(webView)
    disposeWebView(webView)
}

fun disposeWebView(webView: WebView) {
    webView.destroy()
}

/**
 * Only scheme, host and port are compared; path and query may differ. A url without a port parses
 * its port as -1, so a default port written out on one side but left out on the other does not
 * match.
 */
private fun isAppPage(url: String): Boolean {
    val page = Uri.parse(url)
    val app = Uri.parse(WebviewPHPRuntime.START_URL)
    return page.scheme == app.scheme && page.host == app.host && page.port == app.port
}

/**
 * Follows baseContext through ContextWrapper layers and gives null when the chain ends without an
 * Activity.
 */
private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
