package app.render

import androidx.compose.runtime.MutableState

import com.meltetro.mobile.ui.nativerender.NativeElementEvents
import androidx.compose.foundation.gestures.ScrollScope

/**
 * Suspending block with two modes keyed by [kind]:
 *
 *  - kind == 0 — Text publish. The first run only sets [source] to
 *    true and does not publish. Every later run waits [delay] ms
 *    (when positive) and publishes the [textState] value via
 *    [NativeElementEvents.dispatchTextChange] for [elementId] with
 *    slot `0`.
 *  - kind == 1 — Item scroll. Runs inside the received scroll scope
 *    and scrolls [pagerHost] to item [delay] with offset [elementId],
 *    using the density of its current layout.
 *
 * @param kind Mode selector — 0 = text-publish, 1 = item scroll.
 * @param delay Debounce interval in ms (kind 0) or item index (kind 1).
 * @param elementId Element id (kind 0) or scroll offset (kind 1).
 * @param source Baseline-set flag for kind 0. Null on kind 1.
 * @param textState Text value for kind 0. Null on kind 1.
 * @param pagerHost Scrolled state for kind 1. Null on kind 0.
 */
internal class TextPublishCoroutine private constructor(
    val kind: Int,
    val delay: Int,
    val elementId: Int,
    val source: MutableState<Boolean>?,
    val textState: MutableState<String>?,
    val pagerHost: i0.x_2?,
) : suspend (Any) -> Unit {

    constructor(
        delay: Int,
        elementId: Int,
        source: MutableState<Boolean>,
        textState: MutableState<String>,
    ) : this(KIND_TEXT_PUBLISH, delay, elementId, source, textState, null)

    /**
     * Kind 1 leaves source and textState null. The text branch, and its forced non-null reads,
     * runs only for kind 0.
     */
    constructor(
        pagerHost: i0.x_2,
        delay: Int,
        elementId: Int,
    ) : this(1, delay, elementId, null, null, pagerHost)

    override suspend fun invoke(scope: Any) {
        if (kind == KIND_TEXT_PUBLISH) {
            // Text debounce; the first run only pins the baseline.
            val firstRun = !source!!.value
            // This relies on source starting false. The flag flips on the first run, so the
            // initial value is never published.
            if (firstRun) {
                source.value = true
                return
            }
            if (delay > 0) {
                kotlinx.coroutines.delay(delay.toLong())
            }
            // The value is read after the wait, so text changed during the delay is what gets
            // sent. Cancelling during delay throws and nothing is sent.
            val value = textState!!.value
            NativeElementEvents.dispatchTextChange(elementId, 0, value)
        } else {
            // Item scroll inside the scroll scope handed to this block.
            val request = i0.t_2(scope as ScrollScope, pagerHost!!, 0)
            // Here delay is passed as the item index and elementId as the offset.
            k0.q0_2.a(
                request,
                delay,
                elementId,
                100,
                pagerHost.f.value.i,
            )
        }
    }

    private companion object {
        const val KIND_TEXT_PUBLISH: Int = 0
    }
}
