// Alias shims: R8's names for kotlinx.coroutines' CoroutineScope and withContext, as compiled suspend lambdas call them
// (with the continuation passed explicitly).
package ic

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope

object w_2 {
    @Suppress("UNCHECKED_CAST")
    fun withContext(context: CoroutineContext, block: Any?, continuation: Continuation<Any?>): Any? {
        val body = block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
        val call: suspend () -> Any? = { kotlinx.coroutines.withContext(context, body) }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }
}
