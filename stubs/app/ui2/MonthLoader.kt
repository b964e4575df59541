// Stand-in for material3 DatePicker's scroll-to-month block under an alias name: moves the pager to the page.
package app.ui2

import i0.PagerHost
import kotlin.coroutines.Continuation

class MonthLoader(private val pager: PagerHost, private val page: Int, private val offset: Int, completion: Continuation<Any?>?) :
    (PagerHost, Continuation<Any?>) -> Any? {
    override fun invoke(scope: PagerHost, continuation: Continuation<Any?>): Any? {
        pager.currentPage = page + offset
        return Unit
    }
}
