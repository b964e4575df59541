/*
 * Checks the input and status renderers (toggle, badge, activity indicator, select, tab row, radio
 * group) by composing JSON screens and reading the recorded tree and the events sent to the PHP
 * side. Unlike a one-off render, show keeps a single composition: the first call starts it, and
 * later calls only replace the screen state. That lets a test send the PHP side's echo or a later
 * value and see how a renderer's own state responds. sent() keeps only "event" messages, and
 * idle() after each click delivers what the click posted.
 */
package com.meltetro.plugins.native_ui.ui

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.RecordedComposition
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

/** Toggle, badge, indicator, select, radio and tab nodes from the PHP side's JSON, through the registered renderers. */
@RunWith(RobolectricTestRunner::class)
class RestRenderersTest {
    private val php = WebviewPHPRuntime()
    /**
     * The composition reads this state, so assigning a new screen to it recomposes the same tree
     * instead of starting another.
     */
    private val screen = mutableStateOf<NativeUINode?>(null)
    private lateinit var root: LayoutNode

    @Before
    fun setUp() {
        WebviewPHPRuntime.current = php
        registerPluginRenderers()
    }

    /** Shows [json] as the PHP side's screen; a later call sends a new screen into the same composition. */
    private fun show(json: String): LayoutNode {
        // This must be read before the assignment below; read afterwards, the value is never null
        // and the composition would never start.
        val first = screen.value == null
        screen.value = NodeTreeParser.parse(JSONObject(json))
        // The root is captured only on the first call; later calls return the same root, now
        // recomposed.
        if (first) root = RecordedComposition.start { screen.value?.let { RenderNode(it) } }.root
        // The screen is written outside any snapshot block, so sendApplyNotifications is what
        // tells the composition about the change; idle then runs the recomposition.
        Snapshot.sendApplyNotifications()
        idle()
        return root
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The events the PHP side received, as "type callbackId id value". */
    private fun sent() = php.received.filter { it.kind == "event" }.map {
        val e = JSONObject(it.payload)
        "${e.getString("type")} ${e.getInt("callbackId")} ${e.getInt("id")} ${e.opt("value")}"
    }

    @Test
    fun aToggleSendsItsFlipKeepsItThroughThePhpSidesEchoAndTakesALaterValue() {
        val toggle = """{"id":1,"type":"toggle","props":{"label":"Wi-Fi","value":%s,"on_change":4}}"""
        val root = show(toggle.format("false"))
        root.findByText("Wi-Fi").single().click()
        idle()
        // The click flips the switch from false to true locally and reports true with callback 4
        // and node id 1.
        assertEquals(listOf("toggle_change 4 1 true"), sent())
        show(toggle.format("true"))
        // The PHP side echoing true keeps the switch checked.
        assertEquals(true, root.findByKind("Switch").single().flags["checked"])
        show(toggle.format("false"))
        // A later false from the PHP side is applied, so the renderer does not keep its own value
        // forever.
        assertEquals(false, root.findByKind("Switch").single().flags["checked"])
    }

    @Test
    fun anActivityIndicatorIsSizedInThreeStepsAndLabelledLoadingByDefault() {
        val root = show("""{"id":1,"type":"column","children":[
            {"id":2,"type":"activity_indicator","props":{"size":"lg","a11y_label":"Saving"}},
            {"id":3,"type":"activity_indicator","props":{"size":"sm"}},
            {"id":4,"type":"activity_indicator","props":{"size":"huge"}}]}""")
        val shown = root.findByKind("CircularProgressIndicator")
        // "lg" gives 48 dp, "sm" 20 dp, and any other size, such as "huge", falls back to 32 dp.
        assertEquals(listOf("48.0.dp", "20.0.dp", "32.0.dp"),
            shown.map { n -> n.modifier.elements.single { it.name == "size" }.args[0].toString() })
        // The first indicator uses its a11y_label "Saving"; the two without one are both labelled
        // "Loading".
        assertEquals(listOf(shown.take(1), shown.drop(1)), listOf("Saving", "Loading").map { root.findByContentDescription(it) })
    }

    @Test
    fun aBadgeShowsItsLabelOrItsCountCappedAt99Plus() {
        val root = show("""{"id":1,"type":"row","children":[
            {"id":2,"type":"badge","props":{"count":99}},
            {"id":3,"type":"badge","props":{"count":100,"a11y_label":"100 unread"}},
            {"id":4,"type":"badge","props":{"count":5,"label":"New"}}]}""")
        // A count of 99 shows as is, 100 is capped to "99+", and a label takes the place of the
        // count.
        assertEquals(listOf("99", "99+", "New"), root.findByKind("Text").map { it.text })
        // The a11y_label sits on the badge's container, whose child text still reads "99+".
        assertEquals(listOf("99+"), root.findByContentDescription("100 unread").flatMap { it.children }.map { it.text })
    }

    @Test
    fun aSelectOpensOnTapAndSendsThePickedOption() {
        val root = show("""{"id":1,"type":"select","props":{"label":"Size","value":"S","options":["S","M","L"],"on_change":6}}""")
        val field = root.findByKind("TextField").single()
        assertEquals("S", field.text)
        field.click()
        idle()
        root.findByText("M").single().click()
        idle()
        // The field shows the picked option at once, before the PHP side sends any new value.
        assertEquals("M", field.text)
        // Picking an option closes the menu, so none of its items remain in the tree.
        assertEquals(emptyList<LayoutNode>(), root.findByKind("DropdownMenuItem"))
        assertEquals(listOf("select_change 6 1 M"), sent())
    }

    @Test
    fun aTabRowSendsTheIndexOfTheTappedTabCountingOnlyTabs() {
        val root = show("""{"id":1,"type":"tab_row","props":{"value":0,"on_change":9},"children":[
            {"id":2,"type":"tab","props":{"label":"Home"}},
            {"id":3,"type":"text","props":{"text":"not a tab"}},
            {"id":4,"type":"tab","props":{"label":"Saved"}}]}""")
        root.findByText("Saved").single().click()
        idle()
        assertEquals(listOf(false, true), root.findByKind("Tab").map { it.flags["selected"] })
        // Saved is the third child but reports index 1, because the text node between the tabs is
        // not counted. The selection also moves locally without a new screen from the PHP side.
        assertEquals(listOf("tab_change 9 1 1"), sent())
    }

    @Test
    fun aRadioGroupMarksItsValueAndSendsTheTappedOption() {
        val root = show("""{"id":1,"type":"radio_group","props":{"value":"s","on_change":7},"children":[
            {"id":2,"type":"radio","props":{"value":"s","label":"Small"}},
            {"id":3,"type":"radio","props":{"value":"l","label":"Large"}}]}""")
        assertEquals(listOf(true, false), root.findByKind("RadioButton").map { it.flags["selected"] })
        root.findByText("Large").single().click()
        idle()
        // The selection moves to the tapped option before the PHP side answers, and the event
        // carries that option's value, "l".
        assertEquals(listOf(false, true), root.findByKind("RadioButton").map { it.flags["selected"] })
        assertEquals(listOf("select_change 7 1 l"), sent())
    }
}
