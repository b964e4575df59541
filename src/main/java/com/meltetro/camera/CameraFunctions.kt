package com.meltetro.camera

import androidx.fragment.app.FragmentActivity
import events.Interpolator
import org.json.JSONObject

/** Camera bridge functions. */
object CameraFunctions {
    class GetPhoto(private val activity: FragmentActivity) {
        companion object {
            /** Reports the path of the photo taken, as the [event] class. */
            @JvmStatic
            fun dispatchPhotoResult(function: GetPhoto, event: String, path: String) {
                Interpolator.dispatchEvent(function.activity, event, JSONObject().put("success", true).put("path", path).toString())
            }
        }
    }
}
