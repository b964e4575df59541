/*
 * Invoked with a pressed button's index and label, it builds a JSON payload and hands it, with
 * eventClass, to NativeActionCoordinator.dispatchEvent.
 */
package app.alert

import org.json.JSONObject

/**
 * What an alert's button does when pressed: the button's index in the caller's order and its label,
 * with the alert's id, go to the PHP side as the [eventClass] event.
 */
class ButtonCallback(
    @JvmField val coordinator: NativeActionCoordinator,
    @JvmField val eventClass: String,
    @JvmField val id: String?,
) : (Int, String) -> Unit {
    /**
     * For index 1, label "OK" and id "a7", the payload is {"index":1,"label":"OK","id":"a7"}.
     */
    override fun invoke(index: Int, label: String) {
        // A null id adds no key.
        val payload = JSONObject().put("index", index).put("label", label).put("id", id)
        NativeActionCoordinator.dispatchEvent(eventClass, payload.toString())
    }
}
