/*
 * Posts each event to the main thread's looper, where LifecycleTask with kind 4 delivers it, so
 * callers on any thread may use it.
 */
package events

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.lifecycle.LifecycleTask

/** Hands a native event (an event class of the PHP app and its JSON payload) to the page of the activity. */
object Interpolator {
    @JvmStatic
    fun dispatchEvent(activity: Activity, event: String, payloadJson: String) {
        Handler(Looper.getMainLooper()).post(LifecycleTask(4, activity, payloadJson, event))
    }
}
