package com.meltetro.mobile.ui

import android.os.Bundle
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.capture.WebViewHolder
import com.meltetro.mobile.bridge.WebviewPHPRuntime

/** The start: creates the app's parts, loads the PHP app's start page and shows the native screen it sends. */
class MainActivity : FragmentActivity() {
    private var webViewHolder: WebViewHolder? = null

    fun getWebViewHolder(): WebViewHolder? = webViewHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webViewHolder = WebViewHolder(this, webView)
        setContentView(webView)
        webView.loadUrl(WebviewPHPRuntime.START_URL)
    }

    override fun onDestroy() {
        if (instance === this) instance = null
        super.onDestroy()
    }

    companion object {
        @JvmField
        var instance: MainActivity? = null
    }
}
