package com.meltetro.plugins.native_ui.ui

import androidx.compose.ui.text.input.TextFieldValue
import com.meltetro.mobile.ui.nativerender.nativeEmitEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * TextInput's `on_selection_change` reporter: emits a `"start,end\x1Ftext"` string through
 * [nativeEmitEvent] when the input's selection or text changes.
 *
 * Changes reported through [onValueChanged] are debounced by
 * [TextInputProps.selectionDebounceMs] (a negative value means no delay), so rapid selection
 * changes coalesce into one emit; [flush] cancels the pending emit and reports the given value
 * immediately. Repeats of the last reported selection are not emitted again.
 *
 * Only active when [TextInputProps.onSelectionChangeCb] is set; `secure` fields never report
 * selection at all.
 */
internal class SelectionReporter(
    private val scope: CoroutineScope,
    private val props: TextInputProps,
    private val nodeId: Int,
) {
    /** The pending debounced emit, replaced by every [onValueChanged]. */
    private var job: Job? = null
    /**
     * The last reported values start empty, so the first emit is never mistaken for a repeat.
     */
    private var lastText: String? = null
    private var lastStart = -1
    private var lastEnd = -1

    /**
     * A callback id of 0 means no callback is registered.
     */
    private val active: Boolean
        get() = props.onSelectionChangeCb != 0 && !props.secure

    private fun emit(text: String, start: Int, end: Int) {
        if (text == lastText && start == lastStart && end == lastEnd) return
        lastText = text
        lastStart = start
        lastEnd = end
        // The text comes after the unit separator, so commas inside it never clash with the
        // "start,end" part.
        val payload = "$start,$end\u001f$text"
        nativeEmitEvent(props.onSelectionChangeCb, nodeId, payload)
    }

    /** Schedules a debounced report of [value]'s selection, cancelling any pending one. */
    fun onValueChanged(value: TextFieldValue) {
        if (!active) return
        // Text and offsets are captured now, so the delayed emit reports this value even if a
        // later one arrives first.
        val text = value.annotatedString.text
        val (start, end) = codePointSelection(text, value.selection)
        job?.cancel()
        // A negative debounce means the emit is only deferred to the next coroutine dispatch.
        val delayMs = if (props.selectionDebounceMs < 0) 0L else props.selectionDebounceMs.toLong()
        job = scope.launch {
            delay(delayMs)
            emit(text, start, end)
        }
    }

    /** Cancels the pending debounced report and reports [value]'s selection immediately. */
    fun flush(value: TextFieldValue) {
        if (!active) return
        val text = value.annotatedString.text
        job?.cancel()
        // Cleared so no finished or cancelled job stays referenced.
        job = null
        val (start, end) = codePointSelection(text, value.selection)
        emit(text, start, end)
    }
}
