// Stand-in and alias shim for kotlinx.coroutines as RootSetCoroutine's library branches and ActivityStateLoader call it:
// w_2 = the job and launch helpers (j = Job of a context, m = invokeOnCompletion(onCancelling), q = launch, withContext
// with the continuation passed explicitly), n1_2 = runInterruptible's ThreadState.
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package ic

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

object w_2 {
    fun withContext(context: CoroutineContext, block: Any?, continuation: Continuation<Any?>): Any? {
        val body = block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
        val call: suspend () -> Any? = { kotlinx.coroutines.withContext(context, body) }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }
    @JvmStatic fun j(context: CoroutineContext): Job = context.job
    @JvmStatic fun m(job: Job, onCancelling: Boolean, handler: n1_2): DisposableHandle = job.invokeOnCompletion(onCancelling, true, handler)
    /**
     * The mask is ignored here and a null context becomes EmptyCoroutineContext, with the start
     * mode always left at launch's default; the library's default-argument bridge instead reads
     * the mask to choose which arguments take their defaults.
     */
    @JvmStatic fun q(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Unit)
}

/** States: 0 working, 1 finished, 2 interrupting, 3 interrupted. */
class n1_2 : (Throwable?) -> Unit {
    @Volatile @JvmField var state: Int = 0
    @JvmField var n: DisposableHandle? = null
    private val target = Thread.currentThread()

    /** clearInterrupt */
    fun l() {
        while (true) {
            when (val current = state) {
                0 -> if (s.compareAndSet(this, 0, 1)) { n?.dispose(); return }
                2 -> {}
                3 -> { Thread.interrupted(); return }
                else -> m(current)
            }
        }
    }

    override fun invoke(cause: Throwable?) {
        while (true) {
            when (val current = state) {
                0 -> if (s.compareAndSet(this, 0, 2)) { target.interrupt(); state = 3; return }
                1, 2, 3 -> return
                else -> m(current)
            }
        }
    }

    companion object {
        @JvmField val s: AtomicIntegerFieldUpdater<n1_2> = AtomicIntegerFieldUpdater.newUpdater(n1_2::class.java, "state")
        @JvmStatic fun m(state: Int): Nothing = error("Illegal state $state")
    }
}
