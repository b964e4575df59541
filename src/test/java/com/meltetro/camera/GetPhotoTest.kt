/*
 * Exercises the Camera.GetPhoto bridge call in MainActivity. The call starts an
 * ACTION_IMAGE_CAPTURE activity, the test answers it through Robolectric's shadow, and the outcome
 * reaches the page as JavaScript evaluated in the WebView. That script names the event and embeds
 * a payload object, which payload() reads back.
 */
package com.meltetro.camera

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.provider.MediaStore
import com.meltetro.mobile.bridge.WebviewPHPRuntime
import com.meltetro.mobile.ui.MainActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GetPhotoTest {
    private val runtime = WebviewPHPRuntime()
    private lateinit var main: MainActivity

    @Before
    fun start() {
        WebviewPHPRuntime.current = runtime
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The PHP side asks for a photo; the camera app answers with [resultCode] and [data]. Returns the page's script. */
    private fun takePhoto(parameters: Map<String, Any>, resultCode: Int, data: Intent?): String {
        runtime.callBridge("Camera.GetPhoto", parameters)
        idle()
        // The capture must be the next activity started for result, and its answer is delivered
        // with that same intent.
        val capture = shadowOf(main).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        shadowOf(main).receiveResult(capture.intent, resultCode, data)
        idle()
        return shadowOf(main.getWebViewHolder()!!.webView!!).lastEvaluatedJavascript
    }

    /**
     * Takes the JSON text between "const payload = " and the next ";\n" in the script.
     */
    private fun payload(script: String) = JSONObject(script.substringAfter("const payload = ").substringBefore(";\n"))

    @Test
    fun thePhotoTakenReachesThePageAsAFile() {
        val preview = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888)
        // The camera's answer carries a 4x3 bitmap as the "data" extra, and the payload's path
        // names a file that is not empty.
        val script = takePhoto(emptyMap(), Activity.RESULT_OK, Intent().putExtra("data", preview))
        // Without an event parameter, the default PhotoTaken event class is used. Its backslashes
        // appear doubled inside the script's string literal.
        assertTrue(script, script.contains("event: \"Native\\\\Mobile\\\\Events\\\\Camera\\\\PhotoTaken\""))
        val payload = payload(script)
        assertTrue(payload.getBoolean("success"))
        assertTrue(File(payload.getString("path")).length() > 0)
    }

    @Test
    fun aCancelledCaptureReachesThePageAsAnError() {
        // An "event" parameter replaces the default name. A cancelled capture sends success false
        // with the error "No photo was taken".
        val script = takePhoto(mapOf("event" to "App\\Events\\Snap"), Activity.RESULT_CANCELED, null)
        assertTrue(script, script.contains("event: \"App\\\\Events\\\\Snap\""))
        val payload = payload(script)
        assertFalse(payload.getBoolean("success"))
        assertEquals("No photo was taken", payload.getString("error"))
    }
}
