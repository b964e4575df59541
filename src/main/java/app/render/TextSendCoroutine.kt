package app.render

import com.meltetro.mobile.ui.nativerender.NativeElementEvents
import kotlinx.coroutines.CoroutineScope

/**
 * Suspending block that publishes text changes.
 *
 *  1. **First run.** Records in [source] that the value has been seen
 *     once and returns without sending.
 *  2. **Later runs.** Does nothing when [label] is 0. Otherwise waits
 *     [delay] ms (when positive), then forwards the latest [textState]
 *     value via [NativeElementEvents.dispatchTextChange] keyed on
 *     [label] and [slot].
 *
 * @param label Text-change label id; 0 suppresses sending.
 * @param delay Debounce interval in milliseconds.
 * @param slot Slot forwarded to [NativeElementEvents.dispatchTextChange].
 * @param source Mutable flag tracking await-before-emit gating.
 * @param textState Mutable text-value state read on each run.
 */
internal class TextSendCoroutine(
    val label: Int,
    val delay: Int,
    val slot: Int,
    val source: androidx.compose.runtime.MutableState<Boolean>,
    val textState: androidx.compose.runtime.MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is set before the label check, so even with label 0 the first run still marks
        // the baseline.
        if (!source.value) {
            source.value = true
            return
        }
        if (label == 0) return
        if (delay > 0) {
            kotlinx.coroutines.delay(delay.toLong())
        }
        // The value is read after the wait, so the latest text wins. A cancel during delay throws
        // and skips the send.
        val value = textState.value
        NativeElementEvents.dispatchTextChange(label, slot, value)
    }
}
