/*
 * Exposes three bridge functions whose execute returns an empty map at once, while the real work
 * is posted to the main looper and the result arrives later as an event. CheckPermissions and
 * RequestPermissions post a LifecycleTask carrying the function, id and event class.
 * RequestPermissions reports directly when permission is already held, and otherwise launches
 * LocationActionActivity in request mode. GetCurrentPosition always launches the activity in
 * position mode. The shared helpers build the permission payloads and send events through
 * Interpolator, while LocationActionActivity sends its own results through NativeElementBridge.
 */
package com.telsarix.plugins.mobile_location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import app.lifecycle.LifecycleTask
import com.meltetro.mobile.bridge.BridgeFunction
import events.Interpolator
import org.json.JSONObject

/**
 * Native-side implementations for the mobile location plugin.
 *
 * Results are dispatched by fully-qualified event class name, on the UI thread.
 */
object TelsarixLocationFunctions {
    /**
     * Default event class names, used when the caller passes no string "event" parameter.
     */
    const val EVENT_LOCATION = "Native\\Mobile\\Events\\Geolocation\\LocationReceived"
    const val EVENT_REQUEST = "Native\\Mobile\\Events\\Geolocation\\PermissionRequestResult"
    const val EVENT_STATUS = "Native\\Mobile\\Events\\Geolocation\\PermissionStatusReceived"

    /**
     * Intent extra keys read back by LocationActionActivity in onCreate.
     */
    internal const val EXTRA_MODE = "telsarix_location_mode"
    internal const val EXTRA_EVENT = "telsarix_location_event"
    internal const val EXTRA_ID = "telsarix_location_id"
    internal const val EXTRA_FINE = "telsarix_location_fine"
    /**
     * Mode values: MODE_REQUEST only reports permissions, and any other mode fetches a location.
     */
    internal const val MODE_POSITION = "getCurrentPosition"
    internal const val MODE_REQUEST = "requestPermissions"

    internal const val TAG = "ExampleLocation"

    // ── Shared helpers ────────────────────────────────────────────────────────

    internal fun isGranted(context: Context, permission: String): Boolean =
        ActivityCompat.checkSelfPermission(
            context,
            permission,
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * Either grant counts, so coarse-only access returns true.
     */
    internal fun hasLocationPermission(context: Context): Boolean =
        isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION) ||
            isGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * Maps one permission to the string "granted" or "denied".
     */
    internal fun permissionStatus(context: Context, permission: String): String =
        if (isGranted(context, permission)) "granted" else "denied"

    /** Builds the permission status payload, adding [error] and [id] when given. */
    internal fun permissionPayload(
        context: Context,
        id: String?,
        error: String? = null,
    ): JSONObject =
        JSONObject()
            .apply {
                // "location" is granted if either permission is; for example, coarse granted with
                // fine denied gives location granted, coarseLocation granted and fineLocation
                // denied.
                put("location", if (hasLocationPermission(context)) "granted" else "denied")
                put(
                    "coarseLocation",
                    permissionStatus(context, Manifest.permission.ACCESS_COARSE_LOCATION),
                )
                put("fineLocation", permissionStatus(context, Manifest.permission.ACCESS_FINE_LOCATION))
                if (error != null) put("error", error)
                if (id != null) put("id", id)
            }

    /** Sends [payload] as the [eventClass] event. */
    internal fun dispatch(activity: FragmentActivity, eventClass: String, payload: JSONObject) {
        // The payload is sent to Interpolator serialized as a JSON string.
        Interpolator.dispatchEvent(activity, eventClass, payload.toString())
    }

    // ── Bridge functions ──────────────────────────────────────────────────────

    /** Read status only: returns immediately, does NOT prompt. */
    class CheckPermissions(private val activity: FragmentActivity) : BridgeFunction {
        override fun execute(parameters: Map<String, Any>): Map<String, Any> {
            // A missing or non-String id becomes null, so the payload carries no "id".
            val id = parameters["id"] as? String
            // A missing or non-String event falls back to EVENT_STATUS.
            val eventClass = parameters["event"] as? String ?: EVENT_STATUS
            // Posted to the main looper, so the caller gets the empty map before any result
            // exists.
            Handler(Looper.getMainLooper()).post(LifecycleTask(this, id, eventClass, 2))
            return emptyMap()
        }

        companion object {
            /**
             * JvmStatic lets callers from Java reach this as a static method.
             */
            @JvmStatic
            fun dispatchCheckResult(function: CheckPermissions, eventClass: String, id: String?) {
                // Reads the activity held by the given function instance rather than taking one as
                // an argument.
                val activity = function.activity
                dispatch(activity, eventClass, permissionPayload(activity, id))
            }
        }
    }

    /** Prompt the OS for the Location group, then report. */
    class RequestPermissions(private val activity: FragmentActivity) : BridgeFunction {
        override fun execute(parameters: Map<String, Any>): Map<String, Any> {
            val id = parameters["id"] as? String
            val eventClass = parameters["event"] as? String ?: EVENT_REQUEST
            Handler(Looper.getMainLooper()).post(LifecycleTask(this, id, eventClass, 3))
            return emptyMap()
        }

        companion object {
            @JvmStatic
            fun dispatchRequestResult(function: RequestPermissions, eventClass: String, id: String?) {
                val activity = function.activity
                // With permission already held, no prompt is needed and the status is reported at
                // once.
                if (hasLocationPermission(activity)) {
                    dispatch(activity, eventClass, permissionPayload(activity, id))
                } else {
                    // fineAccuracy has no effect here, since request mode never reaches provider
                    // selection.
                    LocationActionActivity.start(
                        activity = activity,
                        mode = MODE_REQUEST,
                        id = id,
                        event = eventClass,
                        fineAccuracy = false,
                    )
                }
            }
        }
    }

    /**
     * One-shot fix: prompt if needed, use a fresh cached fix when one is good
     * enough, otherwise take the first update any provider delivers.
     */
    class GetCurrentPosition(private val activity: FragmentActivity) : BridgeFunction {
        override fun execute(parameters: Map<String, Any>): Map<String, Any> {
            val id = parameters["id"] as? String
            val eventClass = parameters["event"] as? String ?: EVENT_LOCATION
            // A missing or non-Boolean value counts as false.
            val fineAccuracy = (parameters["fineAccuracy"] as? Boolean) ?: false
            Handler(Looper.getMainLooper()).post {
                // Launched without a permission check here, since the activity checks and prompts
                // itself.
                LocationActionActivity.start(
                    activity = activity,
                    mode = MODE_POSITION,
                    id = id,
                    event = eventClass,
                    fineAccuracy = fineAccuracy,
                )
            }
            // The location comes later as the event, never in this return value.
            return emptyMap()
        }
    }
}
