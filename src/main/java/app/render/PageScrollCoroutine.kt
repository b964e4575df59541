package app.render
import androidx.compose.foundation.internal.throwIllegalArgumentException

import androidx.compose.runtime.MutableIntState

/**
 * Suspending block shared by three page-scroll effects, keyed by [mode]:
 *
 *  - mode == 0 — Follow-up. When [pageIndex] is non-negative and the
 *    [MutableIntState] held in [state] still equals it, moves it to
 *    [targetPage] unless it already holds that value.
 *  - mode == 1 — Scrolls the [k0.v0_2] held in [state] to
 *    [targetPage] through its `B` controller.
 *  - mode == 2 — Waits on the [l0.a0_2] held in [state], then moves
 *    it to the page mapped from [targetPage] with a zero page offset.
 *
 * @param mode Mode selector — 0 = follow-up, 1 = controller scroll, 2 = page scroll.
 * @param pageIndex Expected state value for the follow-up mode; 0 otherwise.
 * @param targetPage Target page index.
 * @param state Mode-specific state object.
 */
internal class PageScrollCoroutine private constructor(
    val mode: Int,
    val pageIndex: Int,
    val targetPage: Int,
    val state: Any,
) : suspend (Any) -> Unit {

    constructor(
        pageIndex: Int,
        targetPage: Int,
        selection: MutableIntState,
    ) : this(MODE_FOLLOW_UP, pageIndex, targetPage, selection)

    /**
     * Any mode other than 0 or 1 takes the page-scroll branch. Mode 0 here would cast state to
     * MutableIntState.
     */
    constructor(
        state: Any,
        targetPage: Int,
        mode: Int,
    ) : this(mode, 0, targetPage, state)

    override suspend fun invoke(scope: Any) {
        when (mode) {
            MODE_FOLLOW_UP -> {
                val holder = state as MutableIntState
                // A negative pageIndex disables the move. Requiring the holder to still equal
                // pageIndex skips the move if the value changed meanwhile, and the last check
                // avoids a redundant write.
                if (pageIndex >= 0 && holder.intValue == pageIndex && holder.intValue != targetPage) {
                    holder.intValue = targetPage
                }
            }

            1 -> (state as k0.v0_2).B.c(targetPage)

            else -> {
                val pager = state as l0.a0_2
                pager.i()
                val pageOffsetFraction = 0.0
                // The offset is fixed at 0.0, so this check never fires.
                if (!(-0.5 <= pageOffsetFraction) || !(pageOffsetFraction <= 0.5)) {
                    throwIllegalArgumentException("pageOffsetFraction 0.0 is not within the range -0.5 to 0.5")
                }
                pager.u(pager.k(targetPage), 0f, true)
            }
        }
    }

    private companion object {
        const val MODE_FOLLOW_UP: Int = 0
    }
}
