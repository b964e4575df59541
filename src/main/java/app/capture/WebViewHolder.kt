package app.capture

import android.app.Activity
import android.webkit.WebView

/** The activity's main WebView, as the code that injects into the page reads it. */
class WebViewHolder(@JvmField val activity: Activity, @JvmField val webView: WebView?)
