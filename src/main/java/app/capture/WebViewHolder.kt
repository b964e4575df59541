/*
 * A plain holder passed to HostWebViewClient: the activity for outside links, the WebView that
 * popups load app pages into, and one PHPBridge created with the holder, which every WebView using
 * this holder shares.
 */
package app.capture

import android.app.Activity
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.meltetro.mobile.bridge.PHPBridge

/** The activity's main WebView and its state, as the code that serves and injects into
 *  the page reads it. */
class WebViewHolder(@JvmField val activity: Activity, @JvmField val webView: WebView?) {
    /** The page's full-screen view while one is shown, and the callback that ends it. */
    @JvmField var customView: View? = null
    /**
     * Calling onCustomViewHidden on this callback tells the page that the full-screen view is
     * gone.
     */
    @JvmField var callback: WebChromeClient.CustomViewCallback? = null

    /** What the page's capture script hands over (MonitorBridge) for the requests of this WebView and its popups. */
    @JvmField val phpBridge = PHPBridge()
}
