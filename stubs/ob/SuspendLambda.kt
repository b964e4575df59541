// Stand-in for kotlin's SuspendLambda (internal to kotlin-stdlib, R8's ob name): the base of a compiled suspend
// lambda. create makes a fresh instance for a call; invokeSuspend runs the state machine from its label; a resumed
// step that does not suspend again hands its outcome to the completion.
package ob

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class SuspendLambda(val arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext get() = completion!!.context

    open fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    protected abstract fun invokeSuspend(result: Result<Any?>): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Resumes the completion directly; kotlin's version loops through nested lambdas and
        // releases the intercepted continuation.
        completion!!.resumeWith(outcome)
    }
}
