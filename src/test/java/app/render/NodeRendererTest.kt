/*
 * Parses JSON trees with NodeTreeParser and records what RenderNode composes. Checks cover the
 * kinds and texts of layout nodes, modifier chains, text flags, clicks and animated transitions.
 * The width used to choose variants is provided through TabConfig.density, presses are read from
 * WebviewPHPRuntime.current.received, and a mutable state drives recomposition for content
 * transitions.
 */
package app.render

import android.os.Looper
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.RecordedComposition
import com.meltetro.mobile.bridge.WebviewPHPRuntime
import com.meltetro.mobile.bridge.plugins.registerPluginRenderers
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The PHP side's JSON tree, parsed and rendered through RenderNode with the registered renderers. */
@RunWith(RobolectricTestRunner::class)
class NodeRendererTest {
    @Before
    fun register() = registerPluginRenderers()

    /**
     * Variants are matched against the width given through TabConfig.density. The main looper is
     * idled so the composition settles before its single root child is read.
     */
    private fun show(json: String, width: Float = 400f): LayoutNode {
        val node = NodeTreeParser.parse(JSONObject(json))
        val shown = RecordedComposition.start {
            CompositionLocalProvider(TabConfig.density provides width) { RenderNode(node) }
        }
        shadowOf(Looper.getMainLooper()).idle()
        return shown.root.children.single()
    }

    /** Kinds and texts only, one node a line. */
    private fun outline(node: LayoutNode, depth: Int = 0): String =
        "  ".repeat(depth) + node.kind + (node.text?.let { " $it" } ?: "") + "\n" + node.children.joinToString("") { outline(it, depth + 1) }

    /**
     * Builds a text node's JSON. The extra string is spliced in right after the text prop, so it
     * must start with a comma.
     */
    private fun text(id: Int, text: String, extra: String = "") = """{"id":$id,"type":"text","props":{"text":"$text"$extra}}"""

    @Test
    fun nestedContainersShowTheirTextsInOrder() {
        val shown = show(
            """{"id":1,"type":"column","children":[${text(2, "Title")},
               {"id":3,"type":"row","children":[${text(4, "Left")},{"id":5,"type":"spacer"},${text(6, "Right")}]},
               {"id":7,"type":"stack","children":[${text(8, "Under")},${text(9, "Over")}]},{"id":10,"type":"divider"},
               {"id":11,"type":"scroll_view","children":[${text(12, "S1")},${text(13, "S2")}]},
               {"id":14,"type":"lazy_grid","props":{"columns":2},"children":[${text(15, "G1")},${text(16, "G2")},${text(17, "G3")}]}]}"""
        )
        // column, row, stack, scroll_view and divider become Column, Row, Box, LazyColumn and
        // HorizontalDivider, keeping child order. A lazy_grid with 2 columns and 3 items becomes
        // rows of two Boxes, with the short last row padded by a Spacer.
        assertEquals(
            """Column
              |  Text Title
              |  Row
              |    Text Left
              |    Spacer
              |    Text Right
              |  Box
              |    Text Under
              |    Text Over
              |  HorizontalDivider
              |  LazyColumn
              |    Text S1
              |    Text S2
              |  BoxWithConstraints
              |    Column
              |      Row
              |        Box
              |          Text G1
              |        Box
              |          Text G2
              |      Row
              |        Box
              |          Text G3
              |        Spacer
              |""".trimMargin(),
            outline(shown),
        )
    }

    @Test
    fun aNodeShowsTheVariantForTheWidth() {
        val json = """{"id":1,"type":"text","layout":{"width":80},"props":{"text":"narrow"},
            "variants":[{"min_width":600,"props":{"text":"wide"}}]}"""
        // The minimum width is inclusive: 599 keeps the base text and 600 takes the variant.
        assertEquals("narrow", show(json, width = 599f).text)
        val wide = show(json, width = 600f)
        assertEquals("wide", wide.text)
        // A variant without its own layout keeps the node's.
        assertEquals("[width(80.0.dp)]", wide.modifier.elements.toString())
    }

    @Test
    fun stylesAndSizesFromTheJsonReachTheModifiers() {
        val shown = show(
            """{"id":1,"type":"column","layout":{"width":"50%","height":"fill","padding":[1,2,3,4]},
               "style":{"bg_color":"#336699","border_radius":8,"border_width":2,"border_color":"red","opacity":0.5},
               "children":[${text(2, "Hi", ""","color":"blue","font_size":18,"max_lines":2""")}]}"""
        )
        // The chain runs size, alpha, background, border, then padding. "50%" gives
        // fillMaxWidth(0.5) and "fill" gives 1.0. Padding [1,2,3,4] is read as top, right, bottom,
        // left, so it comes out as start 4, top 1, end 2, bottom 3. "red" and "blue" resolve to
        // full-alpha colors.
        assertEquals(
            "[fillMaxWidth(0.5), fillMaxHeight(1.0), alpha(0.5), background(#FF336699,RoundedCornerShape(8.0.dp)), " +
                "border(2.0.dp,SolidColor(#FFFF0000),RoundedCornerShape(8.0.dp)), padding(4.0.dp,1.0.dp,2.0.dp,3.0.dp)]",
            shown.modifier.elements.toString(),
        )
        assertEquals("{color=#FF0000FF, fontSize=18.0.sp, maxLines=2}", shown.findByText("Hi").single().flags.toString())
    }

    @Test
    fun aPressOnANodeWithOnPressReachesTheBridge() {
        // A fresh runtime, so the press sent here is the only message received.
        WebviewPHPRuntime.current = WebviewPHPRuntime()
        val shown = show("""{"id":1,"type":"column","children":[${text(2, "Go", ""","on_press":42""")},${text(3, "Idle")}]}""")
        // Only "Go" has on_press. The bridge gets its value 42 as callbackId and the node id 2 as
        // id.
        shown.findByText("Go").single().click()
        val sent = WebviewPHPRuntime.current.received.single()
        assertEquals("press", sent.name)
        assertEquals(42, JSONObject(sent.payload).getInt("callbackId"))
        assertEquals(2, JSONObject(sent.payload).getInt("id"))
    }

    @Test
    fun aNumericContentTransitionSlidesUpForALargerNumberAndDownForASmallerOne() {
        // content_transition "numeric" with animate-duration 450. A new tree is parsed for every
        // value shown.
        fun counter(text: String) = NodeTreeParser.parse(
            JSONObject("""{"id":1,"type":"text","props":{"text":"$text","content_transition":"numeric","animate-duration":450}}""")
        )
        // Changing this state recomposes the same composition, so AnimatedContent can compare the
        // old text with the new one.
        val node = mutableStateOf(counter("1,200"))
        val shown = RecordedComposition.start {
            CompositionLocalProvider(TabConfig.density provides 400f) { RenderNode(node.value) }
        }
        fun showAndGetTransition(text: String): String {
            node.value = counter(text)
            // Applies the state write so the looper has a recomposition to run.
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idle()
            return shown.root.findByKind("AnimatedContent").single().flags["transition"] as String
        }
        val tween = "TweenSpec(durationMillis=450, delay=0, easing=FastOutSlowIn)"
        // 1,200 to 1,350 goes up, so the new text slides in from below (100%) and the old one
        // leaves upward.
        assertEquals(
            "slideInVertically(100%,$tween)+fadeIn(0.0,$tween) togetherWith slideOutVertically(-100%,$tween)+fadeOut(0.0,$tween) " +
                "using SizeTransform(clip=false)",
            showAndGetTransition("1,350"),
        )
        // 1,350 to 950 goes down and slides the other way. This shows the values are compared as
        // numbers, since as strings "950" sorts after "1,350".
        assertEquals(
            "slideInVertically(-100%,$tween)+fadeIn(0.0,$tween) togetherWith slideOutVertically(100%,$tween)+fadeOut(0.0,$tween) " +
                "using SizeTransform(clip=false)",
            showAndGetTransition("950"),
        )
    }
}
