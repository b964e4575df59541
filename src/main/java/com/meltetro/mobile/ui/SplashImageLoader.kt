/*
 * invoke wraps decodeSplash for the given activity and resource in a suspend lambda and starts it
 * on the passed continuation. It returns the bitmap at once if decoding finishes without
 * suspending, or COROUTINE_SUSPENDED with the result delivered to continuation later.
 */
package com.meltetro.mobile.ui

import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The splash load that ActivityStateLoader runs off the main thread: decodes the splash image of [resId]. */
class SplashImageLoader(
    private val activity: MainActivity,
    private val resId: Int,
    completion: Continuation<Any?>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val load: suspend () -> ImageBitmap? = { decodeSplash(activity, resId) }
        return load.startCoroutineUninterceptedOrReturn(continuation)
    }
}
