/*
 * Sends screens that hold host node types through NativeElementBridge into a running MainActivity
 * and checks where the hosts place content in the layout tree. idle drains the looper, sends
 * snapshot apply notifications and drains again, so each assertion sees the finished
 * recomposition. The drawer test follows the open state through the drawer's flags and its single
 * IconButton. The overlay test compares the whole tree outline and one line of the modifier dump.
 * The last test calls RenderRegistry.containsRequired on parsed trees without composing anything.
 */
package com.meltetro.plugins.native_ui

import android.os.Looper
import androidx.activity.compose.recordedComposition
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.LayoutNode
import app.render.NodeTreeParser
import app.render.RenderRegistry
import com.meltetro.mobile.bridge.WebviewPHPRuntime
import com.meltetro.mobile.ui.MainActivity
import com.meltetro.mobile.ui.nativerender.NativeElementBridge
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The screen-wide hosts that MainActivity nests around the screen the PHP side sends. */
@RunWith(RobolectricTestRunner::class)
class ScreenHostsTest {
    private lateinit var screen: LayoutNode

    @Before
    fun start() {
        WebviewPHPRuntime.current = WebviewPHPRuntime()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        screen = activity.recordedComposition!!.root
    }

    private fun show(json: String) {
        NativeElementBridge.updateTree(json)
        idle()
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Kinds and texts only, one node a line. */
    private fun outline(node: LayoutNode, depth: Int = 0): String =
        "  ".repeat(depth) + node.kind + (node.text?.let { " $it" } ?: "") + "\n" + node.children.joinToString("") { outline(it, depth + 1) }

    @Test
    fun aDrawerNodeShowsTheDrawerAroundTheContentAndOpensAndCloses() {
        show("""{"id":1,"type":"column","children":[{"id":2,"type":"text","props":{"text":"Home"}},
            {"id":3,"type":"native_drawer","props":{"width":280},"children":[{"id":4,"type":"text","props":{"text":"Settings"}}]}]}""")
        // The drawer wraps the whole screen rather than sitting inside the column, so Home is
        // inside it too.
        val drawer = screen.findByKind("ModalNavigationDrawer").single()
        assertEquals(false, drawer.flags["open"])
        // The drawer lists the column's Home before the sheet's Settings.
        assertEquals(listOf("Home", "Settings"), drawer.findByKind("Text").map { it.text })
        assertEquals("Settings", screen.findByKind("ModalDrawerSheet").single().findByKind("Text").single().text)

        // The single IconButton opens the drawer and is removed while the drawer is open.
        screen.findByKind("IconButton").single().click()
        idle()
        assertEquals(true, drawer.flags["open"])
        assertTrue(screen.findByKind("IconButton").isEmpty())

        // Clicking the scrim closes the drawer, and the button comes back.
        screen.findByKind("Scrim").single().click()
        idle()
        assertEquals(false, drawer.flags["open"])
        assertEquals(1, screen.findByKind("IconButton").size)
    }

    @Test
    fun aFloatingOverlayAndABackgroundLayerNestAroundTheContent() {
        show("""{"id":1,"type":"column","children":[{"id":2,"type":"text","props":{"text":"Body"}},
            {"id":3,"type":"floating_overlay","props":{"alignment":"top"},"children":[{"id":4,"type":"text","props":{"text":"Banner"}}]},
            {"id":5,"type":"background_layer","children":[{"id":6,"type":"text","props":{"text":"Backdrop"}}]}]}""")
        // Hosts nest in registration order inside the screen root's box: the overlay's box holds the background
        // layer's box (the layer under the content) and then the edge-pinned overlay, 8 dp under the status bar when no
        // offset is given.
        assertEquals(
            """Root
              |  BoxWithConstraints
              |    Box
              |      Box
              |        Text Backdrop
              |        Column
              |          Text Body
              |      Box
              |        Text Banner
              |""".trimMargin(), outline(screen))
        // The dump gives the modifier chain in order: the top alignment, then status bar padding,
        // then the top padding, so the gap is measured from below the status bar.
        assertTrue(screen.dump().contains("Box TopStart | align(TopCenter) statusBarsPadding() padding(0.0.dp,8.0.dp,0.0.dp,0.0.dp)"))
    }

    @Test
    fun onlyARequiredHostTypeAmongTheRootsChildrenCounts() {
        fun root(childType: String) = NodeTreeParser.parse(JSONObject("""{"id":1,"type":"column","children":[{"id":2,"type":"$childType"}]}"""))
        // A native_drawer that is a direct child of the root counts as required.
        assertTrue(RenderRegistry.containsRequired(root("native_drawer")))
        // floating_overlay is a host, but not a required one.
        assertFalse(RenderRegistry.containsRequired(root("floating_overlay")))
        // containsRequired looks only at the root's direct children, so a native_drawer nested
        // inside a row is not found.
        assertFalse(RenderRegistry.containsRequired(NodeTreeParser.parse(JSONObject(
            """{"id":1,"type":"column","children":[{"id":2,"type":"row","children":[{"id":3,"type":"native_drawer"}]}]}"""))))
    }
}
