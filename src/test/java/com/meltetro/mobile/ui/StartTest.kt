/*
 * End-to-end checks of MainActivity started with a fresh WebviewPHPRuntime. The WebView loads the
 * start URL, the PHP app's native screen is composed, and its presses reach the runtime.
 * NativeElementBridge replaces the tree, the splash resource is decoded, and events are injected
 * into the page as Livewire dispatches only while RenderState.boolState is false. That flag is
 * shared, so it is reset after each test.
 */
package com.meltetro.mobile.ui

import android.os.Looper
import androidx.activity.compose.recordedComposition
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.ImageBitmap
import app.render.RenderState
import com.meltetro.mobile.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import com.meltetro.mobile.bridge.WebviewPHPRuntime
import com.meltetro.mobile.ui.nativerender.NativeElementBridge
import events.Interpolator
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val runtime = WebviewPHPRuntime()

    @Before
    fun useFreshRuntime() {
        WebviewPHPRuntime.current = runtime
    }

    @After
    fun clearPageState() {
        RenderState.boolState.value = false
    }

    @Test
    fun theStartLoadsThePhpAppsStartPageAndShowsItsScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Building and setting up the activity sets the static MainActivity.instance to it.
        assertEquals(activity, MainActivity.instance)
        val webView = activity.getWebViewHolder()!!.webView!!
        assertEquals(WebviewPHPRuntime.START_URL, shadowOf(webView).lastLoadedUrl)

        val screen = activity.recordedComposition!!.root
        // The sample screen is a stack screen: its title and action in the top bar, the page below.
        assertEquals(listOf("Home", "Meltetro", "A native screen sent by the PHP app.", "Left", "Right", "Tap me"),
            screen.findByKind("Text").map { it.text })
        assertEquals(1, screen.findByContentDescription("Refresh").size)
        screen.findByText("Tap me").single().click()
        // Other messages may arrive at start, so the press is picked by name. It carries
        // callbackId 1 and node id 7.
        val press = JSONObject(runtime.received.single { it.name == "press" }.payload)
        assertEquals(1, press.getInt("callbackId"))
        assertEquals(7, press.getInt("id"))

        // The new tree replaces the whole screen, top bar included, so "Next" is the only text
        // left.
        NativeElementBridge.updateTree("""{"id":1,"type":"text","props":{"text":"Next"}}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Next"), screen.findByKind("Text").map { it.text })
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theSplashIsDecodedFromItsResourceAndNoResourceLeavesItEmpty() {
        // The activity is only created, not set up, since the loader needs just the instance.
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        // Each pair is a resource id and the expected width. The splash drawable decodes 96 wide,
        // and id 0 leaves the state null.
        for ((resId, size) in listOf(R.drawable.splash to 96, 0 to null)) {
            val splash = mutableStateOf<ImageBitmap?>(null)
            // ActivityStateLoader(...) is cast to a suspend block on a CoroutineScope and run to
            // completion with runBlocking. That cast is the unchecked one suppressed above.
            runBlocking { (ActivityStateLoader(resId, activity, splash, null) as suspend CoroutineScope.() -> Any?).invoke(this) }
            assertEquals(size, splash.value?.width)
        }
    }

    @Test
    fun aNativeEventReachesThePhpSide() {
        // No activity is needed: the first argument goes out as callbackId and the second as id.
        NativeElementBridge.sendPressEvent(7, 42)
        val event = runtime.received.single()
        assertEquals("press", event.name)
        val payload = JSONObject(event.payload)
        assertEquals(7, payload.getInt("callbackId"))
        assertEquals(42, payload.getInt("id"))
    }

    @Test
    fun eventsAreInjectedIntoThePageUnlessItIsLoading() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val webView = shadowOf(activity.getWebViewHolder()!!.webView!!)

        // While the flag is true, dispatchEvent evaluates nothing in the WebView, even after
        // idling.
        RenderState.boolState.value = true
        Interpolator.dispatchEvent(activity, "App\\Events\\Ping", """{"n":1}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(webView.lastEvaluatedJavascript)

        RenderState.boolState.value = false
        // The event name holds a backslash and quotes, and each is escaped for the script's string
        // literals. The payload is embedded as given, and Livewire receives the event as "native:"
        // plus the name.
        Interpolator.dispatchEvent(activity, "App\\Events\\\"Quoted\"", """{"n":2}""")
        shadowOf(Looper.getMainLooper()).idle()
        val script = webView.lastEvaluatedJavascript
        assertTrue(script, script.contains("const payload = {\"n\":2};"))
        assertTrue(script, script.contains("event: \"App\\\\Events\\\\\\\"Quoted\\\"\""))
        assertTrue(script, script.contains("window.Livewire.dispatch(\"native:App\\\\Events\\\\\\\"Quoted\\\"\", payload)"))
    }
}
