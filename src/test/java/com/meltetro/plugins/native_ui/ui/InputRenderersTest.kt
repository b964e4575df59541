/*
 * Renders text inputs, checkboxes, sliders and date and time pickers from PHP-side JSON and drives
 * them as a user would. Assertions cover the recorded flags and the event messages sent to the PHP
 * runtime. show keeps one composition for the whole test and swaps the screen through a mutable
 * state, so a later tree reaches the same fields the way a PHP reply would. The main looper's
 * clock is advanced in milliseconds to test debounced sends and sends that wait for focus loss.
 * sent() keeps only event messages, formatted as type, callbackId, node id and value.
 */
package com.meltetro.plugins.native_ui.ui

import android.os.Looper
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.RecordedComposition
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import app.render.NativeUINode
import app.render.RenderNode
import app.render.NodeTreeParser
import com.meltetro.mobile.bridge.WebviewPHPRuntime
import com.meltetro.mobile.bridge.plugins.registerPluginRenderers
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalTime

/** Input nodes from the PHP side's JSON, rendered through the registered renderers; what they send reaches the PHP side. */
@RunWith(RobolectricTestRunner::class)
class InputRenderersTest {
    /**
     * Every test gets its own runtime instance, which becomes current before renderers are
     * registered.
     */
    private val php = WebviewPHPRuntime()

    @Before
    fun setUp() {
        WebviewPHPRuntime.current = php
        registerPluginRenderers()
    }

    /**
     * The composition reads this state, so each later write re-renders the same composition with
     * the new tree.
     */
    private val screen = mutableStateOf<NativeUINode?>(null)

    /** Shows [json] as the PHP side's screen; a later call sends a new screen into the same composition. */
    private fun show(json: String): LayoutNode {
        // Only the first call starts a composition; later calls only replace the tree.
        val first = screen.value == null
        screen.value = NodeTreeParser.parse(JSONObject(json))
        if (first) root = RecordedComposition.start { screen.value?.let { RenderNode(it) } }.root
        // The write happened outside a snapshot, so it must be published for the composition to
        // see the new tree.
        Snapshot.sendApplyNotifications()
        idle()
        return root
    }

    /**
     * Assigned by the first show and reused by every later one.
     */
    private lateinit var root: LayoutNode

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The events the PHP side received, as "type callbackId id value". */
    private fun sent() = php.received.filter { it.kind == "event" }.map {
        val e = JSONObject(it.payload)
        "${e.getString("type")} ${e.getInt("callbackId")} ${e.getInt("id")} ${e.opt("value")}"
    }

    private fun type(field: LayoutNode, text: String) {
        // The cursor is put at the end of the new text, as after typing.
        field.changeValue(TextFieldValue(text, TextRange(text.length)))
        idle()
    }

    @Test
    fun typingInATextInputSendsTheTextAsItsSyncModeSays() {
        val root = show(
            """{"id":1,"type":"column","children":[
               {"id":2,"type":"outlined_text_input","props":{"label":"Name","value":"Al","on_change":7}},
               {"id":3,"type":"filled_text_input","props":{"placeholder":"Search","sync":"debounce","debounce_ms":300,"on_change":8}},
               {"id":4,"type":"bare_text_input","props":{"sync":"blur","on_change":9}}]}"""
        )
        val (outlined, filled, bare) = Triple(root.findByKind("OutlinedTextField").single(),
            root.findByKind("TextField").single(), root.findByKind("BasicTextField").single())
        assertEquals("Al", outlined.text)
        // The label is composed as the field's one child, the same way the filled input shows its
        // placeholder.
        assertEquals(listOf("Name"), outlined.children.map { it.text })
        assertEquals(listOf("Search"), filled.children.map { it.text })

        type(outlined, "Ali")
        assertEquals("Ali", outlined.text)
        // Without a sync mode each change is sent at once.
        assertEquals(listOf("text_change 7 2 Ali"), sent())

        // "a" and then "ab" are typed inside the 300 ms debounce.
        type(filled, "a")
        type(filled, "ab")
        idle(299)
        // At 299 ms nothing new has been sent; the one event is the earlier "Ali".
        assertEquals(1, sent().size)
        idle(1)
        // At 300 ms only the last text "ab" is sent, once.
        assertEquals("text_change 8 3 ab", sent().last())

        type(bare, "x")
        // A blur-synced input sends nothing while it is being typed into.
        assertEquals(2, sent().size)
        @Suppress("UNCHECKED_CAST")
        val onFocusChanged = bare.modifier.elements.single { it.name == "onFocusChanged" }.args[0] as (FocusState) -> Unit
        // Losing focus sends the text typed so far.
        onFocusChanged(object : FocusState { override val isFocused = false; override val hasFocus = false })
        idle()
        assertEquals("text_change 9 4 x", sent().last())
    }

    @Test
    fun aCheckboxSendsItsNewState() {
        val root = show("""{"id":1,"type":"checkbox","props":{"label":"Agree","on_change":5}}""")
        root.findByText("Agree").single().click()
        idle()
        assertEquals(true, root.findByKind("Checkbox").single().flags["checked"])
        assertEquals(listOf("toggle_change 5 1 true"), sent())
    }

    @Test
    fun disabledInputsTakeNoInputAndSendNothing() {
        val root = show("""{"id":1,"type":"column","children":[
            {"id":2,"type":"checkbox","props":{"label":"Agree","on_change":5,"disabled":true}},
            {"id":3,"type":"slider","props":{"on_change":6,"disabled":true}},
            {"id":4,"type":"filled_text_input","props":{"on_change":7,"disabled":true}},
            {"id":5,"type":"date_picker","props":{"on_change":8,"disabled":true}}]}""")
        // The date picker's field is the only OutlinedTextField here, and clicking it opens
        // nothing.
        root.findByText("Agree").single().click()
        root.findByKind("OutlinedTextField").single().click()
        idle()
        assertEquals(false, root.findByKind("Checkbox").single().flags["checked"])
        assertEquals(emptyList<LayoutNode>(), root.findByKind("DatePicker"))
        // The disabled slider and the disabled filled input are composed with no callbacks at all.
        assertEquals(listOf(emptyMap<String, Any>(), emptyMap()),
            listOf(root.findByKind("Slider").single().callbacks, root.findByKind("TextField").single().callbacks))
        assertEquals(emptyList<String>(), sent())
    }

    @Test
    fun aSliderSendsEachNewPositionSnappedToItsSteps() {
        val root = show("""{"id":1,"type":"slider","props":{"label":"Volume","min":0,"max":10,"step":2,"value":4,"on_change":3}}""")
        val slider = root.findByKind("Slider").single()
        assertEquals(4f, slider.flags["value"])
        // steps counts the stops strictly between min and max: (10 - 0) / 2 - 1 = 4.
        assertEquals(4, slider.flags["steps"])
        // 6.7 snaps down to 6, and so does the later 6.2.
        slider.changeValue(6.7f)
        idle()
        slider.changeValue(6.2f)
        idle()
        assertEquals(6f, slider.flags["value"])
        // The second change lands on the same 6, so only one event is sent.
        assertEquals(listOf("slider_change 3 1 6"), sent())
        // The label appears once, not twice.
        assertEquals(1, root.findByText("Volume").size)
    }

    @Test
    fun aDatePickerOpensOnTapAndSendsThePickedDay() {
        val root = show("""{"id":1,"type":"date_picker","props":{"label":"Due","value":"2024-05-01","on_change":4}}""")
        val field = root.findByKind("OutlinedTextField").single()
        assertEquals("2024-05-01", field.text)
        field.click()
        idle()
        val picker = root.findByKind("DatePicker").single()
        // The field's day reaches the picker as epoch milliseconds.
        assertEquals(1714521600000L, picker.flags["value"])
        picker.changeValue(1718409600000L)
        idle()
        root.findByText("OK").single().click()
        idle()
        // Pressing OK closes the dialog and writes the picked day back into the field as
        // yyyy-MM-dd.
        assertEquals(emptyList<LayoutNode>(), root.findByKind("DatePickerDialog"))
        assertEquals("2024-06-15", field.text)
        assertEquals(listOf("select_change 4 1 2024-06-15"), sent())
    }

    @Test
    fun aDatePickerSendsThePickedTimeAndDateTimeInItsFormatAndZoneAndRefusesADayOutOfItsBounds() {
        val root = show("""{"id":1,"type":"column","children":[
            {"id":2,"type":"date_picker","props":{"mode":"time","value":"08:15","on_change":4}},
            {"id":3,"type":"date_picker","props":{"mode":"datetime","format":"yyyy-MM-dd'T'HH:mmXXX","timezone":"Europe/Berlin",
              "min":"2024-06-01","max":"2024-06-30","on_change":5}}]}""")
        val (time, dateTime) = root.findByKind("OutlinedTextField")
        time.click()
        idle()
        val clock = root.findByKind("TimePicker").single()
        // In time mode the picker starts from the field's HH:mm value.
        assertEquals("08:15", clock.flags["value"])
        clock.changeValue(LocalTime.of(9, 30))
        idle()
        root.findByText("OK").single().click()
        idle()
        assertEquals("09:30", time.text)

        dateTime.click()
        idle()
        val picker = root.findByKind("DatePicker").single()
        // This day falls outside min and max, so it is refused and the picker's value stays null.
        picker.changeValue(1719792000000L)
        idle()
        assertEquals(null, picker.flags["value"])
        picker.changeValue(1718409600000L)
        idle()
        // In datetime mode the first OK moves on to a time picker instead of sending.
        root.findByText("OK").single().click()
        idle()
        root.findByKind("TimePicker").single().changeValue(LocalTime.of(18, 5))
        idle()
        root.findByText("OK").single().click()
        idle()
        assertEquals(emptyList<LayoutNode>(), root.findByKind("TimePicker"))
        // The date-time value is sent in the given format and zone; in June Berlin is two hours
        // ahead of UTC, hence +02:00.
        assertEquals(listOf("select_change 4 2 09:30", "select_change 5 3 2024-06-15T18:05+02:00"), sent())
    }

    @Test
    fun aSecureInputShowsAndHidesItsTextWithItsToggle() {
        val root = show("""{"id":1,"type":"filled_text_input","props":{"secure":true,"value":"pw"}}""")
        val field = root.findByKind("TextField").single()
        // A secure input starts masked, so password is true.
        assertEquals(true, field.flags["password"])
        root.findByContentDescription("Show password").single().click()
        idle()
        // Once the text is shown, the password flag is absent rather than false.
        assertEquals(null, field.flags["password"])
        root.findByContentDescription("Hide password").single().click()
        idle()
        assertEquals(true, field.flags["password"])
    }

    @Test
    fun aTextInputLeavesTheUsersEditAloneWhenThePhpSideEchoesItAndTakesADifferentText() {
        // The same outlined input is sent again with a different value each time.
        val input = """{"id":2,"type":"outlined_text_input","props":{"value":"%s","on_change":7}}"""
        val field = show(input.format("A")).findByKind("OutlinedTextField").single()
        type(field, "AB")
        // Only the cursor moves here, and no text_change is sent for that.
        field.changeValue(TextFieldValue("AB", TextRange(1)))
        // The PHP side echoes the text the user already has, so the local selection at 1 is kept.
        show(input.format("AB"))
        idle()
        assertEquals(TextRange(1), field.flags["selection"])
        // A different text from the PHP side replaces the field's content.
        show(input.format("Z"))
        assertEquals("Z", field.text)
        assertEquals(listOf("text_change 7 2 AB"), sent())
    }

    @Test
    fun selectionReportsCountCodePointsWaitForAPauseAndAreNotSentForSecureInputs() {
        val root = show("""{"id":1,"type":"column","children":[
            {"id":2,"type":"outlined_text_input","props":{"on_selection_change":9,"selection_debounce_ms":100}},
            {"id":3,"type":"outlined_text_input","props":{"on_selection_change":9,"secure":true}}]}""")
        val (plain, secure) = root.findByKind("OutlinedTextField")
        // TextRange(1, 3) covers the emoji, which takes two UTF-16 units.
        plain.changeValue(TextFieldValue("a\uD83D\uDE00b", TextRange(1, 3)))
        idle(50)
        // The cursor sits after "b" at UTF-16 index 4, which is code point 3.
        plain.changeValue(TextFieldValue("a\uD83D\uDE00b", TextRange(4)))
        // The second change restarted the 100 ms wait, so after 99 ms nothing is sent yet.
        idle(99)
        assertEquals(emptyList<String>(), sent())
        idle(1)
        // A secure input never sends selection reports, even after waiting 1000 ms.
        secure.changeValue(TextFieldValue("pw", TextRange(2)))
        idle(1000)
        // The one report carries start and end in code points, a separator character, and then the
        // text.
        assertEquals(listOf("text_change 9 2 3,3\u001Fa\uD83D\uDE00b"), sent())
    }
}
