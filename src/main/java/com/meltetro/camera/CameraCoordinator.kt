/*
 * Static helpers that wrap a result in a JSON object and dispatch it through Interpolator with the
 * coordinator's activity. Every payload carries success, plus files, path or error.
 */
package com.meltetro.camera

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import events.Interpolator
import org.json.JSONArray
import org.json.JSONObject

/** Hands the results of camera and gallery requests back to the PHP side as events of the given class. */
class CameraCoordinator(@JvmField val activity: FragmentActivity) {
    companion object {
        @JvmStatic
        fun sendJsonResult(event: String, result: JSONObject, coordinator: CameraCoordinator) {
            Interpolator.dispatchEvent(coordinator.activity, event, result.toString())
        }

        @JvmStatic
        fun sendListResult(coordinator: CameraCoordinator, paths: List<*>, event: String) {
            // Each path becomes one element of the files array.
            sendJsonResult(event, JSONObject().put("success", true).put("files", JSONArray(paths)), coordinator)
        }

        @JvmStatic
        fun sendError(coordinator: CameraCoordinator, event: String, error: Exception) {
            // A null message falls back to toString, so an IllegalStateException with no message
            // is sent as "java.lang.IllegalStateException".
            sendJsonResult(event, JSONObject().put("success", false).put("error", error.message ?: error.toString()), coordinator)
        }

        @JvmStatic
        fun sendUriResult(coordinator: CameraCoordinator, uri: Uri, event: String) {
            sendJsonResult(event, JSONObject().put("success", true).put("path", uri.toString()), coordinator)
        }
    }
}
