/*
 * Renders lists, list items, accordions, carousels, pagers, virtual lists and refresh containers
 * from PHP-side JSON, and checks what is composed and which events reach the PHP runtime. show
 * composes a tree and returns its root, so all() and the find helpers search the whole
 * composition. Time-based behaviour such as refresh spinners and delayed window requests is driven
 * by advancing the main looper's clock through idle. events() reduces each message to its name,
 * callbackId and optional value.
 */
package com.meltetro.plugins.native_ui.ui

import android.os.Looper
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.RecordedComposition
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

/** Lists, virtual lists and pagers from the PHP side's JSON, and the events they send back. */
@RunWith(RobolectricTestRunner::class)
class CollectionsTest {
    @Before
    fun setUp() {
        // The runtime is replaced per test, because events() reads the shared
        // WebviewPHPRuntime.current.
        registerPluginRenderers()
        WebviewPHPRuntime.current = WebviewPHPRuntime()
    }

    private fun show(json: String): LayoutNode {
        val node = NodeTreeParser.parse(JSONObject(json))
        val shown = RecordedComposition.start { RenderNode(node) }
        idle()
        // The root is returned, not its child, so multi-node renders can be searched as a whole.
        return shown.root
    }

    /**
     * Advances the main looper clock by millis and runs every task that becomes due; with 0 it
     * only runs tasks already due.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun text(id: Int, text: String) = """{"id":$id,"type":"text","props":{"text":"$text"}}"""

    /**
     * Unlike the node-id format, this joins the message name, callbackId and value. trim drops the
     * trailing space when there is no value.
     */
    private fun events() = WebviewPHPRuntime.current.received.map { it.name + " " + JSONObject(it.payload).let { e -> "${e.get("callbackId")} ${e.opt("value") ?: ""}".trim() } }

    @Test
    fun aListWithSectionsShowsItsRowsAndSendsRefreshAndEndReached() {
        val shown = show(
            """{"id":1,"type":"list","props":{"on_refresh":5,"on_end_reached":6},"children":[
                 {"id":2,"type":"list_section","props":{"header":"Fruit","footer":"2 kinds"},"children":[${text(3, "Apple")},${text(4, "Pear")}]},
                 {"id":7,"type":"list_section","props":{"header":"Veg"},"children":[${text(8, "Leek")}]}]}"""
        )
        // Each section flattens to its header, its rows and its footer; Veg has no footer.
        assertEquals(listOf("Fruit", "Apple", "Pear", "2 kinds", "Veg", "Leek"), shown.all().mapNotNull { it.text })
        // The whole list is shown, so its end is reached once.
        assertEquals(listOf("press 6"), events())

        val box = shown.findByKind("PullToRefreshBox").single()
        // Calling onRefresh stands in for a pull gesture.
        @Suppress("UNCHECKED_CAST") (box.callbacks["onRefresh"] as () -> Unit)()
        idle()
        // The refresh goes out as press 5, after the end-reached press 6 sent at first
        // composition.
        assertEquals(listOf("press 6", "press 5"), events())
        assertEquals(true, box.flags["isRefreshing"])
        idle(1500)
        // The spinner clears on its own once enough time passes, with no new tree from the PHP
        // side.
        assertEquals(false, box.flags["isRefreshing"])
    }

    @Test
    fun aVirtualListAsksForANewWindowOnlyWhenTheVisibleRowsNearItsEdges() {
        // A window of 0..99 already covers all 100 rows, so no new window is asked for, even after
        // 200 ms.
        show("""{"id":1,"type":"VirtualList","props":{"count":100,"window_from":0,"window_to":99,"on_window_change":9},"children":[${text(2, "R0")}]}""")
        idle(200)
        assertEquals(emptyList<String>(), events())

        // This is a separate composition whose window ends at row 20.
        val shown = show("""{"id":1,"type":"VirtualList","props":{"count":100,"window_from":0,"window_to":20,"on_window_change":9},"children":[${text(2, "R0")}]}""")
        idle(200)
        // The request is sent as a text_change whose value is the new range, written "from,to".
        assertEquals(listOf("text_change 9 0,99"), events())
        // With count 100 and one child row, the test expects 99 Box nodes.
        assertEquals(99, shown.findByKind("Box").size)
    }

    @Test
    fun swipingAPagerSendsTheNewPageAsATabChange() {
        val shown = show("""{"id":1,"type":"pager","props":{"count":3,"horizontal":true,"on_page_change":7},"children":[${text(2, "P0")},${text(3, "P1")},${text(4, "P2")}]}""")
        // Only the first page and its neighbour are composed at first.
        assertEquals(listOf("P0", "P1"), shown.all().mapNotNull { it.text })
        // The first page is the server's own, so it is not reported back.
        assertEquals(emptyList<String>(), events())
        // Jumping to page 2 reports the new index and moves the composed pair to P1 and P2.
        shown.findByKind("HorizontalPager").single().changeValue(2)
        idle()
        assertEquals(listOf("tab_change 7 2"), events())
        assertEquals(listOf("P1", "P2"), shown.all().mapNotNull { it.text })
    }

    @Test
    fun listItemsAccordionsAndCarouselsShowTheirParts() {
        val shown = show(
            """{"id":1,"type":"column","children":[
                 {"id":2,"type":"list_item","props":{"headline":"Ann","supporting":"online","badge":"2","badge_color":" #FF8800"}},
                 {"id":3,"type":"list_item","props":{"headline":"Bob","badge":"1","badge_color":"#F80"}},
                 {"id":4,"type":"accordion","props":{"title":"More","on_toggle":8},"children":[${text(5, "Hidden")}]},
                 {"id":6,"type":"carousel","children":[${text(7, "C1")},${text(9, "C2")}]}]}"""
        )
        // A collapsed accordion shows its title and the expand_more icon text but not its content.
        assertEquals(listOf("Ann", "online", "2", "Bob", "1", "More", "expand_more", "C1", "C2"), shown.all().mapNotNull { it.text })
        // A six-digit badge colour is used; any other form falls back to the theme's primary colour.
        val badges = listOf("2", "1").map { b -> shown.findByText(b).single().modifier.elements.single { it.name == "background" }.args[0].toString() }
        // The leading space in " #FF8800" is tolerated, while the three-digit "#F80" gets the
        // fallback colour.
        assertEquals(listOf("#FFFF8800", "#FF6750A4"), badges)

        shown.findByText("More").single().click()
        idle()
        // drop(5) skips the two list items' five texts. After the toggle the icon reads
        // expand_less and Hidden appears before the carousel.
        assertEquals(listOf("More", "expand_less", "Hidden", "C1"), shown.all().mapNotNull { it.text }.drop(5).take(4))
        assertEquals(listOf("toggle_change 8 true"), events())
    }

    @Test
    fun aListItemSendsItsCheckboxSwitchTrailingButtonAndMenuItem() {
        val shown = show(
            """{"id":1,"type":"column","children":[
                 {"id":2,"type":"list_item","props":{"headline":"Wi-Fi","leading":"checkbox","on_change":11}},
                 {"id":3,"type":"list_item","props":{"headline":"Sync","trailing":"switch","value":true,"on_change":12}},
                 {"id":4,"type":"list_item","props":{"headline":"Ann","trailing_icon":"call","on_trailing_press":13}},
                 {"id":5,"type":"list_item","props":{"headline":"Bob"},"children":[
                   {"id":6,"type":"top_bar_action","props":{"label":"Archive","on_press":14}}]}]}"""
        )
        // Ticking the leading checkbox and switching off the trailing switch each send a
        // toggle_change with the new state.
        val (checkbox, switch) = listOf(shown.findByKind("Checkbox").single(), shown.findByKind("Switch").single())
        checkbox.changeValue(true)
        switch.changeValue(false)
        // The trailing icon's name is its content description, and pressing it sends
        // on_trailing_press.
        shown.findByContentDescription("call").single().click()
        // A list item with action children gets a more_vert button that opens a menu of them.
        shown.findByContentDescription("more_vert").single().click()
        idle()
        shown.findByText("Archive").single().click()
        idle()
        assertEquals(listOf(true, false), listOf(checkbox.flags["checked"], switch.flags["checked"]))
        // Pressing a menu item closes the menu, so Archive is no longer composed.
        assertEquals(emptyList<LayoutNode>(), shown.findByText("Archive"))
        assertEquals(listOf("toggle_change 11 true", "toggle_change 12 false", "press 13", "press 14"), events())
    }

    @Test
    fun aRefreshableSendsItsRefreshOnlyWhenItHasACallback() {
        val shown = show("""{"id":1,"type":"column","children":[
            {"id":2,"type":"refreshable","props":{"on_refresh":12},"children":[${text(3, "Feed")}]},
            {"id":4,"type":"refreshable","children":[${text(5, "Static")}]}]}""")
        assertEquals(listOf("Feed", "Static"), shown.all().mapNotNull { it.text })
        val (withCallback, without) = shown.findByKind("PullToRefreshBox")
        // The refreshable without on_refresh is called first and sends nothing. It also never
        // shows its spinner.
        @Suppress("UNCHECKED_CAST") (without.callbacks["onRefresh"] as () -> Unit)()
        @Suppress("UNCHECKED_CAST") (withCallback.callbacks["onRefresh"] as () -> Unit)()
        idle()
        assertEquals(listOf("press 12"), events())
        assertEquals(listOf(true, false), listOf(withCallback.flags["isRefreshing"], without.flags["isRefreshing"]))
        // After 800 ms the spinner of the refreshable with a callback is off again.
        idle(800)
        assertEquals(false, withCallback.flags["isRefreshing"])
    }
}
