/*
 * Packs many small no-argument callbacks into one function object whose invoke picks a branch by
 * kind and casts arg0 and arg1 to whatever that branch needs. Branches launch coroutines on a
 * scope, compute magnifier positions packed into an Offset, remove accessibility listeners, apply
 * text transforms, open clicked links, send a text-classification PendingIntent and locate a value
 * in a composition slot table. The two secondary constructors fix the kind to 3 and 18. Branches
 * that only act return Unit, branches 5 and 9 return true, and the rest return the value they
 * compute.
 */
package app.coroutine

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.accessibility.AccessibilityManager
import android.view.textclassifier.TextClassification

import com.meltetro.mobile.ui.nativerender.NativeElementBridge
import com.meltetro.plugins.native_ui.ui.handleLinkClick

import a1.w2_2
import app.ui2.b8_2
import app.ui2.g5_2
import app.ui2.vf
import app.ui2.xb_2
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import app.render.NativeUINode

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.launch
import androidx.compose.ui.geometry.Offset
import androidx.compose.material3.SheetValue

class BranchTask(
    val arg0: Any?,
    val kind: Int,
    val arg1: Any?,
) : () -> Any? {

    /**
     * Selects the launching branch, with the scope stored in arg0 and the block in arg1.
     */
    constructor(scope: CoroutineScope, block: suspend () -> Unit) : this(scope, 3, block)

    /**
     * Selects the link-click branch; only range and uriHandler are kept, the transformer argument
     * is not stored.
     */
    constructor(transformer: p0.j1_2?, range: h3.e_2, uriHandler: x2.p0_2) : this(range, 18, uriHandler)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val node = arg0 as a0.w_2
                val layoutNode = arg1 as w2.h0_2
                node.I = node.D.a(layoutNode.b.c(), layoutNode.layoutDirection, layoutNode)
                Unit
            }
            1 -> {
                (arg0 as Ref.ObjectRef<Any?>).element = w2.l_2.h(arg1 as a0.f1_2, u2.g1_2.a)
                Unit
            }
            2 -> {
                val manager = arg0 as SelectionManager
                val magnifierSize = ((arg1 as MutableState<*>).value as t3.l_2).a
                val selection = manager.f()
                // 9205357640488583168L is the packed "unspecified" offset
                val position: Long
                if (selection != null) {
                    val handle = manager.e()
                    // A null handle maps to -1 and gives the unspecified offset; otherwise the
                    // switch table turns the handle's ordinal into 1, 2 or 3, choosing
                    // selection.a, selection.b or an exception.
                    val mapped = if (handle == null) -1 else a1.x1_2.`$SwitchMap$androidx$compose$foundation$text$Handle`[handle.ordinal]
                    position = when (mapped) {
                        -1 -> 9205357640488583168L
                        1 -> a1.y1_2.s(manager, magnifierSize, selection.a)
                        2 -> a1.y1_2.s(manager, magnifierSize, selection.b)
                        3 -> throw IllegalStateException("SelectionContainer does not support cursor")
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    position = 9205357640488583168L
                }
                Offset(position)
            }
            3 -> {
                val scope = arg0 as CoroutineScope
                val callback = arg1 as Function1<*, *>
                // The callback is wrapped in renderlambdas.SuspendBlock and launched; invoke
                // returns at once without waiting for it.
                scope.launch(block = renderlambdas.SuspendBlock(callback, null) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            4 -> {
                val manager = arg0 as TextFieldSelectionManager
                val magnifierSize = ((arg1 as MutableState<*>).value as t3.l_2).a
                // Packed "unspecified" offset unless a magnifier position is found below
                var position = 9205357640488583168L
                // Each check below that fails leaves position unspecified: no drag position, empty
                // text, no handle, no layout result or no visual text.
                val dragPosition = manager.i()
                if (dragPosition != null) {
                    val localDragPosition = dragPosition.a
                    val text = manager.m()
                    if (text != null && text.e.length != 0) {
                        val handle = manager.r.value as Handle?
                        val mapped = if (handle == null) -1 else w2_2.`$SwitchMap$androidx$compose$foundation$text$Handle`[handle.ordinal]
                        if (mapped != -1) {
                            val rawOffset = when (mapped) {
                                // manager.n().b packs two offsets: ordinals mapped to 1 or 2 take
                                // the upper 32 bits, 3 takes the lower 32 bits.
                                1, 2 -> manager.n().b shr 32
                                3 -> manager.n().b and 0xffffffffL
                                else -> throw NoWhenBranchMatchedException()
                            }.toInt()
                            val fieldState = manager.d
                            if (fieldState != null) {
                                val layoutResult = fieldState.d()
                                if (layoutResult != null) {
                                    val textState = manager.d
                                    if (textState != null) {
                                        val visualText = textState.a.a
                                        if (visualText != null) {
                                            val transformedOffset =
                                                manager.b.t(rawOffset).coerceIn(0, visualText.e.length)
                                            val dragX =
                                                Float.fromBits((layoutResult.d(localDragPosition) shr 32).toInt())
                                            val textLayout = layoutResult.a
                                            val paragraph = textLayout.b
                                            val line = paragraph.d(transformedOffset)
                                            val lineLeft = textLayout.e(line)
                                            val lineRight = textLayout.f(line)
                                            // x follows the drag but is held inside the line's
                                            // horizontal span, whichever of left and right is
                                            // smaller.
                                            val x = dragX.coerceIn(min(lineLeft, lineRight), max(lineLeft, lineRight))
                                            // The magnifier is placed when t3.l_2.a matches the
                                            // size against 0L, or when the drag is at most half
                                            // the width in the upper 32 bits away from the clamped
                                            // x: with width 100, a line ending at 200 and a drag
                                            // at 250 the gap is 50, so it is placed, while at 251
                                            // it is not.
                                            if (t3.l_2.a(magnifierSize, 0L) ||
                                                !(abs(dragX - x) > (magnifierSize shr 32).toInt() / 2)
                                            ) {
                                                val top = paragraph.f(line)
                                                // y is the midpoint between paragraph.f(line) and
                                                // paragraph.b(line).
                                                val y = (paragraph.b(line) - top) / 2 + top
                                                // Packs x into the upper 32 bits and y into the
                                                // lower 32 bits as raw float bits, the same layout
                                                // the reads above use.
                                                position = (y.toRawBits().toLong() and 0xffffffffL) or
                                                    (x.toRawBits().toLong() shl 32)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Offset(position)
            }
            5 -> {
                val sheetState = arg0 as xb_2
                val scope = arg1 as CoroutineScope
                // The coroutine launches only when sheetState.d.b accepts PartiallyExpanded; true
                // is returned either way.
                if (sheetState.d.b.invoke(SheetValue.PartiallyExpanded) as Boolean) {
                    scope.launch(block = b8_2(sheetState, null, 7) as suspend CoroutineScope.() -> Unit)
                }
                true
            }
            6 -> {
                // Returns how far state.b has moved from anchor toward 0 as a fraction clamped to
                // 0..1: with anchor 200 and value 50 it is (50 - 200) / (0 - 200) = 0.75, and
                // values beyond either end become 0 or 1.
                val state = arg0 as g5_2
                val anchor = (arg1 as MutableFloatState).floatValue
                ((state.b.floatValue - anchor) / (0.0f - anchor)).coerceIn(0.0f, 1.0f)
            }
            7 -> {
                val node = arg0 as NativeUINode
                (arg1 as MutableState<Boolean>).value = false
                // The boolean state is cleared whatever happens next; an onPress of 0 sends no
                // press event.
                val nodeId = node.onPress
                if (nodeId != 0) {
                    NativeElementBridge.sendPressEvent(nodeId, node.id)
                }
                Unit
            }
            8 -> {
                val listener = arg0 as f1.t0_2
                val manager = arg1 as AccessibilityManager
                // The state-change listener is always removed; the touch-exploration and services
                // listeners are removed only when non-null.
                manager.removeAccessibilityStateChangeListener(listener)
                val touchListener = listener.j
                if (touchListener != null) {
                    manager.removeTouchExplorationStateChangeListener(touchListener)
                }
                // The services listener is removed only on API 33 and above, through f1.q0_2.b.
                if (Build.VERSION.SDK_INT >= 33) {
                    val servicesListener = listener.m
                    if (servicesListener != null) {
                        f1.q0_2.b(manager, androidx.activity.o_2.g(servicesListener))
                    }
                }
                Unit
            }
            9 -> {
                val scope = arg0 as CoroutineScope
                val state = arg1 as vf
                scope.launch(block = f1.t_2(state, null, 0) as suspend CoroutineScope.() -> Unit)
                true
            }
            10 -> {
                val counter = arg0 as b5.u_2
                val target = arg1 as i1.u1_2
                // target.a() runs only when the counter reads exactly 0.
                if ((counter.e as q1.a_2).get() == 0) {
                    target.a()
                }
                Unit
            }
            11 -> {
                val set = arg0 as v.k0_2
                val composition = arg1 as i1.z_2
                val elements = set.b
                val metadata = set.a
                // Each metadata Long describes eight slots, one byte per slot; a low byte below
                // 128 marks an occupied slot whose element sits at i * 8 + j.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // Skip metadata words whose slots are all empty or deleted
                        if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                            // Words before lastIndex scan 8 slots; at i == lastIndex, 0.inv() ushr
                            // 31 is 1, so only 7 are scanned and the loop then stops.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    composition.A(elements[(i shl 3) + j])
                                }
                                // Shifting by 8 moves the next slot's byte into the low position
                                // for the check above.
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                Unit
            }
            12 -> {
                val first = arg0 as n8.f_2
                val second = arg1 as yb.e_2
                s.a_2.C(Pair(first, second))
            }
            13 -> {
                val state = arg0 as State<*>
                val anchors = arg1 as j0.b0_2
                val value = state.value as j0.h_2
                // Positions come from a1.l_2 using the current value of anchors.d.f and the
                // state's value, and go with both into j0.i_2.
                val positions = a1.l_2(anchors.d.f.value as dc.d_2, value)
                j0.i_2(anchors, value, positions)
            }
            14 -> {
                val group = arg0 as t1.g_2
                val entry = arg1 as t1.e_2
                k0.w0_2(group, emptyMap<Any?, Any?>(), entry)
            }
            15 -> {
                val state = arg0 as State<*>
                val anchors = arg1 as l0.a0_2
                val value = state.value as l0.p_2
                val positions = a1.l_2((anchors.d.f as k0.g0_2).value as dc.d_2, value)
                l0.q(anchors, value, positions)
            }
            16 -> {
                val newValue = arg0 as m3.x_2
                val state = arg1 as MutableState<Any?>
                // The state is written only when h3.o0_2.b finds the b fields differ or the c
                // fields differ, so an equal value is not stored again.
                if (!h3.o0_2.b(newValue.b, (state.value as m3.x_2).b) ||
                    newValue.c != (state.value as m3.x_2).c
                ) {
                    state.value = newValue
                }
                Unit
            }
            17 -> {
                val transformer = arg0 as p0.j1_2?
                var text = arg1 as h3.g_2
                // With no transformer the input text is returned unchanged.
                if (transformer != null) {
                    val transforms = transformer.c
                    val result: h3.g_2?
                    if (transforms.isEmpty()) {
                        result = transformer.b
                    } else {
                        // Each transform edits a builder seeded with transformer.b and the
                        // builder's b becomes the result; with no transforms transformer.b is
                        // reused as it is.
                        val builder = p0.t0_2(transformer.b)
                        for (k in 0 until transforms.size) {
                            (transforms[k] as (Any?) -> Any?).invoke(builder)
                        }
                        result = builder.b
                    }
                    // The result is stored back in transformer.b, and it replaces the returned
                    // text only when non-null.
                    transformer.b = result
                    if (result != null) {
                        text = result
                    }
                }
                text
            }
            18 -> {
                val range = arg0 as h3.e_2
                val uriHandler = arg1 as x2.p0_2
                val link = range.a as h3.m_2
                // h3.l_2 links use their handler when present and otherwise open link.a through
                // uriHandler; h3.k links do nothing without a handler, and any other link type is
                // ignored.
                if (link is h3.l_2) {
                    val handler = link.c
                    if (handler != null) {
                        handleLinkClick(handler.clickTarget, handler.clickAction, link)
                    } else {
                        try {
                            uriHandler.a(link.a)
                        } catch (e: IllegalArgumentException) {
                            // The URL could not be opened; ignore the click
                        }
                    }
                } else if (link is h3.k) {
                    val handler = link.c
                    if (handler != null) {
                        handleLinkClick(handler.clickTarget, handler.clickAction, link)
                    }
                }
                Unit
            }
            19 -> {
                (arg0 as Ref.ObjectRef<Any?>).element = (arg1 as () -> Any?).invoke()
                Unit
            }
            20 -> {
                val size = ad.d_2.Q((arg0 as w0.d_2).P((arg1 as () -> Any?).invoke() as u2.w_2))
                t3.j(size)
            }
            21 -> {
                val owner = arg0 as s0.d_2
                val target = arg1 as s0.g_2
                owner.d.invoke(target)
                Unit
            }
            22 -> {
                val context = arg0 as Context
                val classification = arg1 as TextClassification
                val text = classification.text
                // The request code is the text's hash, or 0 when there is no text; intent!! throws
                // if the classification carries no intent.
                val activity = PendingIntent.getActivity(
                    context,
                    text?.hashCode() ?: 0,
                    classification.intent!!,
                    201326592
                )
                // On API 34 and above the intent is sent with options from d2.u_2.e and a
                // cancelled intent is only logged; below that a CanceledException from send
                // reaches the caller.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        activity.send(d2.u_2.e(ActivityOptions.makeBasic()).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: $activity error: $e")
                    }
                } else {
                    activity.send()
                }
                Unit
            }
            23 -> {
                val composer = (arg0 as v1.d_2).b
                val slotTable = composer.c
                // The reader is closed in finally, so it is released even if the search throws.
                val reader = slotTable.e()
                var found: v1.i_2? = null
                var group = 0
                try {
                    // Find the first group whose node or slot holds the target
                    search@ while (group < slotTable.e) {
                        // A group's node is checked before its slots, matching by identity
                        // directly or through i1.c2_2.a; a node match records a null slot index.
                        if (reader.l(group)) {
                            val node = reader.n(group)
                            if (node === arg1 || (node as? i1.c2_2)?.a === arg1) {
                                found = v1.i_2(group, null)
                                break
                            }
                        }
                        val groups = reader.b
                        val slotStart = i1.k2_2.c(groups, group)
                        val next = group + 1
                        // A group's slots end where the next group's slots start, read from
                        // groups[next * 5 + 4], or at reader.e for the last group.
                        val slotCount = (if (next < reader.c) groups[next * 5 + 4] else reader.e) - slotStart
                        for (slot in 0 until slotCount) {
                            val value = reader.h(group, slot)
                            if (value === arg1 || (value as? i1.c2_2)?.a === arg1) {
                                found = v1.i_2(group, slot)
                                break@search
                            }
                        }
                        group = next
                    }
                } finally {
                    reader.c()
                }
                val list: List<Any?>
                if (found != null) {
                    val groupIndex = found.a
                    val slotIndex = found.b
                    val pathReader = slotTable.e()
                    val path: ArrayList<*>
                    try {
                        path = ac.a_2.e0(pathReader, groupIndex, slotIndex)
                    } finally {
                        pathReader.c()
                    }
                    // The path from ac.a_2.e0 is followed by composer.E(); when nothing matched,
                    // v1.a_2 wraps an empty list.
                    list = path.plus(composer.E())
                } else {
                    list = emptyList()
                }
                v1.a_2(list)
            }
            else -> {
                (arg0 as kc.j).h(arg1)
                Unit
            }
        }
    }
}
