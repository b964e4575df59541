// Stand-in: R8's name for compose-ui's block that cancels the previous session job before the new one runs
// (RootSetCoroutine kind 2 launches it).
package s8

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

class k(private val previous: Job?, private val holder: y0.g_2, continuation: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        previous?.cancelAndJoin()
    }
}
