// Stand-in for the embedded PHP runtime, a host program that is not rebuilt here. It receives what the app sends it
// (native events, bridge-call results, the WebView's requests) and keeps it for runs and tests to read; whatever it
// answers is computed from what it received: a page that shows the request and what was received before it.
package com.meltetro.mobile.bridge

import android.text.TextUtils
import app.capture.PHPRequest
import com.meltetro.mobile.ui.nativerender.NativeElementBridge
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

class WebviewPHPRuntime {
    /** One thing the app sent: its kind ("event", "bridge" or "request"), a name and a JSON payload. */
    data class Received(val kind: String, val name: String, val payload: String, val request: PHPRequest? = null)

    /** What the PHP app answers to a request. */
    class Response(val status: Int, val reason: String, val headers: Map<String, String>, val body: ByteArray)

    val received = CopyOnWriteArrayList<Received>()

    /** The PHP app boots with the app: it sends its first native screen, the sample. */
    fun start() {
        NativeElementBridge.updateTree(SAMPLE_SCREEN)
    }

    fun receiveEvent(name: String, payload: String) {
        received += Received("event", name, payload)
    }

    /** The PHP app calls a bridge function by name; the JSON answer is kept and returned. */
    fun callBridge(name: String, parameters: Map<String, Any>): String =
        BridgeFunctionRegistry.call(name, parameters).also { received += Received("bridge", name, it) }

    /**
     * A request of the WebView. An event posted to [EVENTS_PATH] is received as an event and acknowledged in JSON;
     * any other POST is answered like a form post, with a redirect back to its path (303); the rest get a page that
     * shows the request and what was received before it.
     */
    fun handleRequest(request: PHPRequest): Response {
        val body = String(request.bodyBytes ?: ByteArray(0), Charsets.UTF_8)
        val contentType = request.resolveContentType()
        val before = received.toList()
        received += Received("request", "${request.method} ${request.buildUrl()}", JSONObject()
            .put("headers", String(request.encodeHeaders(), Charsets.UTF_8))
            .put("contentType", contentType).put("body", body).toString(), request)
        if (request.method == "POST" && request.url == EVENTS_PATH) {
            val event = JSONObject(body)
            receiveEvent(event.getString("event"), event.opt("payload").toString())
            val answer = JSONObject().put("message", "Received " + event.getString("event"))
            return Response(200, "OK", mapOf("Content-Type" to "application/json"), answer.toString().toByteArray())
        }
        if (request.method == "POST") return Response(303, "See Other", mapOf("Location" to request.url), ByteArray(0))
        val page = StringBuilder("<!DOCTYPE html><html><body><dl>")
        listOf("Method" to request.method, "Path" to request.url, "Query" to request.queryString,
            "Content-Type" to contentType, "Body" to body)
            .forEach { (label, value) -> page.append("<dt>$label</dt><dd>${TextUtils.htmlEncode(value)}</dd>") }
        page.append("</dl><ul>")
        before.forEach { page.append("<li>${it.kind} ${TextUtils.htmlEncode(it.name)} ${TextUtils.htmlEncode(it.payload)}</li>") }
        page.append("</ul></body></html>")
        return Response(200, "OK", mapOf("Content-Type" to "text/html; charset=UTF-8"), page.toString().toByteArray())
    }

    companion object {
        /** The address under which the runtime serves the PHP app's pages to the WebView. */
        const val START_URL = "http://localhost/"

        /** A small screen as the PHP app sends it: a node tree in JSON. */
        const val SAMPLE_SCREEN = """{"id":10,"type":"stack_screen","props":{"current_uri":"/","title":"Home"},"children":[
            {"id":11,"type":"top_bar_action","props":{"icon":"refresh","label":"Refresh","on_press":2}},
            {"id":1,"type":"column","layout":{"padding":16,"gap":8},"children":[
            {"id":2,"type":"text","props":{"text":"Meltetro","font_size":24,"font_weight":700}},
            {"id":3,"type":"text","props":{"text":"A native screen sent by the PHP app."}},
            {"id":4,"type":"row","layout":{"gap":8},"children":[
                {"id":5,"type":"text","props":{"text":"Left"}},{"id":6,"type":"text","props":{"text":"Right"}}]},
            {"id":7,"type":"text","props":{"text":"Tap me","on_press":1}}]}]}"""

        /** Where the page posts native events (LifecycleTask kind 4). */
        const val EVENTS_PATH = "/_native/api/events"

        /** The runtime of this process. */
        @JvmStatic
        var current = WebviewPHPRuntime()
    }
}
