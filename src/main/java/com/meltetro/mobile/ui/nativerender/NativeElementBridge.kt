package com.meltetro.mobile.ui.nativerender

import com.meltetro.mobile.bridge.WebviewPHPRuntime
import org.json.JSONObject

/** Sends what happens on native elements to the PHP side, as one JSON event each. */
class NativeElementBridge {
    companion object {
        private fun send(type: String, callbackId: Int, nodeId: Int, extra: JSONObject.() -> Unit = {}) {
            val event = JSONObject().put("type", type).put("callbackId", callbackId).put("id", nodeId)
            event.extra()
            WebviewPHPRuntime.current.receiveEvent(type, event.toString())
        }

        @JvmOverloads
        fun sendPressEvent(callbackId: Int, nodeId: Int, x: Float = 0f, y: Float = 0f) =
            send("press", callbackId, nodeId) { put("x", x.toDouble()).put("y", y.toDouble()) }

        fun sendLongPressEvent(callbackId: Int, nodeId: Int) = send("long_press", callbackId, nodeId)

        fun sendTextChangeEvent(callbackId: Int, nodeId: Int, text: String) =
            send("text_change", callbackId, nodeId) { put("value", text) }

        fun sendTabChangeEvent(callbackId: Int, nodeId: Int, index: Int) =
            send("tab_change", callbackId, nodeId) { put("value", index) }

        fun sendToggleChangeEvent(callbackId: Int, nodeId: Int, value: Boolean) =
            send("toggle_change", callbackId, nodeId) { put("value", value) }

        fun sendSelectChangeEvent(callbackId: Int, nodeId: Int, value: String) =
            send("select_change", callbackId, nodeId) { put("value", value) }

        fun sendSliderChangeEvent(callbackId: Int, nodeId: Int, value: Float) =
            send("slider_change", callbackId, nodeId) { put("value", value.toDouble()) }

        fun sendSystemBackEvent() = WebviewPHPRuntime.current.receiveEvent("system_back", JSONObject().put("type", "system_back").toString())

        /** A named event (an event class of the PHP app) with its JSON payload. */
        fun sendNativeEvent(event: String, payload: String) = WebviewPHPRuntime.current.receiveEvent(event, payload)
    }
}
