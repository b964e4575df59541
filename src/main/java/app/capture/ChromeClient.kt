/*
 * Lets a WebView host full-screen custom views, logs page console output and serves new-window
 * requests. Showing a view stores it and its callback on the shared holder, overlays it on the
 * activity decor view, hides the WebView and forces landscape. Hiding reverses each of these
 * steps, then notifies and drops the callback.
 */
package app.capture

import android.content.pm.ActivityInfo
import android.os.Message
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import com.meltetro.mobile.ui.MainActivity

class ChromeClient(val host: WebViewHolder) : WebChromeClient() {

    override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
        val activity    = host.activity as MainActivity
        val decorView   = activity.window.decorView as FrameLayout

        // Hiding the current view first removes it and fires its callback before the new view
        // replaces it.
        if (host.customView != null) {
            onHideCustomView()
        }
        host.customView = view
        host.callback   = callback

        decorView.addView(
            view,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        (host.webView as WebView).visibility = View.GONE
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    override fun onHideCustomView() {
        val activity    = host.activity as MainActivity
        val decorView   = activity.window.decorView as FrameLayout

        val customView = host.customView
        if (customView != null) {
            decorView.removeView(customView)
        }
        host.customView = null
        (host.webView as WebView).visibility = View.VISIBLE
        // Unspecified hands orientation back to the system after the forced landscape.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

        host.callback?.onCustomViewHidden()
        // Clearing the callback keeps a repeated hide from notifying it twice.
        host.callback = null
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        Log.d("PHPMonitor-Console", "${consoleMessage.message()} -- From line ${consoleMessage.lineNumber()}")
        // Returning true marks the message as handled.
        return true
    }

    override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
        // Without a transport in the message, the request is declined by returning false.
        val transport = resultMsg.obj as? WebView.WebViewTransport ?: return false
        val popup = WebView(view.context).apply {
            webViewClient = HostWebViewClient(host)
        }
        transport.webView = popup
        // Sending the message hands the popup back to the requesting WebView.
        resultMsg.sendToTarget()
        return true
    }
}
