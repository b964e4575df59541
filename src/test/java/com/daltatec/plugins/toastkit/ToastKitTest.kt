/*
 * Runs ToastKit inside MainActivity. The installer puts ComposeView hosts on the decor view, found
 * here and keyed by their FrameLayout gravity, and the dispatcher is bound to the activity. Toasts
 * are shown by calling the bridge method "ToastKit.Show" with the JSON's fields as a map. What
 * each host shows is read from its recorded composition, and taps, actions, swipes and timeouts
 * come back as events in runtime.received.
 */
package com.daltatec.plugins.toastkit

import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ComposeView
import com.daltatec.plugins.toastkit.bridge.ToastKitEventDispatcher
import com.daltatec.plugins.toastkit.presentation.ToastKitHostInstaller
import com.meltetro.mobile.bridge.WebviewPHPRuntime
import com.meltetro.mobile.ui.MainActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Toasts the PHP side shows, in the host of their position over MainActivity, and what the user does with them. */
@RunWith(RobolectricTestRunner::class)
class ToastKitTest {
    private val runtime = WebviewPHPRuntime()
    private lateinit var hosts: Map<Int, ComposeView>

    @Before
    fun start() {
        WebviewPHPRuntime.current = runtime
        // The toast list is shared across tests, so it is cleared before each one.
        ToastKitEventDispatcher.toasts.clear()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ToastKitHostInstaller.INSTANCE.ensureAttached(activity)
        ToastKitEventDispatcher.bind(activity)
        val decor = activity.window.decorView as ViewGroup
        hosts = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<ComposeView>()
            .associateBy { (it.layoutParams as FrameLayout.LayoutParams).gravity }
        idle()
    }

    /**
     * The looper is idled, snapshot writes are applied, then the looper is idled again, so both
     * the recomposition and anything it posts have run.
     */
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun show(json: String) {
        val o = JSONObject(json)
        // Each top-level JSON key becomes a map entry holding its org.json value, so a nested
        // "actions" array stays a JSONArray.
        runtime.callBridge("ToastKit.Show", o.keys().asSequence().associateWith { o.get(it) })
        idle()
    }

    private fun host(gravity: Int): LayoutNode = hosts.getValue(gravity).recordedComposition!!.root
    private fun texts(gravity: Int) = host(gravity).findByKind("Text").map { it.text }
    /**
     * Keeps only "event" messages and shows each one as its class name after the last backslash,
     * followed by the JSON payload.
     */
    private fun events() = runtime.received.filter { it.kind == "event" }.map { it.name.substringAfterLast('\\') + " " + it.payload }

    @Test
    fun aToastShowsInItsPositionsHostWithItsOptionsAndTapsActionsAndDismissalsGoBack() {
        assertEquals(setOf(48, 17, 80), hosts.keys)
        show("""{"id":"t1","message":"Saved","position":"top","animation":"slide","direction":"left","text_align":"center",
            "text_size":"lg","text_weight":"bold","duration":0,"actions":[{"id":"undo","label":"Undo"}]}""")
        // Position "top" puts the message and its action button in the top host, and the bottom
        // host stays empty.
        assertEquals(listOf("Saved", "Undo"), texts(48))
        assertTrue(texts(80).isEmpty())
        val message = host(48).findByText("Saved").single()
        // text_size "lg" shows as 18sp and text_weight "bold" as weight 700.
        assertEquals("Center 18.0.sp FontWeight(700)", "${message.flags["textAlign"]} ${message.flags["fontSize"]} ${message.flags["fontWeight"]}")
        // Animation "slide" with direction "left" enters from -100% horizontally.
        assertTrue(host(48).findByKind("AnimatedContent").single().flags["transition"].toString().startsWith("slideInHorizontally(-100%"))

        // Tapping the message only reports ToastTapped. Pressing the action reports
        // ToastActionPressed and then dismisses the toast with reason "action".
        message.click()
        host(48).findByText("Undo").single().click()
        idle()
        assertTrue(texts(48).isEmpty())
        // With no position given, the toast goes to the bottom host. Its Dismiss icon is 20 in
        // size and black, and closing it reports reason "user".
        show("""{"id":"t2","message":"Sent","duration":0}""")
        val close = host(80).findByContentDescription("Dismiss").single()
        assertEquals("Icon 20 ${Color.Black}", "${close.kind} ${close.flags["size"]} ${close.flags["tint"]}")
        close.click()
        idle()
        assertEquals(listOf("""ToastTapped {"id":"t1"}""", """ToastActionPressed {"id":"t1","action":"undo"}""",
            """ToastDismissed {"id":"t1","reason":"action"}""", """ToastDismissed {"id":"t2","reason":"user"}"""), events())
    }

    @Test
    fun queuedToastsShowOneAtATimeStackedOnesTogetherAndTheyGoAfterTheirDuration() {
        // Both toasts use the default position and no strategy, so q2 waits behind q1. The "stack"
        // strategy shows s1 and s2 together in the center. Duration 0 keeps those two up, with no
        // timeout event.
        show("""{"id":"q1","message":"First","duration":1000}""")
        show("""{"id":"q2","message":"Second","duration":1000}""")
        show("""{"id":"s1","message":"A","position":"center","strategy":"stack","duration":0}""")
        show("""{"id":"s2","message":"B","position":"center","strategy":"stack","duration":0}""")
        assertEquals(listOf("First"), texts(80))
        assertEquals(listOf("A", "B"), texts(17))

        // Advancing the clock by q1's 1000 ms times it out, and q2 takes its place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        idle()
        assertEquals(listOf("Second"), texts(80))
        assertEquals(listOf("""ToastDismissed {"id":"q1","reason":"timeout"}"""), events())
    }

    @Test
    fun aCardDraggedPastTheThresholdIsDismissedAsASwipeAndAShorterDragSpringsBack() {
        // Duration 0, so only the drags can remove the card.
        show("""{"id":"w1","message":"Swipe me","duration":0}""")
        val card = host(80).findByText("Swipe me").single()
        // A 30 px horizontal drag stays under the threshold. The card remains, and the Row is left
        // with no graphicsLayer carrying arguments, meaning it is back at rest.
        card.drag(30f, 0f)
        idle()
        assertEquals(listOf("Swipe me"), texts(80))
        assertTrue(host(80).findByKind("Row").single().modifier.elements.none { it.name == "graphicsLayer" && it.args.isNotEmpty() })
        // The second drag, 40 left and 60 down, goes past the threshold, and the card is dismissed
        // with reason "swipe".
        card.drag(-40f, 60f)
        idle()
        assertTrue(texts(80).isEmpty())
        assertEquals(listOf("""ToastDismissed {"id":"w1","reason":"swipe"}"""), events())
    }
}
