/*
 * Holds one text input's shown value and settings, and decides when typed text goes to the bridge.
 * Every sending path ends in send, which drops text equal to lastSentValue. Adopt writes that same
 * field from the other direction, so one field filters echoes both ways. Debounced sends run as
 * coroutines in the caller's scope, at most one pending at a time.
 */
package com.meltetro.plugins.native_ui.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.render.NodeProps
import com.meltetro.mobile.ui.nativerender.NativeElementBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * State and settings of one text input (outlined, filled or bare), kept across recompositions of its node.
 *
 * Props: `on_change` (text event), `on_submit` (the IME's done action), `on_selection_change` (see
 * [SelectionReporter]), `sync` = `live` (each change is sent, the default), `debounce` (sent once typing pauses for
 * `debounce_ms`, default 300) or `blur` (sent when the input loses focus or is submitted), `selection_debounce_ms`,
 * `secure`. Text that equals the last text sent is not sent again.
 */
internal class TextInputProps(val nodeId: Int, private val scope: CoroutineScope) {
    var onChangeCb = 0
        private set
    var onSubmitCb = 0
        private set
    var onSelectionChangeCb = 0
        private set
    var syncMode = SyncMode.LIVE
        private set
    var debounceMs = 300
        private set
    var selectionDebounceMs = 150
        private set
    var secure = false
        private set

    /** What the input shows. */
    var value by mutableStateOf(TextFieldValue())

    /** The text last sent to, or last adopted from, the PHP side. */
    var lastSentValue: String? = null

    /** The pending debounced send, replaced by every change. */
    private var pending: Job? = null

    /**
     * The renderer calls this on every composition; updateValue and submitValue read the values it
     * sets, and until it runs the defaults above apply.
     */
    fun configure(props: NodeProps) {
        onChangeCb = props.getInt("on_change")
        onSubmitCb = props.getInt("on_submit")
        onSelectionChangeCb = props.getInt("on_selection_change")
        syncMode = when (props.getString("sync", "live")) {
            "debounce" -> SyncMode.DEBOUNCE
            "blur" -> SyncMode.BLUR
            else -> SyncMode.LIVE
        }
        debounceMs = props.getInt("debounce_ms", 300)
        selectionDebounceMs = props.getInt("selection_debounce_ms", 150)
        secure = props.getBoolean("secure", false)
    }

    /** Adopts a text the PHP side sent, unless it is the echo of the text last sent. */
    fun adopt(text: String) {
        if (text != lastSentValue) {
            // The cursor is placed at the end of the adopted text, replacing any selection the
            // user had.
            value = TextFieldValue(text, TextRange(text.length))
            lastSentValue = text
        }
    }

    private fun send(text: String) {
        // With no on_change callback nothing is recorded either, so lastSentValue then changes
        // only through adopt.
        if (onChangeCb == 0 || text == lastSentValue) return
        lastSentValue = text
        NativeElementBridge.sendTextChangeEvent(onChangeCb, nodeId, text)
    }

    /** Sends the shown text now, in place of any pending debounced send (on blur). */
    fun flush() {
        pending?.cancel()
        pending = null
        // Send still skips text equal to the last text sent, so a blur right after a live send
        // sends nothing more.
        send(value.text)
    }

    companion object {
        /** A change of the text, sent as the sync mode says; returns Unit as the input's callback result. */
        @JvmStatic
        fun updateValue(props: TextInputProps, text: String?): Any {
            val newText = text ?: ""
            when (props.syncMode) {
                SyncMode.LIVE -> props.send(newText)
                SyncMode.DEBOUNCE -> {
                    // Cancelling the previous job restarts the wait: typing "a", "ab", "abc" 100
                    // ms apart with debounce_ms 300 sends only "abc", 300 ms after the last key.
                    props.pending?.cancel()
                    props.pending = props.scope.launch {
                        delay(props.debounceMs.toLong())
                        props.pending = null
                        props.send(newText)
                    }
                }
                // Blur mode sends nothing here; the text waits for flush or submitValue.
                SyncMode.BLUR -> Unit
            }
            return Unit
        }

        /** The IME's done action: the text is sent at once, then the submit event. */
        @JvmStatic
        fun submitValue(props: TextInputProps, text: String?): Any {
            val newText = text ?: ""
            props.pending?.cancel()
            props.pending = null
            props.send(newText)
            if (props.onSubmitCb != 0) {
                // The submit event uses the text-change call with the submit callback id and the
                // same text.
                NativeElementBridge.sendTextChangeEvent(props.onSubmitCb, props.nodeId, newText)
            }
            return Unit
        }
    }
}

/** The selection's start and end counted in code points (as the PHP side counts characters), not UTF-16 units. */
internal fun codePointSelection(text: String, selection: TextRange): Pair<Int, Int> {
    // The indices are clamped first, since a selection can lie past a shorter text. Example: in
    // "a😀b", UTF-16 offset 3 (just after the emoji) becomes code point 2.
    val start = selection.start.coerceIn(0, text.length)
    val end = selection.end.coerceIn(0, text.length)
    return text.codePointCount(0, start) to text.codePointCount(0, end)
}
