/*
 * Calls the actions behind search fields, bottom tabs and selectable groups directly, without
 * composing UI, and reads back the JSON payloads the test runtime received. TextSendCoroutine runs
 * inside runBlocking, so its debounce delay and its cancellation happen in real coroutine time.
 * TabSelectAction and SelectionSyncEffect are given plain state holders, so their writes can be
 * read back at once. The looper is drained after each test so snapshot writes do not carry into
 * the next.
 */
package com.meltetro.mobile.ui.nativerender

import android.os.Looper
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.render.NodeTreeParser
import app.render.TabSelectAction
import app.render.TextSendCoroutine
import com.meltetro.mobile.bridge.WebviewPHPRuntime
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.compose.runtime.MutableState
import org.robolectric.Shadows.shadowOf

/** The rules by which the screens' tab presses, tab selection sync and search queries reach the PHP side. */
@RunWith(RobolectricTestRunner::class)
class ScreenEventsTest {
    private val php = WebviewPHPRuntime()

    @Before
    fun usePhp() { WebviewPHPRuntime.current = php }

    @After
    fun applyWrites() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Parses each recorded payload with the given event name, so fields such as callbackId, id and
     * value can be checked.
     */
    private fun events(name: String) = php.received.filter { it.name == name }.map { JSONObject(it.payload) }

    private fun node(json: String) = NodeTreeParser.parse(JSONObject(json))

    @Test
    fun searchQueriesAreSentDebouncedOnlyAfterTheFirstValue() = runBlocking {
        val seen = mutableStateOf(false)
        val text = mutableStateOf("")
        // With seen false and the text empty, this first run sends nothing, as the count below
        // shows.
        TextSendCoroutine(9, 50, 4, seen, text).invoke(this)
        assertEquals(0, events("text_change").size)
        // Typing "a" then "ab" within the debounce: the run for "a" is cancelled, only "ab" is sent.
        text.value = "a"
        // Launched so it can be cancelled 10 ms into its 50 ms debounce, before it sends.
        val first = launch { TextSendCoroutine(9, 50, 4, seen, text).invoke(this) }
        delay(10)
        first.cancel()
        text.value = "ab"
        // This run waits the full 50 ms, so exactly one text_change is recorded, with callback 9,
        // node id 4 and value ab.
        TextSendCoroutine(9, 50, 4, seen, text).invoke(this)
        val sent = events("text_change").single()
        assertEquals(listOf(9, 4, "ab"), listOf(sent.getInt("callbackId"), sent.getInt("id"), sent.getString("value")))
        // Without a callback nothing is sent.
        TextSendCoroutine(0, 0, 4, seen, text).invoke(this)
        assertEquals(1, events("text_change").size)
    }

    @Test
    fun aTabPressSelectsTheTabAndSendsItsPressWithThePendingUrl() {
        val tabs = node("""{"id":3,"type":"bottom_nav","props":{"on_press":12,"url":"yes"}}""")
        val selection = mutableIntStateOf(0)
        @Suppress("UNCHECKED_CAST")
        val pending = mutableStateOf(null) as MutableState<String?>
        val superseded = mutableSetOf<String>()
        val urls = arrayListOf<Any>("/home", "/news")
        // Pressing index 1 selects it, sets pending to its url /news, and sends the tabs node's
        // on_press 12 with node id 3.
        TabSelectAction(1, 0, false, tabs, urls, selection, pending, superseded).invoke()
        assertEquals(1, selection.intValue)
        assertEquals("/news", pending.value)
        TabSelectAction(0, 0, false, tabs, urls, selection, pending, superseded).invoke()
        assertEquals("/home", pending.value)
        // /news was still pending when /home replaced it, so it is moved into superseded.
        assertEquals(setOf("/news"), superseded)
        assertEquals(listOf(12 to 3, 12 to 3), events("press").map { it.getInt("callbackId") to it.getInt("id") })
        // A silent selection (the PHP side moved the tab) sends nothing.
        TabSelectAction(1, 0, true, tabs, urls, selection, pending, superseded).invoke()
        assertEquals(2, events("press").size)
    }

    @Test
    fun selectionSyncPressesTheChosenChildOrResets() {
        val items = arrayListOf(node("""{"id":5,"type":"tab","props":{"on_press":21}}"""), node("""{"id":6,"type":"tab"}"""))
        val values = arrayListOf("one", "two")
        val group = mutableStateOf<String?>("one")
        val index = mutableIntStateOf(0)
        val active = mutableSetOf("key")
        // The group value one matches the first child, which has on_press 21, so one press with
        // callback 21 and id 5 is sent.
        SelectionSyncEffect("key", items, values, active, 1, group, index).sync()
        assertEquals(21 to 5, events("press").single().let { it.getInt("callbackId") to it.getInt("id") })
        // A child without a callback: the group value and the active keys are cleared and the index is set.
        group.value = "two"
        SelectionSyncEffect("key", items, values, active, 1, group, index).sync()
        // The expected values are a null group value, index 1 (the child matching two) and an
        // emptied active set.
        assertEquals(listOf(null, 1, 0), listOf(group.value, index.intValue, active.size))
    }
}
