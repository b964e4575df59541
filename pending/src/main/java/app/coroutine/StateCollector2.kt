/*
 * Collects flow values and reacts according to kind, reading its four held fields as different
 * types for each kind. Kind 0 keeps three interaction counters, turns them into flags and pushes
 * any changed flag to a node. Kind 1 maps a pager page to the start of a calendar month and
 * reports it. Kind 2 restarts one launched job per value, and any other kind picks p0.l0_2.z or
 * p0.l0_2.q by focus.
 */
package app.coroutine

import java.time.LocalDate

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import androidx.compose.foundation.text.selection.TextFieldSelectionManager

class StateCollector2(
    val heldState: Any?,
    val heldSelection: Any?,
    val heldPlaceholderState: Any?,
    val heldSelectionController: Any?,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val interaction = value as e0.i_2
                val focusCount = heldPlaceholderState as Ref.IntRef
                val hoverCount = heldSelection as Ref.IntRef
                val pressCount = heldState as Ref.IntRef
                // Each listed interaction type moves exactly one counter up or down; a type not
                // listed leaves all three unchanged.
                when (interaction) {
                    is e0.n_2 -> pressCount.element++
                    is e0.o_2 -> pressCount.element--
                    is e0.m_2 -> pressCount.element--
                    is e0.g_2 -> hoverCount.element++
                    is e0.h_2 -> hoverCount.element--
                    is e0.d_2 -> focusCount.element++
                    is e0.e_2 -> focusCount.element--
                }
                // A flag stays on while its counter is above zero, so two start events and one end
                // event still leave it on.
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val node = heldSelectionController as a0.y0_2
                var changed = false
                if (node.B != pressed) {
                    node.B = pressed
                    changed = true
                }
                if (node.C != hovered) {
                    node.C = hovered
                    changed = true
                }
                if (node.D != focused) {
                    node.D = focused
                    changed = true
                }
                // w2.l_2.k runs only when at least one of B, C or D actually changed, so events
                // that keep all three flags do not trigger it.
                if (changed) {
                    w2.l_2.k(node)
                }
            }
            1 -> {
                val pagerState = (heldState as i0.x_2).e
                // The page index counts months from the year in dc.d_2.b: page 14 gives yearOffset
                // 1 and month 3, so the third month of the following year is reported.
                val yearOffset = pagerState.b.i() / 12
                val month = pagerState.b.i() % 12 + 1
                val onMonthChange = heldSelection as (Long) -> Unit
                val calendarModel = heldPlaceholderState as f1.z_2
                val year = (heldSelectionController as dc.d_2).b + yearOffset
                val monthStart = (calendarModel as f1.b0_2).e(LocalDate.of(year, month, 1)).e
                onMonthChange(monthStart)
            }
            2 -> {
                val jobRef = heldState as Ref.ObjectRef<Any?>
                // The previous job is cancelled and joined before the next launch, so work for a
                // new value starts only after the old job has finished and at most one such job is
                // alive.
                val previousJob = jobRef.element as Job?
                if (previousJob != null) {
                    previousJob.cancel(mc.k("Child of the scoped flow was cancelled"))
                    previousJob.join()
                }
                val scope = heldSelection as CoroutineScope
                jobRef.element = scope.launch(
                    block = mc.h_2(
                        heldPlaceholderState as mc.j,
                        heldSelectionController as FlowCollector<*>,
                        value,
                        null
                    ) as suspend CoroutineScope.() -> Unit
                )
            }
            else -> {
                val focused = value as Boolean
                val manager = heldPlaceholderState as TextFieldSelectionManager
                val state = heldState as p0.q0_2
                // Both focus and state.b() must hold to call z; otherwise q is called with the
                // state alone.
                if (focused && state.b()) {
                    p0.l0_2.z(heldSelection as m3.y_2, state, manager.n(), heldSelectionController as m3.k, manager.b)
                } else {
                    p0.l0_2.q(state)
                }
            }
        }
    }
}
