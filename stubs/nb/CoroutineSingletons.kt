// Alias shim: R8's name for kotlin.coroutines.intrinsics.CoroutineSingletons (its COROUTINE_SUSPENDED marker).
package nb

object CoroutineSingletons {
    val COROUTINE_SUSPENDED: Any get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
