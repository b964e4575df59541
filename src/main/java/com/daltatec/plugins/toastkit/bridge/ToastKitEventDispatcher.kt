/*
 * Shared toast list and its event channel. Show adds toasts here, and ToastKitHost reads the list
 * and reports taps, actions and dismissals back. Each report becomes a JSON event sent through
 * NativeElementBridge, and hosts recompose whenever the snapshot list changes.
 */
package com.daltatec.plugins.toastkit.bridge

import androidx.compose.runtime.mutableStateListOf
import androidx.fragment.app.FragmentActivity
import com.daltatec.plugins.toastkit.model.ToastKitAction
import com.daltatec.plugins.toastkit.model.ToastKitConfiguration
import com.meltetro.mobile.ui.nativerender.NativeElementBridge
import org.json.JSONObject
import java.lang.ref.WeakReference

/** The toasts being shown, and what the user does with them, sent back to the PHP side as events. */
object ToastKitEventDispatcher {
    const val EVENT_TAPPED = "Native\\Mobile\\Events\\ToastKit\\ToastTapped"
    const val EVENT_ACTION = "Native\\Mobile\\Events\\ToastKit\\ToastActionPressed"
    const val EVENT_DISMISSED = "Native\\Mobile\\Events\\ToastKit\\ToastDismissed"

    /** In the order they were shown; each host shows those of its position. */
    val toasts = mutableStateListOf<ToastKitConfiguration>()

    private var activity = WeakReference<FragmentActivity>(null)

    /** The activity in front, whose hosts show the toasts. */
    fun bind(activity: FragmentActivity) {
        this.activity = WeakReference(activity)
    }

    fun show(toast: ToastKitConfiguration) {
        // runOnUiThread yields Unit, so the elvis branch runs only when no activity is bound or
        // the bound one has been collected; the toast is then added on the calling thread.
        activity.get()?.runOnUiThread { toasts += toast } ?: run { toasts += toast }
    }

    fun tapped(toast: ToastKitConfiguration) = send(EVENT_TAPPED, toast)

    fun actionPressed(toast: ToastKitConfiguration, action: ToastKitAction) {
        send(EVENT_ACTION, toast, action.id)
        dismiss(toast, "action")
    }

    /** Removes the toast; [reason] is "user", "timeout", "action" or "swipe". */
    fun dismiss(toast: ToastKitConfiguration, reason: String) {
        // remove returns false once the toast is gone, so a timeout after a swipe sends no second
        // event. Matching uses data-class equality.
        if (toasts.remove(toast)) send(EVENT_DISMISSED, toast, reason = reason)
    }

    private fun send(event: String, toast: ToastKitConfiguration, action: String? = null, reason: String? = null) =
        NativeElementBridge.sendNativeEvent(event, JSONObject().put("id", toast.id).putOpt("action", action).putOpt("reason", reason).toString())
}
