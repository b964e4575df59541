/*
 * Turns an alert request from the PHP bridge into a call on the activity's NativeActionCoordinator
 * fragment. Alert.execute reads the parameters, posts the launch to the main thread and returns at
 * once. coordinator finds or adds the fragment under COORDINATOR_TAG, so every alert of an
 * activity goes through the same one.
 */
package app.alert

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.meltetro.mobile.bridge.BridgeFunction

/** The alert bridge function: NativeActionCoordinator shows the dialog and reports the pressed button. */
object DialogFunctions {
    /** A fully-qualified event class name; the doubled backslash in source is one at runtime. */
    const val EVENT_BUTTON = "Native\\Mobile\\Events\\Alert\\ButtonPressed"

    /** The tag under which the activity hosts its coordinator. */
    const val COORDINATOR_TAG = "NativeActionCoordinator"

    /** The activity's coordinator; it is added on first use, on the main thread. */
    internal fun coordinator(activity: FragmentActivity): NativeActionCoordinator {
        val fragments = activity.supportFragmentManager
        // commitNow adds the fragment synchronously, so the next lookup under the tag finds it and
        // no second coordinator is added.
        return fragments.findFragmentByTag(COORDINATOR_TAG) as? NativeActionCoordinator
            ?: NativeActionCoordinator().also { fragments.beginTransaction().add(it, COORDINATOR_TAG).commitNow() }
    }

    /** Shows an alert with up to three buttons; the pressed one comes back as the event class given. */
    class Alert(private val activity: FragmentActivity) : BridgeFunction {
        override fun execute(parameters: Map<String, Any>): Map<String, Any> {
            val title = parameters["title"] as? String ?: ""
            val message = parameters["message"] as? String ?: ""
            // Each element becomes text through toString, so 2 gives "2" and a null element gives
            // "null"; a missing or non-list value gives no buttons.
            val buttons = (parameters["buttons"] as? List<*>)?.map { it.toString() }?.toTypedArray() ?: emptyArray()
            val styles = (parameters["styles"] as? List<*>)?.map { it.toString() }?.toTypedArray() ?: emptyArray()
            val id = parameters["id"] as? String
            val eventClass = parameters["event"] as? String ?: EVENT_BUTTON
            // Because the launch is posted, execute returns its empty map before the alert shows;
            // the pressed button arrives later as the event.
            Handler(Looper.getMainLooper()).post {
                coordinator(activity).launchAlert(title, message, buttons, styles, id, eventClass)
            }
            return emptyMap()
        }
    }
}
