/*
 * Runs two timed steps for one host entry: after a fixed 40 ms it sets the entry's b flag if
 * host.c0 still holds key, then waits the rest of the configured timeout and calls host.I().
 */
package app.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TimedHighlightJob(
    val host: a0.w0_2,
    val key: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val configuration = w2.l_2.h(host, x2.c1_2.s) as x2.f2_2
        val timeout = configuration.b()
        val minTime = 40L
        delay(minTime)
        // Mark the pending entry once the fixed minimum time has passed
        val entry = host.c0.e(key) as a0.r0_2?
        if (entry != null) {
            entry.b = true
        }
        delay(timeout - minTime)
        host.I()
    }
}
