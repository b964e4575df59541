/*
 * Renders JSON node trees from the PHP side through the registered plugin renderers into a
 * recorded composition, then checks the resulting layout nodes' kinds, flags, modifiers and
 * callbacks. Each test installs a fresh WebviewPHPRuntime, so its received list holds only the
 * events that test triggered. Presses, long presses, value changes, menu clicks and pointer
 * gestures are fired by calling the recorded callbacks directly. The main looper is idled after
 * each one so that posted work and recomposition finish before events and flags are read.
 */
package com.meltetro.plugins.native_ui.ui

import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.RecordingDrawScope
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.RecordedComposition
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.QueuedPointerInputScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.render.RenderNode
import com.meltetro.plugins.native_ui.NativeUITheme
import app.render.ValueExpressions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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

/** Shapes, display and action elements from the PHP side's JSON, and the events their presses send back. */
@RunWith(RobolectricTestRunner::class)
class ActionRenderersTest {
    /**
     * WebviewPHPRuntime.current is process-wide, so it is replaced before every test; otherwise
     * events() would also return events from earlier tests.
     */
    @Before
    fun start() {
        registerPluginRenderers()
        WebviewPHPRuntime.current = WebviewPHPRuntime()
    }

    /**
     * Parses and composes the JSON, then returns the single node under the composition's root,
     * which is the top-level element. single() fails if that element renders as zero nodes or as
     * several sibling nodes.
     */
    private fun show(json: String): LayoutNode {
        val node = NodeTreeParser.parse(JSONObject(json))
        val shown = RecordedComposition.start { RenderNode(node) }
        // Without this idle, effects and posted work from the first composition would not have run
        // when the test starts asserting.
        idle()
        return shown.root.children.single()
    }

    /**
     * Runs the tasks already due on the main looper without advancing the clock, so delayed work
     * stays pending.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The events the PHP side received, as "type callbackId id value". */
    private fun events() = WebviewPHPRuntime.current.received.map {
        // The value is appended only when the payload has one, giving "press 41 2" for a plain
        // press and "toggle_change 14 4 true" for a change.
        val e = JSONObject(it.payload)
        "${e.getString("type")} ${e.getInt("callbackId")} ${e.getInt("id")}" + (e.opt("value")?.let { v -> " $v" } ?: "")
    }

    @Test
    fun shapesShowAsBoxesSpacersAndADrawnLine() {
        // Inside the canvas, a rect renders as a Box, a circle as a Spacer and each line as a
        // drawing Canvas, as the kinds assertion below expects.
        val shown = show(
            """{"id":1,"type":"canvas","children":[
               {"id":2,"type":"rect","style":{"bg_color":"#FF0000"}},{"id":3,"type":"circle","style":{"border_radius":10}},
               {"id":4,"type":"line","style":{"bg_color":"#00FF00","border_width":2}},{"id":5,"type":"line"}]}"""
        )
        // The canvas clips its shapes, and clipToBounds has to be its last modifier.
        assertEquals("clipToBounds()", shown.modifier.elements.last().toString())
        assertEquals(listOf("Box", "Spacer", "Canvas", "Canvas"), shown.children.map { it.kind })
        // Each line's onDraw runs on a 300 by 4 recording scope, and the test expects exactly one
        // draw command per line.
        val drawn = shown.children.drop(2).map { canvas ->
            RecordingDrawScope(Size(300f, 4f)).also { (canvas.callbacks["onDraw"] as DrawScope.() -> Unit)(it) }.drawn.single()
        }
        // A line spans the full width at half the height, so a height of 4 puts y at 2.0. The
        // first line takes its bg_color and its border_width of 2. The unstyled second line falls
        // back to the default grey at width 1.
        assertEquals(listOf("line #FF00FF00 (0.0, 2.0)-(300.0, 2.0) width=2.0", "line #FFE0E0E0 (0.0, 2.0)-(300.0, 2.0) width=1.0"), drawn)
    }

    @Test
    fun displayElementsShowTheirIconImageAndProgress() {
        val shown = show(
            """{"id":1,"type":"column","children":[
               {"id":2,"type":"icon","props":{"icon":"star","size":32}},
               {"id":3,"type":"image","props":{"src":"https://example.com/a.png","fit":2,"a11y_label":"Cover"}},
               {"id":4,"type":"progress_bar","props":{"value":1.5,"a11y_label":"Upload"}},
               {"id":5,"type":"progress_bar"}]}"""
        )
        // The icon name doubles as the content description, and size 32 passes through as a flag.
        assertEquals("{size=32}", shown.findByContentDescription("star").single().flags.toString())
        // fit 2 comes out as Crop, and a11y_label becomes the image's content description.
        assertEquals("{src=https://example.com/a.png, contentScale=Crop}", shown.findByContentDescription("Cover").single().flags.toString())
        val (bar, spinner) = shown.findByKind("LinearProgressIndicator")
        // A value above 1 is clamped, so 1.5 is shown as 1.0.
        assertEquals("{value=1.0}", bar.flags.toString())
        assertEquals(listOf(bar), shown.findByContentDescription("Upload"))
        // A bar with no value becomes indeterminate.
        assertEquals("{indeterminate=true}", spinner.flags.toString())
    }

    @Test
    fun aTextShowsItsRunsInTheirOwnStyleAndAPressedRunSendsItsOwnPress() {
        // text_transform 1 on the text uppercases it and its child spans. The innermost span's own
        // transform 2 leaves " now" as written.
        val text = show(
            """{"id":1,"type":"text","props":{"text":"Read ","font_size":14,"italic":true,"text_transform":1},"children":[
               {"id":2,"type":"span","props":{"text":"the terms","color":"#0000FF","font_weight":700,"on_press":41},"children":[
                 {"id":3,"type":"span","props":{"text":" now","letter_spacing":0.1,"text_transform":2}}]}]}"""
        )
        // The offsets below come from this string: "READ " is 0..5, "THE TERMS" is 5..14 and "
        // now" is 14..18.
        assertEquals("READ THE TERMS now", text.text)
        assertEquals("14.0.sp Italic", "${text.flags["fontSize"]} ${text.flags["fontStyle"]}")
        @Suppress("UNCHECKED_CAST")
        val spans = text.flags["spans"] as List<AnnotatedString.Range<SpanStyle>>
        // The style at offset 14 merges inherited and own values. Blue and weight 700 come from
        // the parent span, 14sp and italic come from the text, and the 0.1em letter spacing is the
        // inner span's own.
        assertEquals(SpanStyle(Color(0xFF0000FF.toInt()), 14.sp, FontWeight(700), FontStyle.Italic, null, 0.1f.em),
            spans.single { it.start == 14 }.item)
        @Suppress("UNCHECKED_CAST")
        val links = text.flags["links"] as List<AnnotatedString.Range<LinkAnnotation>>
        // The nested span inherits its parent's on_press, so both runs carry a link, each over its
        // own range.
        assertEquals(listOf(5 to 14, 14 to 18), links.map { it.start to it.end })
        // Clicking the inner run sends the parent's callback 41 with id 2, the span that declared
        // on_press, not the inner span's id 3.
        links.last().item.let { it.linkInteractionListener!!.onClick(it) }
        assertEquals(listOf("press 41 2"), events())
    }

    @Test
    fun actionsSendPressesLongPressesAndChanges() {
        val shown = show(
            """{"id":1,"type":"column","children":[
               {"id":2,"type":"button","props":{"label":"Save","icon":"check","on_press":11,"on_long_press":12}},
               {"id":3,"type":"button","props":{"label":"Off","variant":"outlined","disabled":true,"on_press":13}},
               {"id":4,"type":"chip","props":{"label":"Fast","on_change":14}},
               {"id":5,"type":"button_group","props":{"value":0,"on_change":15},"children":[
                 {"id":6,"type":"button","props":{"label":"Day"}},{"id":7,"type":"button","props":{"label":"Week","on_press":16}}]}]}"""
        )
        // The Save button lays out its icon, a spacer and its label, in that order.
        val save = shown.findByKind("Button").single()
        assertEquals(listOf("Icon", "Spacer", "Text"), save.children.map { it.kind })
        // A disabled button is composed with enabled set to false, so it never sends its on_press
        // 13.
        assertEquals(false, shown.findByKind("OutlinedButton").single().flags["enabled"])
        shown.findByText("Save").single().click()
        // The long-press handler is taken from the combinedClickable modifier's first argument and
        // called directly.
        val longClick = save.modifier.elements.single { it.name == "combinedClickable" }.args[0] as () -> Unit
        longClick()
        // The chip starts unselected, so one press sends true together with the chip's id 4.
        shown.findByText("Fast").single().click()
        // Week is index 1 in a group whose value is 0. Pressing it sends the group's tab_change
        // with index 1, then the button's own on_press.
        shown.findByText("Week").single().click()
        idle()
        assertEquals(listOf("press 11 2", "long_press 12 2", "toggle_change 14 4 true", "tab_change 15 5 1", "press 16 7"), events())
        // The chip and the segments keep the new selection locally after sending it.
        assertEquals(true, shown.findByKind("FilterChip").single().flags["selected"])
        assertEquals(listOf(false, true), shown.findByKind("SegmentedButton").map { it.flags["selected"] })
    }

    @Test
    fun aPressableOpensItsMenuAndAnItemPressClosesIt() {
        val shown = show(
            """{"id":1,"type":"pressable","props":{"has_menu":true},"children":[{"id":2,"type":"text","props":{"text":"More"}},
               {"id":3,"type":"top_bar_action","props":{"label":"Share","icon":"share","on_press":31}},
               {"id":4,"type":"top_bar_action","props":{"divider":true}},
               {"id":5,"type":"top_bar_action","props":{"label":"Delete","destructive":true,"on_press":32}}]}"""
        )
        // The menu is composed from the start but stays collapsed until its pressable is clicked.
        val menu = shown.findByKind("DropdownMenu").single()
        assertEquals(false, menu.flags["expanded"])
        shown.findByText("More").single().click()
        idle()
        // Each top_bar_action becomes a Row, and an entry with divider set becomes a
        // HorizontalDivider.
        assertEquals(listOf("Row", "HorizontalDivider", "Row"), menu.children.map { it.kind })
        // A destructive item's label gets this red colour.
        assertEquals("#FFB3261E", shown.findByText("Delete").single().flags["color"].toString())
        // The icon name share is the content description of the item's icon.
        assertEquals(1, shown.findByContentDescription("Share").size)
        // Pressing an item sends its callback and also closes the menu.
        shown.findByText("Delete").single().click()
        idle()
        assertEquals(false, menu.flags["expanded"])
        assertEquals(listOf("press 32 5"), events())
        shown.findByText("More").single().click()
        idle()
        (menu.callbacks["onDismissRequest"] as () -> Unit)()
        idle()
        assertEquals(emptyList<LayoutNode>(), menu.children)
    }

    @Test
    fun aButtonWithMenuItemsOpensThemAndAnItemPressReachesThePhpSide() {
        val shown = show(
            """{"id":1,"type":"button","props":{"label":"Sort","on_press":50},"children":[
               {"id":2,"type":"top_bar_action","props":{"label":"By name","on_press":51}},
               {"id":3,"type":"top_bar_action","props":{"label":"By date","on_press":52}}]}"""
        )
        val menu = shown.findByKind("DropdownMenu").single()
        // Clicking the button opens its menu of top_bar_action children.
        shown.findByText("Sort").single().click()
        idle()
        shown.findByText("By date").single().click()
        idle()
        assertEquals(false, menu.flags["expanded"])
        // Only the chosen item's press arrives; the button's own on_press 50 is not among the
        // events.
        assertEquals(listOf("press 52 3"), events())
    }

    /** Runs a pointerInput handler of [node] on its own queue of [events] (pointer id, pressed, x, y, previous x, y). */
    private fun gesture(node: LayoutNode, index: Int, vararg events: List<Array<Number>>) {
        // index picks which of the node's pointerInput modifiers to run. The gesture-area test
        // below uses 0 for drag, 1 for pinch and 2 for swipe.
        val handler = node.modifier.elements.filter { it.name == "pointerInput" }[index].args[1] as PointerInputEventHandler
        val scope = QueuedPointerInputScope()
        // The unconfined dispatcher starts the handler in the calling thread, so it is already
        // waiting for input when the first event is queued.
        val job = CoroutineScope(Dispatchers.Unconfined).launch { with(handler) { scope.invoke() } }
        // Each list becomes one PointerEvent that holds the changes of every pointer at that
        // moment.
        events.forEach { changes ->
            scope.events.trySend(PointerEvent(changes.map {
                PointerInputChange(it[0].toLong(), it[1] == 1, Offset(it[2].toFloat(), it[3].toFloat()), Offset(it[4].toFloat(), it[5].toFloat()))
            }))
        }
        // Cancelling ends the handler's wait for further events, so no coroutine outlives the
        // call.
        job.cancel()
    }

    @Test
    fun aGestureAreaSendsDragEndSwipeAndPinch() {
        val shown = show(
            """{"id":1,"type":"gesture-area","props":{"on_drag_end":21,"on_swipe":22,"pinch-id":9001,"on_pinch_end":23,
               "pinch-max":1.5,"a11y_label":"Map"},"children":[{"id":2,"type":"text","props":{"text":"Inside"}}]}"""
        )
        // a11y_label makes Map the area's own content description, not a child's.
        assertEquals(listOf(shown), shown.findByContentDescription("Map"))
        assertEquals("Inside", shown.children.single().text)
        // One pointer goes down at the origin, moves to (30, 40) and lifts. The drag end reports
        // that final offset.
        gesture(shown, 0, listOf(arrayOf(1, 1, 0, 0, 0, 0)), listOf(arrayOf(1, 1, 30, 40, 0, 0)), listOf(arrayOf(1, 0, 30, 40, 30, 40)))
        // Moving 100 to the left is reported as the swipe "left".
        gesture(shown, 2, listOf(arrayOf(1, 1, 0, 0, 0, 0)), listOf(arrayOf(1, 1, -100, 10, 0, 0)), listOf(arrayOf(1, 0, -100, 10, -100, 10)))
        // A 30-pixel move sends nothing, which is why only one swipe appears in the events.
        gesture(shown, 2, listOf(arrayOf(1, 1, 0, 0, 0, 0)), listOf(arrayOf(1, 1, -30, 0, 0, 0)), listOf(arrayOf(1, 0, -30, 0, -30, 0)))
        // Pointer 2 moves from 100 to 200 while pointer 1 stays at 0, so their distance doubles to
        // a scale of 2. pinch-max caps that scale at 1.5.
        gesture(
            shown, 1, listOf(arrayOf(1, 1, 0, 0, 0, 0)),
            listOf(arrayOf(1, 1, 0, 0, 0, 0), arrayOf(2, 1, 200, 0, 100, 0)),
            listOf(arrayOf(1, 0, 0, 0, 0, 0), arrayOf(2, 0, 200, 0, 200, 0)),
        )
        idle()
        // All three events carry the area's id 1. The drag end and the swipe travel as
        // text_change, and the pinch end travels as slider_change.
        assertEquals(listOf("text_change 21 1 30.0,40.0", "text_change 22 1 left", "slider_change 23 1 1.5"), events())
        // The final scale is also stored in ValueExpressions under pinch-id 9001.
        assertEquals(1.5f, ValueExpressions.resolveFloat(9001))
    }

    @Test
    fun anOpenMenusItemsAreDrawnAgainThroughTheirRestartWhenTheThemesFontChanges() {
        val shown = show(
            """{"id":1,"type":"pressable","props":{"has_menu":true},"children":[{"id":2,"type":"text","props":{"text":"More"}},
               {"id":3,"type":"top_bar_action","props":{"label":"Share","on_press":31}}]}"""
        )
        shown.findByText("More").single().click()
        idle()
        // With the default theme the item sets no fontFamily.
        assertEquals(null, shown.findByText("Share").single().flags["fontFamily"])
        // NativeUITheme.INSTANCE is shared by every test, so the change is undone in the finally
        // block below.
        NativeUITheme.INSTANCE.apply(mapOf("font-family" to "Brand"))
        try {
            // The theme write happened outside a snapshot, so it must be published before the open
            // menu's items recompose with the new font.
            Snapshot.sendApplyNotifications()
            idle()
            assertEquals("fonts/Brand.ttf", (shown.findByText("Share").single().flags["fontFamily"] as FontListFontFamily).fonts.single().path)
        } finally {
            NativeUITheme.INSTANCE.apply(emptyMap<String, Any>())
        }
    }
}
