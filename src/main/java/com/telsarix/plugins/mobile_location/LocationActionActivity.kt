/*
 * Runs one location or permission request from Intent extras and reports exactly one JSON result
 * event, then finishes. onCreate prompts for permission when neither location permission is held,
 * and onPermissionReady then either reports permission status or starts requestLocation.
 * requestLocation uses a fresh cached fix, or else listens on providers and posts a timeout that
 * falls back to the freshest cached fix. deliver and fail both tear down through stopUpdates
 * before dispatching, and the finished flag keeps a late callback, the timeout or onDestroy from
 * sending a second event.
 */
package com.telsarix.plugins.mobile_location

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.meltetro.mobile.ui.nativerender.NativeElementBridge
import org.json.JSONObject

/**
 * Resolves the location result or permission request, sends it via
 * [NativeElementBridge.sendNativeEvent], then finishes.
 */
class LocationActionActivity : Activity() {
    /**
     * Only MODE_REQUEST is special-cased: it reports permission status, and every other value
     * fetches a location.
     */
    private var mode = TelsarixLocationFunctions.MODE_POSITION
    private var eventClass = TelsarixLocationFunctions.EVENT_LOCATION
    private var requestId: String? = null
    private var fineAccuracy = false

    /**
     * Set inside dispatchEvent on the first send, and checked by the timeout and onDestroy.
     */
    private var finished = false
    /**
     * manager, listener and handler are kept so stopUpdates can remove them; each stays null until
     * requestLocation reaches its step.
     */
    private var manager: LocationManager? = null
    private var listener: LocationListener? = null
    private var handler: Handler? = null
    /**
     * The cached fix that was too old to deliver at once, delivered only if the timeout fires
     * first.
     */
    private var fallbackLocation: Location? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mode = intent.getStringExtra(TelsarixLocationFunctions.EXTRA_MODE) ?: TelsarixLocationFunctions.MODE_POSITION
        // With no event extra, the default depends on the mode: MODE_REQUEST uses EVENT_REQUEST
        // and any other mode uses EVENT_LOCATION.
        eventClass = intent.getStringExtra(TelsarixLocationFunctions.EXTRA_EVENT)
            ?: if (mode == TelsarixLocationFunctions.MODE_REQUEST) {
                TelsarixLocationFunctions.EVENT_REQUEST
            } else {
                TelsarixLocationFunctions.EVENT_LOCATION
            }
        requestId = intent.getStringExtra(TelsarixLocationFunctions.EXTRA_ID)
        fineAccuracy = intent.getBooleanExtra(TelsarixLocationFunctions.EXTRA_FINE, false)

        // Either fine or coarse permission is enough to skip the prompt.
        if (TelsarixLocationFunctions.hasLocationPermission(this)) {
            onPermissionReady()
        } else {
            // The answer arrives in onRequestPermissionsResult under REQUEST_CODE.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                ),
                REQUEST_CODE,
            )
        }
    }

    /**
     * Removes the listener and pending timeout so neither outlives the activity. Closed before a
     * result was sent (and not only recreated), it sends an error so the caller still gets one.
     */
    override fun onDestroy() {
        stopUpdates()
        if (!finished && !isChangingConfigurations) fail("Location request was cancelled.")
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for any other request code are ignored.
        if (requestCode != REQUEST_CODE) return

        // Rechecks the real grant state rather than reading grantResults, so a coarse-only grant
        // still proceeds.
        if (TelsarixLocationFunctions.hasLocationPermission(this)) {
            onPermissionReady()
            return
        }

        // On denial, request mode still sends the per-permission status with an error, while
        // position mode sends the same failure shape that fail builds.
        if (mode == TelsarixLocationFunctions.MODE_REQUEST) {
            dispatchEvent(
                TelsarixLocationFunctions.permissionPayload(
                    this,
                    requestId,
                    error = "Location permission denied. Enable it in Settings.",
                ),
            )
        } else {
            dispatchEvent(
                JSONObject().apply {
                    put("success", false)
                    put("error", "Location permission denied. Enable it in Settings.")
                    if (requestId != null) put("id", requestId)
                },
            )
        }
        finish()
    }

    private fun onPermissionReady() {
        if (mode == TelsarixLocationFunctions.MODE_REQUEST) {
            dispatchEvent(TelsarixLocationFunctions.permissionPayload(this, requestId))
            finish()
        } else {
            requestLocation()
        }
    }

    /**
     * Resolves the location:
     *  - A cached fix is only trusted if it's recent enough.
     *  - Otherwise we listen on every enabled active provider and deliver the
     *    first update any of them delivers.
     *  - After the timeout, the freshest cached fix is delivered, or an error.
     */
    @SuppressLint("MissingPermission")
    private fun requestLocation() {
        // as? yields null instead of throwing when the service is missing or has another type.
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        if (locationManager == null) {
            fail("Location services are unavailable on this device.")
            return
        }
        // Stored before anything can fail so stopUpdates can later unregister the listener.
        manager = locationManager

        // Provider order matters for ties: maxByOrNull returns the first of equal times, so the
        // preferred provider wins a tie.
        val enabledProviders = enabledProviders(locationManager)
        if (enabledProviders.isEmpty()) {
            fail("Location services are turned off. Turn on GPS in Settings.")
            return
        }

        val now = System.currentTimeMillis()
        // Each provider's exception is dropped to null, so one failing provider does not hide the
        // others' fixes, and the newest fix by time is kept.
        val latestCached = enabledProviders
            .mapNotNull { provider ->
                try {
                    locationManager.getLastKnownLocation(provider)
                } catch (t: Throwable) {
                    null
                }
            }.maxByOrNull { it.time }

        // For example, a fix from 90 s ago gives 90_000 <= 120_000 and is delivered at once, while
        // one from 150 s ago becomes the fallback.
        if (latestCached != null && now - latestCached.time <= FRESH_FIX_MS) {
            deliver(latestCached)
            return
        }

        // The freshest cached fix, however stale, is kept for the timeout.
        fallbackLocation = latestCached

        // Main-looper handler that carries the timeout and is cleared by stopUpdates.
        handler = Handler(Looper.getMainLooper())
        val locationListener =
            object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    // deliver calls stopUpdates, so the other providers are unregistered, and an
                    // update already queued is dropped by the finished check.
                    deliver(location)
                }

                @Deprecated("Deprecated in Java")
                override fun onStatusChanged(
                    provider: String?,
                    status: Int,
                    extras: Bundle?,
                ) {
                }

                override fun onProviderEnabled(provider: String) = Unit

                override fun onProviderDisabled(provider: String) {
                    // Only logged: the other providers keep listening and the timeout still
                    // applies.
                    Log.d(TelsarixLocationFunctions.TAG, "Provider disabled while locating: $provider")
                }
            }
        listener = locationListener

        // Only active providers are listened to, not the passive one.
        val activeProviders = enabledProviders.filter { it != LocationManager.PASSIVE_PROVIDER }
        // For example, when only the passive provider is enabled, no live update is awaited and
        // the request fails here.
        if (activeProviders.isEmpty()) {
            fail("Location services are turned off. Turn on GPS in Settings.")
            return
        }

        // Updates are delivered on the main looper; the first one wins.
        for (provider in activeProviders) {
            // A provider that refuses registration is logged and skipped, and if every one fails,
            // only the timeout ends the request.
            try {
                // Zero minimum time and distance, so the first update any provider produces is
                // reported.
                locationManager.requestLocationUpdates(
                    provider,
                    0L,
                    0f,
                    locationListener,
                    Looper.getMainLooper(),
                )
            } catch (t: Throwable) {
                Log.w(TelsarixLocationFunctions.TAG, "Could not listen to $provider: ${t.message}")
            }
        }

        // After TIMEOUT_MS with no delivery, this sends the stale fallback if one exists, or else
        // an error.
        handler!!.postDelayed({
            if (finished) return@postDelayed
            val stale = fallbackLocation
            if (stale != null) {
                deliver(stale)
            } else {
                fail("Could not determine your location. Move to an open area and try again.")
            }
        }, TIMEOUT_MS)
    }

    private fun enabledProviders(locationManager: LocationManager): List<String> {
        // getProviders(true) lists only enabled providers, and a thrown exception is treated as
        // none enabled.
        val enabled = runCatching { locationManager.getProviders(true) }.getOrDefault(emptyList())
        val preferred =
            if (fineAccuracy && TelsarixLocationFunctions.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER)
            } else {
                listOf(LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER, LocationManager.GPS_PROVIDER)
            }
        // Enabled providers in preferred order; all enabled ones if none is preferred.
        return preferred.filter { it in enabled }.ifEmpty { enabled }
    }

    private fun stopUpdates() {
        // A null token removes the pending timeout and anything else posted to this handler.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        // Removal errors are swallowed so teardown always completes, and nulling the fields makes
        // repeat calls no-ops.
        listener?.let { l -> runCatching { manager?.removeUpdates(l) } }
        listener = null
    }

    private fun deliver(location: Location) {
        // Stops listening before sending so no later update or timeout runs.
        stopUpdates()
        dispatchEvent(
            JSONObject().apply {
                put("success", true)
                put("latitude", location.latitude)
                put("longitude", location.longitude)
                // accuracy is omitted when the fix carries none.
                if (location.hasAccuracy()) put("accuracy", location.accuracy.toDouble())
                // A non-positive fix time is replaced by the current time.
                put("timestamp", if (location.time > 0) location.time else System.currentTimeMillis())
                // A null provider is sent as an empty string.
                put("provider", location.provider ?: "")
                if (requestId != null) put("id", requestId)
            },
        )
        finish()
    }

    private fun fail(message: String) {
        stopUpdates()
        dispatchEvent(
            JSONObject().apply {
                put("success", false)
                put("error", message)
                if (requestId != null) put("id", requestId)
            },
        )
        finish()
    }

    /** Sends the result as a native event, at most once. */
    private fun dispatchEvent(payload: JSONObject) {
        // Every result path funnels through here, so the first payload wins and later ones are
        // dropped.
        if (finished) return
        finished = true
        NativeElementBridge.sendNativeEvent(eventClass, payload.toString())
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult to recognise this activity's own prompt.
         */
        private const val REQUEST_CODE = 8107

        /** A cached fix this fresh is returned immediately (2 minutes). */
        private const val FRESH_FIX_MS = 120_000L

        /** How long to wait for an update before falling back (30 s). */
        private const val TIMEOUT_MS = 30_000L

        /**
         * Builds the launching Intent from its arguments; a null id adds no extra, so requestId
         * stays null and no payload carries "id".
         */
        fun start(
            activity: FragmentActivity,
            mode: String,
            id: String?,
            event: String,
            fineAccuracy: Boolean,
        ) {
            Intent(activity, LocationActionActivity::class.java)
                .apply {
                    putExtra(TelsarixLocationFunctions.EXTRA_MODE, mode)
                    putExtra(TelsarixLocationFunctions.EXTRA_EVENT, event)
                    putExtra(TelsarixLocationFunctions.EXTRA_FINE, fineAccuracy)
                    if (id != null) putExtra(TelsarixLocationFunctions.EXTRA_ID, id)
                    // The activity opens without a transition animation.
                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    activity.startActivity(this)
                }
        }
    }
}
