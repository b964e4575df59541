/*
 * Photo capture for the PHP side. GetPhoto.execute returns an empty map at once and, on the main
 * thread, registers a result launcher and starts the camera app. onCaptured saves the returned
 * preview bitmap as a JPEG in the cache directory. A LifecycleTask posted to the main thread then
 * reports the path, or the failure, as the requested event class.
 */
package com.meltetro.camera

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import app.lifecycle.LifecycleTask
import com.meltetro.mobile.bridge.BridgeFunction
import events.Interpolator
import org.json.JSONObject
import java.io.File
import java.io.IOException

/** Camera bridge functions. */
object CameraFunctions {
    /** A fully-qualified event class name; each doubled backslash in source is one at runtime. */
    const val EVENT_PHOTO = "Native\\Mobile\\Events\\Camera\\PhotoTaken"

    /**
     * Takes a photo with the camera app. Returns at once; the path of the photo (a JPEG in the cache
     * directory), or the error, arrives later as the event class given ([EVENT_PHOTO] by default).
     */
    class GetPhoto(private val activity: FragmentActivity) : BridgeFunction {
        override fun execute(parameters: Map<String, Any>): Map<String, Any> {
            // A missing or non-string event falls back to EVENT_PHOTO.
            val eventClass = parameters["event"] as? String ?: EVENT_PHOTO
            // Registering and launching happen on the main looper, whatever thread execute runs
            // on.
            Handler(Looper.getMainLooper()).post {
                val launcher = activity.activityResultRegistry.register("Camera.GetPhoto", ActivityResultContracts.StartActivityForResult()) {
                    onCaptured(it, eventClass)
                }
                try {
                    // If no app can handle the capture intent, launch throws
                    // ActivityNotFoundException, and an error is reported instead of a photo.
                    launcher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
                } catch (e: ActivityNotFoundException) {
                    sendError(eventClass, e)
                }
            }
            return emptyMap()
        }

        /** Without EXTRA_OUTPUT the camera app returns a preview bitmap as the "data" extra. */
        private fun onCaptured(result: ActivityResult, eventClass: String) {
            @Suppress("DEPRECATION")
            val photo = result.data?.getParcelableExtra<Bitmap>("data")
            // A cancelled capture and a result without the bitmap both become the same "No photo
            // was taken" error.
            if (result.resultCode != Activity.RESULT_OK || photo == null) {
                sendError(eventClass, IllegalStateException("No photo was taken"))
                return
            }
            try {
                val file = File(activity.cacheDir, "photo_${System.currentTimeMillis()}.jpg")
                // Saved as JPEG at quality 90. use closes the stream even when writing throws, and
                // an IOException becomes an error event.
                file.outputStream().use { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                Handler(Looper.getMainLooper()).post(LifecycleTask(this, file.absolutePath, eventClass, DISPATCH_PHOTO))
            } catch (e: IOException) {
                sendError(eventClass, e)
            }
        }

        private fun sendError(eventClass: String, error: Exception) {
            // Errors go through a LifecycleTask of kind 12 built around a CameraCoordinator for
            // the same activity, posted to the main thread.
            Handler(Looper.getMainLooper()).post(LifecycleTask(CameraCoordinator(activity), error, eventClass, 12))
        }

        companion object {
            /** LifecycleTask's kinds past 13 all dispatch a photo result. */
            private const val DISPATCH_PHOTO = 14

            /** Reports the path of the photo taken, as the [event] class. */
            @JvmStatic
            fun dispatchPhotoResult(function: GetPhoto, event: String, path: String) {
                // Same payload shape as CameraCoordinator.sendUriResult, but with the file's
                // absolute path instead of a URI string.
                Interpolator.dispatchEvent(function.activity, event, JSONObject().put("success", true).put("path", path).toString())
            }
        }
    }
}
