/*
 * Keeps the current native screen as Compose state and turns interactions with native elements
 * into JSON events for the PHP runtime. Screen commands can arrive on any thread. updateTree,
 * refreshTree and resetTree record what is needed and post a task to the main looper. The
 * handlePosted methods are the only code shown that changes screen. Every outgoing event goes to
 * WebviewPHPRuntime.current.receiveEvent as a type name plus a JSON string, and element events
 * share the one shape built by send.
 */
package com.meltetro.mobile.ui.nativerender

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.render.DeferredTask
import com.meltetro.mobile.bridge.WebviewPHPRuntime
import org.json.JSONObject

/**
 * Between the native screen and the PHP side: the screen the PHP side sends comes in here, and what happens on
 * native elements goes back as one JSON event each.
 */
class NativeElementBridge {
    companion object {
        /** The screen the PHP side sent last, as its node tree in JSON; null before the first and after a reset. */
        @JvmField
        val screen: MutableState<JSONObject?> = mutableStateOf(null)

        /**
         * Volatile because updateTree and resetTree write it on the caller's thread, while
         * handlePostedUpdate reads it later on whichever thread runs it; without this, that read
         * could see a stale tree.
         */
        @Volatile
        private var pendingScreen: JSONObject? = null

        /** The PHP side sends a new screen; it is shown on the main thread. */
        fun updateTree(json: String) {
            // Parsing happens before anything is posted. Malformed JSON therefore throws
            // JSONException to the caller and leaves both pendingScreen and screen unchanged.
            pendingScreen = JSONObject(json)
            Handler(Looper.getMainLooper()).post(DeferredTask(2))
        }

        /** The PHP side asks for the current screen to be drawn again. */
        fun refreshTree() {
            Handler(Looper.getMainLooper()).post(DeferredTask(3))
        }

        /** The PHP side drops the native screen. */
        fun resetTree() {
            pendingScreen = null
            Handler(Looper.getMainLooper()).post(DeferredTask(4))
        }

        fun handlePostedUpdate() {
            // Reads pendingScreen when it runs, not when it was posted. Two updates that both land
            // before either is handled show the later tree twice. A reset in between leaves null
            // here, so the earlier update does nothing.
            pendingScreen?.let { screen.value = it }
        }

        fun handlePostedRefresh() {
            // Copies the tree through its JSON text so the state gets a new object. mutableStateOf
            // compares with equals, which JSONObject does not override, so the copy counts as a
            // change and readers redraw; reassigning the same instance would not.
            screen.value?.let { screen.value = JSONObject(it.toString()) }
        }

        fun handlePostedReset() {
            screen.value = null
        }

        /**
         * Every element event is type, callbackId and id plus whatever extra adds. For example,
         * sendPressEvent(7, 42) sends type "press" with callbackId 7, id 42, x 0.0 and y 0.0.
         */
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
