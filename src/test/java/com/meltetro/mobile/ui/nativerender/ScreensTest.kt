/*
 * Runs the real MainActivity under Robolectric, sends screen JSON through
 * NativeElementBridge.updateTree and inspects the resulting layout tree by kind, text and content
 * description. Every send is followed by idle, so recomposition has finished before anything is
 * asserted. The router's static state is reset before each activity is built, so stack history
 * from one test cannot change another. Clicks go to the enclosing IconButton, NavigationBarItem,
 * Row or DropdownMenuItem found through ancestor. Their outcome is checked through the press,
 * system_back and text_change payloads the test runtime recorded.
 */
package com.meltetro.mobile.ui.nativerender

import android.os.Looper
import androidx.activity.compose.recordedComposition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.RecordedComposition
import androidx.compose.ui.platform.compose
import app.render.HostBridge
import app.render.HostValue
import app.render.RenderNode
import app.render.NodeTreeParser
import app.render.RenderTopLevelHost
import app.render.clearFocusAction
import androidx.compose.ui.node.LayoutNode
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

/** The stack screen, the tab screen and search, as the PHP side sends them to the running app. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val php = WebviewPHPRuntime()
    private lateinit var activity: MainActivity
    /**
     * A getter rather than a stored value, so every assertion walks the composition as it stands
     * after the last idle.
     */
    private val screen: LayoutNode get() = activity.recordedComposition!!.root

    @Before
    fun start() {
        WebviewPHPRuntime.current = php
        // Router state is static and must be cleared before the activity is built, or the first
        // screen would be matched against an earlier test's stack.
        NativeRouter.keepKeys.clear()
        NativeRouter.cache.clear()
        NativeRouter.routeKey.value = null
        NativeRouter.currentRoot = null
        NativeRouter.currentPath = emptyList<Any>()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets the activity's first composition settle before any tree is sent.
        idle()
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        // State written outside a composition is only seen once apply notifications are sent; the
        // second drain runs the recomposition they schedule.
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun send(json: String) {
        NativeElementBridge.updateTree(json)
        idle()
    }

    /**
     * Texts come out in layout-tree order, so the expected lists below also fix the order of bar,
     * badge and page.
     */
    private fun texts() = screen.findByKind("Text").map { it.text }

    private fun events(name: String) = php.received.filter { it.name == name }.map { JSONObject(it.payload) }

    /**
     * Walks up from the node, itself included, to the first node of the given kind; Sequence.first
     * throws NoSuchElementException if there is none.
     */
    private fun LayoutNode.ancestor(kind: String) = generateSequence(this) { it.parent }.first { it.kind == kind }

    /**
     * A stack screen with a title, a subtitle, a back button, one top bar action (callback 2, id
     * 11) and a page text; extra is spliced into props and must start with a comma.
     */
    private fun stack(route: String, page: String, extra: String = "") =
        """{"id":10,"type":"stack_screen","props":{"current_uri":"$route","title":"Inbox","subtitle":"3 new","back":true$extra},"children":[
            {"id":11,"type":"top_bar_action","props":{"icon":"refresh","label":"Refresh","on_press":2}},
            {"id":12,"type":"column","children":[{"id":13,"type":"text","props":{"text":"$page"}}]}]}"""

    @Test
    fun aStackScreenShowsItsBarAndPageAndItsActionsAndBackReachThePhpSide() {
        send(stack("/inbox", "Inbox page"))
        // The page text follows the bar's title and subtitle; the Refresh action has no text of
        // its own and is found below by content description.
        assertEquals(listOf("Inbox", "3 new", "Inbox page"), texts())
        screen.findByContentDescription("Refresh").single().ancestor("IconButton").click()
        assertEquals(listOf(2 to 11), events("press").map { it.getInt("callbackId") to it.getInt("id") })

        // A new route shows its page; the system back pops it and tells the PHP side, and the first page shows again.
        send(stack("/message", "Message page"))
        assertEquals(listOf("Inbox", "3 new", "Message page"), texts())
        // The activity's back press goes through the router: one system_back is sent and the
        // previous route's page shows again.
        activity.onBackPressed()
        idle()
        assertEquals(1, events("system_back").size)
        assertEquals(listOf("Inbox", "3 new", "Inbox page"), texts())
        // The bar's back button with nothing left to pop is the system back.
        screen.findByContentDescription("Back").single().ancestor("IconButton").click()
        assertEquals(2, events("system_back").size)
    }

    @Test
    fun aStackScreenBarFollowsItsDisplayModeAndItsActionMenuOpens() {
        // Replaces the plain action with a More action that has no on_press and holds a nested
        // Archive action, and sets display_mode large.
        send(stack("/inbox", "Page", ""","display_mode":"large"""").replace(
            """{"id":11,"type":"top_bar_action","props":{"icon":"refresh","label":"Refresh","on_press":2}}""",
            """{"id":11,"type":"top_bar_action","props":{"label":"More"},"children":[
                {"id":14,"type":"top_bar_action","props":{"label":"Archive","icon":"archive","on_press":4}}]}"""))
        // Display mode large gives a LargeTopAppBar with the exitUntilCollapsed scroll behavior.
        assertEquals("exitUntilCollapsed", screen.findByKind("LargeTopAppBar").single().flags["scrollBehavior"].toString())
        // The nested action is not shown until the More button opens the menu.
        assertTrue(screen.findByText("Archive").isEmpty())
        screen.findByContentDescription("More").single().ancestor("IconButton").click()
        idle()
        screen.findByText("Archive").single().ancestor("DropdownMenuItem").click()
        idle()
        assertEquals(listOf(4 to 14), events("press").map { it.getInt("callbackId") to it.getInt("id") })
        // Choosing a menu item sends its press and closes the menu, so Archive is gone again.
        assertTrue(screen.findByText("Archive").isEmpty())
    }

    /**
     * A tab screen with Home and Inbox tabs (callbacks 5 and 6), a search tab, one string and one
     * object search item, and the tab content. active decides which tab gets active true, and
     * search replaces the placeholder prop.
     */
    private fun tabs(active: String, content: String, search: String = """"nav_search_placeholder":"Find fruit"""") =
        """{"id":30,"type":"tab_screen","props":{"current_uri":"/$active",$search},"children":[
            {"id":31,"type":"bottom_nav_item","props":{"id":"home","label":"Home","icon":"home","active":${active == "home"},"on_press":5}},
            {"id":32,"type":"bottom_nav_item","props":{"id":"inbox","label":"Inbox","icon":"mail","badge":"3","active":${active == "inbox"},"on_press":6}},
            {"id":33,"type":"bottom_nav_item","props":{"id":"search","label":"Search","icon":"search","search":true}},
            {"id":34,"type":"search_item","props":{"kind":"string","value":"Apple"}},
            {"id":35,"type":"search_item","props":{"kind":"object","title":"Banana","subtitle":"Yellow","on_press":8}},
            {"id":36,"type":"column","children":[{"id":37,"type":"text","props":{"text":"$content"}}]}]}"""

    /**
     * Finds a tab by its label and climbs to its NavigationBarItem, for clicks and for the
     * selected flag.
     */
    private fun item(label: String) = screen.findByText(label).single().ancestor("NavigationBarItem")

    @Test
    fun aTabScreenShowsItsItemsWithABadgeAndATapSendsTheTabAndShowsItsContent() {
        send(tabs("home", "Home content"))
        // The content comes first, then the tabs, with the Inbox badge 3 just before its label;
        // the search items show no text outside search.
        assertEquals(listOf("Home content", "Home", "3", "Inbox", "Search"), texts())
        assertEquals(true, item("Home").flags["selected"])
        item("Inbox").click()
        idle()
        assertEquals(listOf(6 to 32), events("press").map { it.getInt("callbackId") to it.getInt("id") })
        // The tap selects Inbox at once, before the PHP side sends the inbox tree.
        assertEquals(true, item("Inbox").flags["selected"])
        // The PHP side answers with the tab's content.
        send(tabs("inbox", "Inbox content"))
        assertEquals("Inbox content", texts().first())
    }

    @Test
    fun staticSearchFiltersTheItemsByTheQuery() {
        send(tabs("home", "Home content"))
        item("Search").click()
        idle()
        // Static search lists every item: a string item shows its value, and an object item shows
        // its title and then its subtitle.
        assertEquals(listOf("Apple", "Banana", "Yellow"), screen.findByKind("LazyColumn").single().findByKind("Text").map { it.text })
        screen.findByKind("BasicTextField").single().changeValue("yell")
        idle()
        // yell matches only the subtitle Yellow, so matching ignores case and looks at subtitles,
        // yet the whole object item stays, title included.
        assertEquals(listOf("Banana", "Yellow"), screen.findByKind("LazyColumn").single().findByKind("Text").map { it.text })
        // The object item has on_press, so clicking its row reports callback 8 and id 35.
        screen.findByText("Banana").single().ancestor("Row").click()
        assertEquals(listOf(8 to 35), events("press").map { it.getInt("callbackId") to it.getInt("id") })
        // A query that matches nothing leaves the list empty.
        screen.findByKind("BasicTextField").single().changeValue("kiwi")
        idle()
        assertTrue(screen.findByKind("LazyColumn").single().children.isEmpty())
    }

    @Test
    fun theSearchBarShowsItsPlaceholderUntilAQueryIsTypedAndNoneWhenItIsEmpty() {
        fun field() = screen.findByKind("BasicTextField").single()
        // An empty placeholder prop gives a field with no hint text at all.
        send(tabs("home", "Home content", "\"nav_search_placeholder\":\"\""))
        item("Search").click()
        idle()
        assertTrue(field().findByKind("Text").isEmpty())
        send(tabs("home", "Home content"))
        // The same field, now with the placeholder set, shows Find fruit while it is empty.
        assertEquals(listOf("Find fruit"), field().findByKind("Text").map { it.text })
        field().changeValue("a")
        idle()
        // Typing a single character hides the placeholder.
        assertTrue(field().findByKind("Text").isEmpty())
    }

    @Test
    fun dynamicSearchSendsTheQueryToItsCallbackAfterTheDebounce() {
        // In dynamic mode the PHP side supplies the results, and queries go to callback 9 after
        // 200 ms; results is spliced after the last child and must start with a comma.
        fun searchScreen(results: String) = """{"id":30,"type":"tab_screen","props":{"current_uri":"/search","nav_search_mode":"dynamic",
            "nav_search_on_query":9,"nav_search_debounce_ms":200},"children":[
            {"id":31,"type":"bottom_nav_item","props":{"id":"home","label":"Home","icon":"home"}},
            {"id":33,"type":"bottom_nav_item","props":{"id":"search","label":"Search","icon":"search","search":true,"active":true}}$results]}"""
        send(searchScreen(""))
        // With no items sent, the list area shows the Type to search prompt.
        assertEquals(1, screen.findByText("Type to search").size)
        screen.findByKind("BasicTextField").single().changeValue("ap")
        idle()
        // A plain idle runs only tasks that are due now, so the debounced send has not fired yet.
        assertTrue(events("text_change").isEmpty())
        // Advancing the looper clock by the full 200 ms debounce lets the query go out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val sent = events("text_change").single()
        assertEquals(listOf(9, "ap"), listOf(sent.getInt("callbackId"), sent.getString("value")))
        // The PHP side answers with its results.
        send(searchScreen(""",{"id":34,"type":"search_item","props":{"kind":"string","value":"Apricot"}}"""))
        assertEquals(listOf("Apricot"), screen.findByKind("LazyColumn").single().findByKind("Text").map { it.text })
    }

    @Test
    fun aHiddenNavBarDropsTheTopBarAndItsInsetsTop() {
        send(stack("/inbox", "Page", ""","hide_nav_bar":true"""))
        assertTrue(screen.findByKind("TopAppBar").isEmpty())
        // Without the top bar, the scaffold's content insets change too, as read back from its
        // contentWindowInsets flag.
        assertEquals("systemBars∪displayCutout only 47", screen.findByKind("Scaffold").single().flags["contentWindowInsets"].toString())
        assertEquals(listOf("Page"), texts())
    }

    @Test
    fun aPressUnderTheScreenRootClearsTheFocusUntilTheRootLeaves() {
        // Records the force argument of each clearFocus call.
        val cleared = mutableListOf<Boolean>()
        val focusManager = object : FocusManager {
            override fun clearFocus(force: Boolean) {
                cleared += force
            }
        }
        val node = NodeTreeParser.parse(JSONObject("""{"id":1,"type":"text","props":{"text":"Go","on_press":3}}"""))
        // Hosts the node through HostBridge and RenderTopLevelHost directly, with the fake focus
        // manager provided, instead of through the activity.
        HostBridge.hostState.value = HostValue { composer, _ -> composer.compose { RenderNode(node) } }
        val shown = RecordedComposition.start {
            CompositionLocalProvider(LocalFocusManager provides focusManager) { RenderTopLevelHost(currentComposer, 0) }
        }
        idle()
        // A press under the root clears focus once, without force, and still sends its press
        // event.
        shown.root.findByText("Go").single().click()
        assertEquals(listOf(false), cleared)
        assertEquals(listOf(3 to 1), events("press").map { it.getInt("callbackId") to it.getInt("id") })
        shown.dispose()
        idle()
        // Disposing the composition unsets clearFocusAction.
        assertEquals(null, clearFocusAction)
    }
}
