/*
 * Serves the app's own origin from the embedded PHP runtime instead of the network. onPageStarted
 * injects CAPTURE_SCRIPT into each page. The script tags the fetch and XHR requests whose body it
 * can see with a fresh id header, and it hands each body to the shared host.phpBridge before the
 * request is sent. shouldInterceptRequest then takes that body out by id, URL or path, adds the
 * CSRF token kept in LaravelSecurity, and answers with PHP's response, following redirects by
 * calling itself. Requests for other origins return null.
 */
package app.capture

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.meltetro.mobile.bridge.WebviewPHPRuntime
import security.LaravelSecurity
import java.io.ByteArrayInputStream
import java.net.URI
import java.util.TreeMap

/**
 * The client of the main WebView and its popups. Requests for the app's own origin go to the embedded PHP runtime
 * as a [PHPRequest], with the body that the capture script handed to MonitorBridge and the CSRF token, and PHP's
 * answer goes back to the page; links to anywhere else open outside the app.
 */
class HostWebViewClient(val host: WebViewHolder) : WebViewClient() {

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        // The script returns at once when window.PHPMonitor is missing or window.__phpMonitor is
        // already set, so running it again on the same page hooks nothing twice.
        view.evaluateJavascript(CAPTURE_SCRIPT, null)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        // Navigations in sub-frames return false and load in place; only main-frame navigations
        // are routed below.
        if (!request.isForMainFrame) return false
        if (isAppOrigin(uri)) {
            // A popup has no place on screen: the app's pages it opens load in the main WebView.
            if (view === host.webView) return false
            host.webView?.loadUrl(uri.toString())
            return true
        }
        // ACTION_VIEW hands the URI to another app; when no installed app handles it,
        // startActivity throws ActivityNotFoundException.
        host.activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        return true
    }

    /**
     * The WebView calls this off the UI thread for every resource; returning null lets it load the
     * resource itself.
     */
    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        val uri = request.url
        if (!isAppOrigin(uri)) return null
        val method = request.method
        // The copy ignores case, so removing the id header, finding Content-Type and the
        // putIfAbsent for the token all match whatever case the page used. Removing the id also
        // keeps it from reaching PHP.
        val headers = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER).apply { putAll(request.requestHeaders) }
        val requestId = headers.remove(REQUEST_ID_HEADER)
        // An empty path, as in a URL with nothing after the host, becomes "/".
        val path = uri.path.orEmpty().ifEmpty { "/" }
        var body: CapturedBody? = null
        if (method != "GET" && method != "HEAD") {
            // The capture script stores a body under the request's id, or under its URL and path (form posts).
            val keys = listOfNotNull(requestId, uri.toString(), path)
            // takePostBody is tried first; a plain string from takePostData is sent as its UTF-8
            // bytes.
            body = host.phpBridge.takePostBody(keys) ?: host.phpBridge.takePostData(keys)?.let {
                // Form data comes without a type of its own; an empty type leaves the request's Content-Type.
                CapturedBody(if (headers.containsKey("Content-Type")) "" else FORM_TYPE, it.toByteArray())
            }
            // The body's own type replaces the header's (a multipart boundary differs between the two).
            if (!body?.contentType.isNullOrEmpty()) headers.remove("Content-Type")
            // putIfAbsent keeps a token header the page sent itself. With no stored token nothing
            // is added, and GET and HEAD never get one here.
            LaravelSecurity.csrfToken?.let { headers.putIfAbsent(CSRF_HEADER, it) }
        }
        // The query reaches PHP still percent-encoded; a GET or HEAD carries a null body and a
        // null content type.
        val phpRequest = PHPRequest(path, method, headers, uri.encodedQuery.orEmpty(), body?.body, body?.contentType, 0)
        val response = WebviewPHPRuntime.current.handleRequest(phpRequest)
        val location = header(response.headers, "Location")
        if (response.status in 300..399 && location != null) {
            // The WebView takes no redirect from its client, so it is followed here as a GET.
            val target = Uri.parse(URI(uri.toString()).resolve(location).toString())
            // Each hop is a new nested call, one level deeper per redirect in a chain.
            return shouldInterceptRequest(view, ResourceRequestWrapper(target, request, 0))
        }
        val contentType = header(response.headers, "Content-Type") ?: "text/html; charset=UTF-8"
        val mimeType = contentType.substringBefore(';').trim()
        // For "text/html; charset=ISO-8859-1" the mime type is "text/html" and the charset is
        // "ISO-8859-1". The match is case-sensitive, so "Charset=" or no charset at all gives
        // "UTF-8".
        val charset = contentType.substringAfter("charset=", "UTF-8").substringBefore(';').trim()
        return WebResourceResponse(mimeType, charset, response.status, response.reason, response.headers,
            ByteArrayInputStream(response.body))
    }

    /**
     * A linear scan that ignores case, so a "location" key in PHP's headers is found too.
     */
    private fun header(headers: Map<String, String>, name: String): String? =
        headers.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value

    private fun isAppOrigin(uri: Uri): Boolean =
        uri.scheme == APP_ORIGIN.scheme && uri.host == APP_ORIGIN.host && uri.port == APP_ORIGIN.port

    /**
     * MONITOR_NAME and REQUEST_ID_HEADER are interpolated into CAPTURE_SCRIPT, so renaming either
     * changes the page side too. In the script, ${'$'} yields the literal $ of /^(GET|HEAD)$/i,
     * and the chunk step 24576 is 3 × 8192, so every chunk but the last encodes to base64 without
     * padding. A multipart form is held back until its body is handed over and is then sent
     * through HTMLFormElement.prototype.submit, which fires no submit event, so the listener does
     * not catch it a second time.
     */
    companion object {
        /** The name under which MainActivity adds MonitorBridge to the page. */
        const val MONITOR_NAME = "PHPMonitor"
        /** The header in which the capture script names the request whose body it handed over. */
        const val REQUEST_ID_HEADER = "X-PHPMonitor-Request-Id"
        const val CSRF_HEADER = "X-CSRF-TOKEN"
        private const val FORM_TYPE = "application/x-www-form-urlencoded"
        /**
         * Parsed once when the companion loads; only its scheme, host and port are ever compared.
         */
        private val APP_ORIGIN = Uri.parse(WebviewPHPRuntime.START_URL)

        /**
         * Run on every page start: hands the page's CSRF token and the bodies of its fetch, XHR and form posts to
         * MonitorBridge (text as it is, anything else in base64 chunks) before the request leaves the page.
         */
        val CAPTURE_SCRIPT = """
            (function () {
              var m = window.$MONITOR_NAME;
              if (!m || window.__phpMonitor) return;
              window.__phpMonitor = true;
              var seq = 0, ID = '$REQUEST_ID_HEADER';
              function newId() { return 'req-' + Date.now() + '-' + (++seq); }
              function token() {
                var meta = document.querySelector('meta[name="csrf-token"]');
                if (meta && meta.content) m.storeCsrfToken(meta.content);
              }
              if (document.readyState === 'loading') document.addEventListener('DOMContentLoaded', token); else token();
              function hasBody(method, body) { return body != null && !/^(GET|HEAD)${'$'}/i.test(method || 'GET'); }
              function capture(key, url, method, body, headers, includePath) {
                url = new URL(url, location.href).href;
                if (typeof body === 'string') {
                  m.logPostData(body, url, JSON.stringify(headers), key);
                  return Promise.resolve();
                }
                var req = new Request(url, { method: method, body: body, headers: headers });
                return req.arrayBuffer().then(function (buffer) {
                  var bytes = new Uint8Array(buffer), step = 24576;
                  m.beginBody(key, url, req.headers.get('Content-Type') || '', bytes.length, includePath);
                  for (var i = 0; i < bytes.length; i += step)
                    m.appendBody(key, btoa(String.fromCharCode.apply(null, bytes.subarray(i, i + step))));
                  m.commitBody(key);
                });
              }
              var fetch0 = window.fetch;
              window.fetch = function (input, init) {
                var isRequest = input instanceof Request, method = (init && init.method) || (isRequest ? input.method : 'GET');
                if (!hasBody(method, init && init.body)) return fetch0.apply(window, arguments);
                var id = newId(), headers = new Headers((init && init.headers) || (isRequest ? input.headers : undefined));
                headers.set(ID, id);
                return capture(id, isRequest ? input.url : String(input), method, init.body, Object.fromEntries(headers), false)
                  .then(function () { return fetch0.call(window, input, Object.assign({}, init, { headers: headers })); });
              };
              var xhr = XMLHttpRequest.prototype, open0 = xhr.open, set0 = xhr.setRequestHeader, send0 = xhr.send;
              xhr.open = function (method, url) { this.__monitor = [method, url, {}]; return open0.apply(this, arguments); };
              xhr.setRequestHeader = function (name, value) {
                if (this.__monitor) this.__monitor[2][name] = value;
                return set0.apply(this, arguments);
              };
              xhr.send = function (body) {
                var self = this, info = this.__monitor || ['GET', location.href, {}];
                if (!hasBody(info[0], body)) return send0.apply(this, arguments);
                var id = newId();
                set0.call(this, ID, id);
                var captured = capture(id, info[1], info[0], body, info[2], false);
                if (typeof body === 'string') return send0.call(this, body);
                captured.then(function () { send0.call(self, body); });
              };
              window.addEventListener('submit', function (e) {
                var form = e.target;
                if (e.defaultPrevented || (form.method || '').toLowerCase() !== 'post') return;
                var data = new FormData(form, e.submitter);
                if (form.enctype !== 'multipart/form-data') {
                  m.logFormPostData(new URLSearchParams(data).toString(), form.action);
                  return;
                }
                e.preventDefault();
                capture(form.action, form.action, 'POST', data, {}, true)
                  .then(function () { HTMLFormElement.prototype.submit.call(form); });
              });
            })();
        """.trimIndent()
    }
}
