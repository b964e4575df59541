// Alias shim: `web.WebHost`, ChromeClient's name for the state of the main WebView, is app.capture.WebViewHolder.
package web

typealias WebHost = app.capture.WebViewHolder
