/*
 * Loops over pointer events, reading the Main pass and then the Final pass each round, until a
 * stop test fires. Results reach the caller only through the three Ref holders, which are written
 * in place. A stop still lets the current round finish its updates.
 */
package app.sync

import app.sync.m1_2
import kotlin.jvm.internal.Ref
import q2.b_2
import q2.l0_2
import q2.m_2
import q2.n_2
import q2.u_2
import q2.v_2

// Reads pointer events in the Main and Final passes until a stop condition is met,
// keeping the tracked change and the resulting change up to date.
internal suspend fun runSyncCoroutine(
    scope: b_2,
    endedByType: Ref.BooleanRef,
    currentChange: Ref.ObjectRef<v_2>,
    resultChange: Ref.ObjectRef<v_2?>
) {
    val handler = scope as l0_2
    var finished = false
    while (!finished) {
        val event: m_2 = handler.a(n_2.Main)
        val changes = event.a as List<*>
        // all on an empty change list is true, so an event with no changes ends the loop.
        if (changes.all { u_2.d(it as v_2) }) {
            finished = true
        }
        if (changes.any {
                val change = it as v_2
                change.b() || u_2.f(change, handler.n.K, handler.d())
            }) {
            finished = true
        }
        if (event.c == 2) {
            endedByType.element = true
            finished = true
        }
        val finalEvent: m_2 = handler.a(n_2.Final)
        if ((finalEvent.a as List<*>).any { (it as v_2).b() }) {
            finished = true
        }
        // A pressed replacement becomes both the tracked and the result change; if none is
        // pressed, the loop ends.
        if (m1_2.m(event, currentChange.element.a)) {
            val pressed = changes.firstOrNull { (it as v_2).d } as v_2?
            if (pressed == null) {
                finished = true
            } else {
                currentChange.element = pressed
                resultChange.element = pressed
            }
        } else {
            // The result becomes null when no change matches the tracked one.
            resultChange.element = changes.firstOrNull {
                u_2.e((it as v_2).a, currentChange.element.a)
            } as v_2?
        }
    }
}
