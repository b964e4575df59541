// Alias shim: R8's merged static holder; H is kotlin's throwOnFailure for a coroutine step's result.
package android.support.v4.media.session

object b_2 {
    fun H(result: Any?) {
        if (result is Result<*>) result.getOrThrow()
    }
}
