/*
 * Renders JSON node trees through the registered plugin renderers and checks two things: the text
 * that ends up in the recorded layout tree, and the events that reach WebviewPHPRuntime when the
 * user interacts. show parses the JSON, composes it and idles the main looper, so posted work has
 * run before any assertion reads the tree. events() reads the runtime's received list, so setUp
 * installs a new runtime before every test to keep one test's events out of the next. The last
 * test drives a sheet pane's drag state directly and traces its height through the detents.
 */
package com.meltetro.plugins.native_ui.ui

import android.content.res.Resources
import android.os.Looper
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.RecordedComposition
import app.render.RenderNode
import app.render.NodeTreeParser
import com.meltetro.mobile.bridge.WebviewPHPRuntime
import com.meltetro.mobile.bridge.plugins.registerPluginRenderers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Top bars, bottom navigation, sheets and dialogs from the PHP side's JSON, and the events they send back. */
@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    @Before
    fun setUp() {
        // Runs before every test and ahead of any show call, so the top bar, navigation, sheet and
        // dialog node types are registered when their JSON is rendered.
        registerPluginRenderers()
        WebviewPHPRuntime.current = WebviewPHPRuntime()
    }

    private fun show(json: String): LayoutNode {
        val node = NodeTreeParser.parse(JSONObject(json))
        val shown = RecordedComposition.start { RenderNode(node) }
        // Idling here flushes the looper after the first composition, so the returned root already
        // reflects any work the renderers posted.
        idle()
        return shown.root
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Formats each message as "name callbackId id value"; missing fields become empty strings and
     * trim drops the trailing spaces, so a back press with no callback reads just "system_back".
     * Only the ends are trimmed, so a missing middle field leaves a double space.
     */
    private fun events() = WebviewPHPRuntime.current.received.map {
        JSONObject(it.payload).let { e -> "${it.name} ${e.opt("callbackId") ?: ""} ${e.opt("id") ?: ""} ${e.opt("value") ?: ""}".trim() }
    }

    @Test
    fun topBarBackAndActionsAndBottomNavItemsSendTheirEvents() {
        val shown = show(
            """{"id":1,"type":"column","children":[
                 {"id":2,"type":"top_bar","props":{"title":"Inbox","subtitle":"3 new"},"children":[
                   {"id":3,"type":"top_bar_action","props":{"icon":"search","label":"Search","on_press":11}}]},
                 {"id":4,"type":"bottom_nav","children":[
                   {"id":5,"type":"bottom_nav_item","props":{"label":"Home","icon":"home","active":true,"on_press":21}},
                   {"id":6,"type":"bottom_nav_item","props":{"label":"Mail","icon":"mail","badge":"3","on_press":22}}]}]}"""
        )
        // The back arrow appears first although the JSON has no back node, so the top bar adds it
        // itself. Each bottom item lists its icon, then its badge if it has one, then its label,
        // which is why Mail reads "mail", "3", "Mail".
        assertEquals(listOf("arrow_back", "Inbox", "3 new", "search", "home", "Home", "mail", "3", "Mail"), shown.all().mapNotNull { it.text })
        shown.findByContentDescription("Back").single().click()
        shown.findByContentDescription("Search").single().click()
        shown.findByText("Mail").single().click()
        // The clicks only queue their events; idling delivers them before events() reads the list.
        idle()
        // Back sends system_back with no callback or id. Search sends its on_press 11 with node id
        // 3. Mail sends 22 with id 6, and Home, which is never tapped, sends nothing.
        assertEquals(listOf("system_back", "press 11 3", "press 22 6"), events())
    }

    @Test
    fun aModalAndABottomSheetShowTheirContentAndCloseOnDismiss() {
        val shown = show(
            """{"id":1,"type":"column","children":[
                 {"id":2,"type":"modal","props":{"on_dismiss":41},"children":[{"id":3,"type":"text","props":{"text":"Sure?"}}]},
                 {"id":4,"type":"bottom_sheet","props":{"detents":"large","on_dismiss":42},"children":[{"id":5,"type":"text","props":{"text":"Share"}}]},
                 {"id":6,"type":"bottom_sheet","props":{"dismissible":false,"on_dismiss":43},"children":[{"id":7,"type":"text","props":{"text":"Pay"}}]}]}"""
        )
        assertEquals(listOf("Sure?", "Share", "Pay"), shown.all().mapNotNull { it.text })
        // Only the sheet with detents "large" skips the half-open state; the sheet without detents
        // can rest partly expanded (see hasPartialDetent below).
        assertEquals(listOf(true, false), shown.findByKind("ModalBottomSheet").map { it.flags["skipPartiallyExpanded"] })

        @Suppress("UNCHECKED_CAST")
        fun dismiss(kind: String, index: Int = 0) = (shown.findByKind(kind)[index].callbacks["onDismissRequest"] as () -> Unit)()
        dismiss("Dialog")
        // Index 1 is the Pay sheet, which has dismissible false; it is dismissed before index 0 is
        // looked up, so both lookups see the two sheets in their original order.
        dismiss("ModalBottomSheet", 1)
        dismiss("ModalBottomSheet")
        idle()
        // The dialog reports 41 and the Share sheet 42, each with its own node id; the
        // non-dismissible Pay sheet sends no 43.
        assertEquals(listOf("press 41 2", "press 42 4"), events())
        // The dialog and the Share sheet leave the tree after their dismiss, and only the
        // non-dismissible Pay sheet's text remains.
        assertEquals(listOf("Pay"), shown.all().mapNotNull { it.text })
    }

    @Test
    fun aSheetRestsHalfOpenOnlyWithAPartialDetent() {
        // Only lists made up entirely of full-height values give false: "large, FULL" (spaces and
        // case ignored) and "1.0". A fraction such as " 0.4 " counts as partial after trimming,
        // and an empty or unreadable list such as "abc" also counts as partial.
        assertEquals(listOf(true, true, true, false, false, true, true),
            listOf("medium,large", "small", " 0.4 ", "large, FULL", "1.0", "", "abc").map { BottomSheetRendererKt.hasPartialDetent(it) })
    }

    @Test
    fun aSheetPaneSettlesOnTheNearestDetentAndSendsItOnlyWhenItChanged() {
        val shown = show(
            """{"id":1,"type":"sheet_pane","props":{"detents":"200,560,780","on_change":51},"children":[
                 {"id":2,"type":"text","props":{"text":"Route"}}]}"""
        )
        // The pane is the one node that carries a draggable modifier; single() fails the test if
        // none or several do.
        val sheet = shown.all().single { n -> n.modifier.elements.any { it.name == "draggable" } }
        // As this test reads the draggable's arguments, index 2 is its DraggableState and index 3
        // is its drag-stopped callback.
        val drag = sheet.modifier.elements.single { it.name == "draggable" }.args
        fun height() = sheet.modifier.elements.single { it.name == "height" }.args[0].toString()

        @Suppress("UNCHECKED_CAST")
        fun release(byDp: Float) {
            (drag[2] as DraggableState).dispatchRawDelta(-byDp * Resources.getSystem().displayMetrics.density)
            idle()
            // Calling the drag-stopped callback with zero velocity makes the pane settle on the
            // detent nearest its current height.
            runBlocking { (drag[3] as suspend CoroutineScope.(Float) -> Unit)(this, 0f) }
            idle()
        }
        assertEquals("200.0.dp", height())
        // From 200 dp, dragging up 300 gives 500 dp. The nearest of 200, 560 and 780 is 560 (60
        // away, against 300 and 280), so the pane settles there.
        release(300f)
        assertEquals("560.0.dp", height())
        // Dragging down 100 from 560 gives 460, which is still nearer 560 (100 away) than 200 (260
        // away), so the pane settles back on 560.
        release(-100f)
        assertEquals("560.0.dp", height())
        // Only the move to 560 sent text_change; settling back on the same detent sent nothing.
        assertEquals(listOf("text_change 51 1 560"), events())
        // Past the tallest detent a further drag still grows the sheet, a quarter as far.
        val pull = drag[2] as DraggableState
        pull.dispatchRawDelta(-320f * Resources.getSystem().displayMetrics.density)
        idle()
        pull.dispatchRawDelta(-40f * Resources.getSystem().displayMetrics.density)
        idle()
        // From 560 dp, the first 220 dp of the 320 dp pull reach 780; the remaining 100 dp add 25,
        // giving 805. The next 40 dp add 10, giving 815.
        assertEquals("815.0.dp", height())
    }
}
