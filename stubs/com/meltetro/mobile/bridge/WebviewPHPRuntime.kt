// Stand-in for the embedded PHP runtime, a host program that is not rebuilt here. It receives what the app sends it
// (native events, bridge-call results) and keeps it for runs and tests to read; whatever it answers is computed from
// what it received.
package com.meltetro.mobile.bridge

import java.util.concurrent.CopyOnWriteArrayList

class WebviewPHPRuntime {
    /** One thing the app sent: its kind ("event" or "bridge"), a name and a JSON payload. */
    data class Received(val kind: String, val name: String, val payload: String)

    val received = CopyOnWriteArrayList<Received>()

    fun receiveEvent(name: String, payload: String) {
        received += Received("event", name, payload)
    }

    /** The PHP app calls a bridge function by name; the JSON answer is kept and returned. */
    fun callBridge(name: String, parameters: Map<String, Any>): String =
        BridgeFunctionRegistry.call(name, parameters).also { received += Received("bridge", name, it) }

    companion object {
        /** The address under which the runtime serves the PHP app's pages to the WebView. */
        const val START_URL = "http://localhost/"

        /** The runtime of this process. */
        @JvmStatic
        var current = WebviewPHPRuntime()
    }
}
