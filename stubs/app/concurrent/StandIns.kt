// Stand-ins: library pieces (Coil image decoding and caching, Okio sources and file systems, Compose UI node internals)
// under the alias names that ActionTask's library kinds use; no job runs them. Each holds what its caller reads.
package app.concurrent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object CoroutineBuilders {
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, block: Any?) = scope.launch(block = block as suspend CoroutineScope.() -> Unit)
}
