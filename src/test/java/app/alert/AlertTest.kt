/*
 * Robolectric tests of the alert bridge. Each test has WebviewPHPRuntime call Dialog.Alert with
 * its parameters and idles the main looper. It then checks the latest AlertDialog's title, message
 * and buttons, presses one button and reads the event the runtime recorded. Together the tests fix
 * how labels fill the positive, negative and neutral slots, the default OK button, the error
 * colour of destructive buttons, and that the payload's index is the label's position in the
 * caller's list.
 */
package app.alert

import android.app.AlertDialog
import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_NEUTRAL
import android.content.DialogInterface.BUTTON_POSITIVE
import android.os.Looper
import android.util.TypedValue
import com.meltetro.mobile.bridge.WebviewPHPRuntime
import com.meltetro.mobile.ui.MainActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class AlertTest {
    private val runtime = WebviewPHPRuntime()
    private lateinit var main: MainActivity

    @Before
    fun start() {
        // The recording runtime is made current before the activity is built, so anything that
        // reads WebviewPHPRuntime.current during setup sees this instance.
        WebviewPHPRuntime.current = runtime
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Runs everything posted to the main looper, so the dialog exists and the event is recorded
     * before the assertions read them.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The PHP side asks for an alert; the dialog shown. */
    private fun alert(vararg parameters: Pair<String, Any>): AlertDialog {
        runtime.callBridge("Dialog.Alert", mapOf(*parameters))
        idle()
        return ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
    }

    /** Presses the button in [slot]; the event the PHP side received. */
    private fun press(dialog: AlertDialog, slot: Int): JSONObject {
        dialog.getButton(slot).performClick()
        idle()
        // Any pressed button closes the dialog.
        assertFalse(dialog.isShowing)
        // Only the newest message of kind "event" counts, and its payload is parsed as JSON.
        return JSONObject(runtime.received.last { it.kind == "event" }.payload)
    }

    @Test
    fun thePressedButtonGoesBackToThePhpSide() {
        val dialog = alert(
            "title" to "Sync", "message" to "Sync now?", "buttons" to listOf("Now", "Not now", "Settings"),
            "id" to "a1", "event" to "App\\Events\\SyncChoice",
        )
        assertEquals("Sync", shadowOf(dialog).title)
        assertEquals("Sync now?", shadowOf(dialog).message)
        // With no styles, the three labels fill the positive, negative and neutral slots in list
        // order.
        assertEquals(listOf("Now", "Not now", "Settings"), listOf(BUTTON_POSITIVE, BUTTON_NEGATIVE, BUTTON_NEUTRAL).map { dialog.getButton(it).text })

        val payload = press(dialog, BUTTON_NEUTRAL)
        // The event is named by the class the caller passed.
        assertEquals("App\\Events\\SyncChoice", runtime.received.last().name)
        // Settings is third in the caller's list, so its index is 2.
        assertEquals(2, payload.getInt("index"))
        assertEquals("Settings", payload.getString("label"))
        assertEquals("a1", payload.getString("id"))
    }

    @Test
    fun withoutButtonsTheAlertHasOneOkButton() {
        val dialog = alert("title" to "Saved")
        assertEquals("OK", dialog.getButton(BUTTON_POSITIVE).text)
        val payload = press(dialog, BUTTON_POSITIVE)
        // When no event is given, the event takes the name DialogFunctions.EVENT_BUTTON.
        assertEquals(DialogFunctions.EVENT_BUTTON, runtime.received.last().name)
        assertEquals(0, payload.getInt("index"))
        assertEquals("OK", payload.getString("label"))
        // No id was passed, so the payload carries none.
        assertFalse(payload.has("id"))
    }

    @Test
    fun theFirstCancelButtonTakesTheNegativeSlotAndDestructiveButtonsTheErrorColour() {
        // Save goes to the positive slot, the first cancel style, Cancel, to the negative slot,
        // and the destructive Discard to the neutral slot.
        val dialog = alert(
            "buttons" to listOf("Save", "Discard", "Cancel", "Close"),
            "styles" to listOf("default", "destructive", "cancel", "cancel"),
        )
        // At most three buttons: "Close" is left out.
        assertEquals(listOf("Save", "Cancel", "Discard"), listOf(BUTTON_POSITIVE, BUTTON_NEGATIVE, BUTTON_NEUTRAL).map { dialog.getButton(it).text })

        val value = TypedValue()
        // The expected colour is the theme's colorError, or a fixed fallback when the theme does
        // not define one.
        val errorColour = if (main.theme.resolveAttribute(android.R.attr.colorError, value, true)) value.data else 0xFFB3261E.toInt()
        assertEquals(errorColour, dialog.getButton(BUTTON_NEUTRAL).currentTextColor)
        // The default-styled button does not take the error colour.
        assertNotEquals(errorColour, dialog.getButton(BUTTON_POSITIVE).currentTextColor)

        // The index is the button's place in the caller's list, not its slot.
        val payload = press(dialog, BUTTON_NEGATIVE)
        // Cancel is third in the caller's list, so its index is 2, although it sits in the
        // negative slot.
        assertEquals(2, payload.getInt("index"))
        assertEquals("Cancel", payload.getString("label"))
    }
}
