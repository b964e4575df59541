/*
 * Drives the Location bridge functions through WebviewPHPRuntime.callBridge inside a MainActivity,
 * and checks what reaches the page and the PHP side. A permission check, or a request whose
 * permission is already held, answers at once with JavaScript evaluated in the WebView, which
 * pagePayload reads back. Other requests and position lookups start LocationActionActivity, which
 * the test builds itself from the recorded intent; its results arrive as events in
 * runtime.received. Permissions, provider state and cached locations are set through Robolectric
 * shadows. The main looper is idled after each call, or moved on 30 seconds to reach a timeout.
 */
package com.telsarix.plugins.mobile_location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import org.robolectric.RuntimeEnvironment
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LocationFunctionsTest {
    private val runtime = WebviewPHPRuntime()
    private lateinit var main: MainActivity
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        WebviewPHPRuntime.current = runtime
        // The activity is built after the runtime is installed, so bridge calls made during the
        // test go to this runtime.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun grant(vararg permissions: String) = shadowOf(app).grantPermissions(*permissions)

    /** What the page received: the payload of the last event injected into the WebView. */
    private fun pagePayload(): JSONObject {
        val script = shadowOf(main.getWebViewHolder()!!.webView!!).lastEvaluatedJavascript
        // Keeps the text between "const payload = " and the next ";\n", so the event script "const
        // payload = {...};\n..." yields the JSON object. A script in another shape makes
        // JSONObject throw.
        return JSONObject(script.substringAfter("const payload = ").substringBefore(";\n"))
    }

    /** Runs the LocationActionActivity that the function started, as the system would. */
    private fun runStartedActivity(): LocationActionActivity {
        val intent = shadowOf(main).nextStartedActivity
        // Checks the intent's target first, so starting the wrong activity fails here instead of
        // inside the build below.
        assertEquals(LocationActionActivity::class.java.name, intent.component!!.className)
        // Building the activity from the captured intent gives it the same extras the bridge
        // function put there.
        return Robolectric.buildActivity(LocationActionActivity::class.java, intent).setup().get()
    }

    /**
     * Takes the most recent event; last throws NoSuchElementException when no event has arrived,
     * which fails the test.
     */
    private fun phpEvent(): JSONObject = JSONObject(runtime.received.last { it.kind == "event" }.payload)

    private fun enableNetworkProvider(): LocationManager {
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        return manager
    }

    /** The fix every enabled provider has cached (a simulated update is cached by the passive provider too). */
    private fun cache(manager: LocationManager, location: Location?) {
        // Both providers get the same location, so the result does not depend on which provider
        // the code reads.
        for (provider in listOf(LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER)) {
            shadowOf(manager).setLastKnownLocation(provider, location)
        }
    }

    private fun fix(ageMs: Long) = Location(LocationManager.NETWORK_PROVIDER).apply {
        latitude = 48.85
        longitude = 2.35
        accuracy = 12f
        // The age is counted back from the current time, so fix(ageMs = 10_000) is 10 seconds old
        // and fix(ageMs = 600_000) is 10 minutes old.
        time = System.currentTimeMillis() - ageMs
    }

    @Test
    fun checkPermissionsReportsEachPermissionWithTheId() {
        grant(Manifest.permission.ACCESS_COARSE_LOCATION)
        runtime.callBridge("Location.CheckPermissions", mapOf("id" to "c1"))
        idle()
        val payload = pagePayload()
        // With only coarse access granted, "location" still reports granted while fineLocation
        // reports denied.
        assertEquals("granted", payload.getString("location"))
        assertEquals("granted", payload.getString("coarseLocation"))
        assertEquals("denied", payload.getString("fineLocation"))
        assertEquals("c1", payload.getString("id"))
    }

    @Test
    fun requestPermissionsReportsAtOnceWhenHeldAndAsksOtherwise() {
        grant(Manifest.permission.ACCESS_FINE_LOCATION)
        runtime.callBridge("Location.RequestPermissions", mapOf("id" to "r1"))
        idle()
        assertEquals("granted", pagePayload().getString("fineLocation"))
        // Because the permission is already held, the answer comes straight back and no activity
        // is started to ask.
        assertEquals(null, shadowOf(main).nextStartedActivity)

        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        runtime.callBridge("Location.RequestPermissions", mapOf("id" to "r2"))
        idle()
        val asking = runStartedActivity()
        // The result is delivered by hand with the request code the test passes. The denial
        // becomes an error event carrying id r2, and the activity finishes itself.
        asking.onRequestPermissionsResult(8107, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_DENIED))
        val denied = phpEvent()
        assertEquals("Location permission denied. Enable it in Settings.", denied.getString("error"))
        assertEquals("r2", denied.getString("id"))
        assertTrue(asking.isFinishing)

        runtime.callBridge("Location.RequestPermissions", mapOf("id" to "r3"))
        idle()
        val granting = runStartedActivity()
        // The grant is applied before the callback, so the permission state matches the result the
        // callback reports.
        grant(Manifest.permission.ACCESS_FINE_LOCATION)
        granting.onRequestPermissionsResult(8107, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals("granted", phpEvent().getString("location"))
        assertFalse(phpEvent().has("error"))
    }

    @Test
    fun getCurrentPositionDeliversAFreshCachedFix() {
        grant(Manifest.permission.ACCESS_FINE_LOCATION)
        // A cached location that is 10 seconds old counts as fresh, so it is answered without
        // waiting for an update.
        cache(enableNetworkProvider(), fix(ageMs = 10_000))
        runtime.callBridge("Location.GetCurrentPosition", mapOf("id" to "p1"))
        idle()
        runStartedActivity()
        // The location event is taken from the last received message of any kind, so it must be
        // the final thing the runtime got.
        val event = runtime.received.last()
        assertEquals(TelsarixLocationFunctions.EVENT_LOCATION, event.name)
        val payload = JSONObject(event.payload)
        assertTrue(payload.getBoolean("success"))
        assertEquals(48.85, payload.getDouble("latitude"), 1e-9)
        assertEquals(2.35, payload.getDouble("longitude"), 1e-9)
        assertEquals(12.0, payload.getDouble("accuracy"), 1e-6)
        assertEquals("network", payload.getString("provider"))
        assertEquals("p1", payload.getString("id"))
    }

    @Test
    fun withoutAFreshFixTheFirstUpdateWinsElseTheTimeoutAnswers() {
        grant(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = enableNetworkProvider()
        runtime.callBridge("Location.GetCurrentPosition", emptyMap())
        idle()
        runStartedActivity()
        // With no cached location, the request waits, and the first simulated update (latitude
        // 1.5) is what gets answered.
        shadowOf(manager).simulateLocation(fix(ageMs = 0).apply { latitude = 1.5 })
        idle()
        assertEquals(1.5, phpEvent().getDouble("latitude"), 1e-9)

        cache(manager, fix(ageMs = 600_000))
        runtime.callBridge("Location.GetCurrentPosition", emptyMap())
        idle()
        runStartedActivity()
        // A 10-minute-old cached location is not answered at once; after 30 seconds the timeout
        // answers with that older location instead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals(48.85, phpEvent().getDouble("latitude"), 1e-9)

        cache(manager, null)
        runtime.callBridge("Location.GetCurrentPosition", mapOf("id" to "p3"))
        idle()
        runStartedActivity()
        // With nothing cached and no update arriving, the timeout answers with a failure that
        // still carries the caller's id.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        val failed = phpEvent()
        assertFalse(failed.getBoolean("success"))
        assertEquals("Could not determine your location. Move to an open area and try again.", failed.getString("error"))
        assertEquals("p3", failed.getString("id"))

        // Closed while it still waits, the activity answers with an error all the same.
        runtime.callBridge("Location.GetCurrentPosition", mapOf("id" to "p4"))
        idle()
        // The activity is destroyed while it is still waiting, before any location or timeout.
        Robolectric.buildActivity(LocationActionActivity::class.java, shadowOf(main).nextStartedActivity).setup().destroy()
        assertFalse(phpEvent().getBoolean("success"))
        // The error still carries id p4, so the caller can match the failure to its own request.
        assertEquals("p4", phpEvent().getString("id"))
    }
}
