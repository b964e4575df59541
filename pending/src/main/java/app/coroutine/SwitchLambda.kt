/*
 * Picks one of 29 numbered callbacks by caseId and runs it on the stored receiver and argument
 * plus the value passed at call time. The callbacks send messages, draw paths, rings and
 * selectors, apply text ranges, fill the text context menu, route drag deltas, fill log records,
 * register accessibility listeners, scale offsets and place layout items. Both fields are fixed at
 * construction, so the only state a callback touches belongs to the objects it casts them to. Case
 * 25 builds a second instance with case 26 and hands it on as a draw task, so the two run one
 * after the other. Most cases return Unit, but cases 14, 16 and 25 return a value.
 */
package app.coroutine

import android.content.Context
import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.activity.o_2
import androidx.lifecycle.Lifecycle
import app.accessibility.AccessibilityBridge
import app.accessibility.AccessibilityState
import app.accessibility.StateBox
import app.accessibility.StateUpdater
import app.animation.AnimatedValue
import app.cache.DrawCache
import app.cache.DrawTask
import app.canvas.DefaultStroke
import app.canvas.DrawScope
import app.canvas.Stroke
import app.dispatch.DispatchEvent
import app.draw.Color
import app.draw.ContentFactory
import app.draw.DrawNode
import app.draw.DrawParams
import app.draw.MutableDrawNode
import app.draw.PaintParams
import app.draw.PathParams
import app.draw.ShapeOutline
import app.draw.SolidPaint
import app.geometry.Offset
import app.geometry.OffsetUtils
import app.layout.Layout
import app.log.Log2
import app.log.Record
import app.menu.ActionSource
import app.menumodel.MenuIcons
import app.menumodel.MenuItem
import app.message.Channel
import app.message.Handler2
import app.message.Message2
import app.message.Signal
import app.node.DrawContext
import app.placement.LayoutItem
import app.placement.PlacementArea
import app.platform.ScopeHolder
import app.platform.ViewModelRef
import app.spacing.CombinedState
import app.spacing.OffsetLambdaNode
import app.spacing.OffsetNode
import app.spacing.PaddingNode
import app.spacing.TextState
import app.state.StateHolder
import app.ui2.ValueHolder
import app.sync.AnimatableHost
import app.sync.ChangeHandler
import app.sync.DismissHandler
import app.sync.DismissValue
import app.sync.DragState
import app.sync.DraggableHolder
import app.sync.FloatListener
import app.sync.Orientation
import app.sync.OrientedState
import app.sync.PointerEvent
import app.sync.SliderState
import app.sync.SwipeController
import app.sync.SwipeState
import app.tasks.TaskScope
import app.tasks.Tasks
import app.text.TextContext
import app.text.selection.ActionMenuItem
import app.coroutine.ActionTask
import app.text.selection.SelectionAction
import app.text.selection.SelectionController
import app.text.selection.SelectionSegment
import app.text.selection.TextDelegate
import app.text.selection.TextLayoutInput
import app.text.selection.TextRange
import app.tokens.CircleDimens
import app.tokens.Spacing
import app.ui2.DrawState
import app.ui2.FloatConsumer
import app.ui2.Geometry
import app.ui2.IndicatorDimens
import app.ui2.LayoutUtils
import app.ui2.NodeHolder
import app.ui2.ParagraphHolder
import app.ui2.ParagraphInfo
import app.ui2.PointerInfo
import app.ui2.ScaleController
import app.ui2.ScrollableNode
import app.ui2.TextParams
import app.ui2.ViewBinder
import app.units.Fraction
import app.units.PixelOffset
import app.units.Position
import app.util.Interpolator
import com.meltetro.plugins.native_ui.ui.NativeUiState
import java.util.Locale
import kotlin.math.absoluteValue
import kotlin.math.cos
import kotlin.math.sin

/**
 * Runs one of several small callbacks, chosen by [caseId], on [receiver], [argument]
 * and the value passed to [invoke].
 */
class Switch1(
    @JvmField val receiver: Any?,
    @JvmField val caseId: Int,
    @JvmField val argument: Any?,
) : (Any?) -> Any? {

    /**
     * Drops its first parameter and takes caseId last, so the order differs from the primary
     * constructor.
     */
    constructor(ignored: Any?, receiver: Any?, argument: Any?, caseId: Int) : this(receiver, caseId, argument)

    /**
     * Ignores flag, label, detail and extra, and always builds case 15, storing state as the
     * receiver and ref as the argument for that branch to cast back.
     */
    constructor(
        flag: Boolean,
        label: String,
        detail: String,
        extra: String,
        state: NativeUiState,
        ref: ViewModelRef,
    ) : this(state, 15, ref)

    /**
     * Each branch casts receiver, argument and o to the types it expects, so pairing an id with
     * the wrong objects throws a ClassCastException when the callback runs, not when it is built.
     */
    override fun invoke(o: Any?): Any? {
        // Any id outside 0..28, negatives included, falls into the else branch and is treated as
        // padding placement.
        when (caseId) {
            0 -> {
                // The handler is cast to Channel to send the message, and o is unused; case 3 does
                // the same with a Signal.
                val p1 = receiver as Handler2
                val p2 = argument as Message2
                (p1 as Channel).send(p2)
            }
            1 -> {
                val p1 = receiver as DrawParams
                val p2 = argument as PaintParams
                val p3 = o as DrawContext
                // Content is drawn first so the path is painted over it; cases 2 and 17 pass the
                // same trailing constants.
                p3.drawContent()
                DrawScope.drawPath(p3, p1, p2, 0f, null, 60)
            }
            2 -> {
                val p1 = receiver as PathParams
                val p2 = argument as PaintParams
                val p3 = o as DrawContext
                p3.drawContent()
                // Same as case 1 except the draw params come from the PathParams wrapper.
                DrawScope.drawPath(p3, p1.params, p2, 0f, null, 60)
            }
            3 -> {
                val p1 = receiver as Handler2
                val p2 = argument as Signal
                (p1 as Channel).send(p2)
            }
            4 -> {
                val p1 = receiver as TextContext
                val p2 = argument as TextRange
                val p3 = o as TextLayoutInput

                // Applies the range over the whole text, from 0 to its length; an empty text gives
                // 0 to 0.
                TextDelegate.applyRange(p1, p2, p3, 0, p3.layoutResult.layoutInput.text.content.length)
            }
            5 -> {
                val p1 = receiver as TaskScope
                val p2 = argument as ScopeHolder
                val p3 = o as Layout

                // o is the layout here; it travels with the holder into a SuspendSwitch with id 3
                // that runs in the task scope.
                Tasks.launch(p1, null, SuspendSwitch(p2, p3, null, 3), 1)
            }
            6 -> {
                val p1 = receiver as SelectionController
                val p2 = argument as (Any?) -> Any?
                val p3 = o as TextRange

                // The controller stores the range before the callback runs, so the callback sees
                // the new range already in place.
                p1.setRange(p3)
                p2.invoke(p3)
            }
            7 -> {
                // Fills the text context menu with the copy and select-all items.
                val p1 = receiver as SelectionController
                val p2 = argument as Context
                val p3 = o as ActionSource

                // This separator and the one at the end bracket the items added in this branch.
                p3.addSeparator()

                val callback = p3.items
                val canCopy = p1.hasSelection()

                // The copy item is always built but is only added when the controller reports a
                // selection.
                val copyAction = SelectionAction(p1, 5)
                val resources = p2.resources
                val onItemClick = ActionMenuItem(copyAction, null, 0)

                if (canCopy) {
                    val label = resources.getString(android.R.string.copy)
                    callback.add(MenuItem(MenuIcons.COPY, label, android.R.attr.actionModeCopyDrawable, onItemClick))
                }

                val segments = p1.layout
                // Segments are ordered by the controller's coordinates before being checked.
                val selectableTexts = segments.sort(p1.requireCoordinates())
                // True when every non-empty text is already selected in full.
                val allSelected = selectableTexts.all {
                    // An empty text counts as selected. Otherwise its range must span the full
                    // length whichever way it runs: for a 5-char text, start 5 and end 0 gives |5
                    // - 0| = 5, so it counts. With no segments at all, all() is true and
                    // select-all is not offered.
                    val segment = it as SelectionSegment
                    val params = segment.getText()
                    val txtLength = params.content.length
                    if (txtLength == 0) {
                        true
                    } else {
                        val range = segments.selections().get(segment.id) as TextRange?
                        range != null &&
                            (range.start.offset - range.end.offset).absoluteValue == txtLength
                    }
                }

                val secondaryAction = SelectionAction(p1, 6)
                val selectAllAction = SelectionAction(p1, 7)
                val selectAllResources = p2.resources
                // Unlike the copy item, the select-all item carries a second action, built with
                // the same controller and id 6.
                val onSelectAllClick = ActionMenuItem(selectAllAction, secondaryAction, 0)

                // Select-all is shown only while some non-empty text is not fully selected.
                if (!allSelected) {
                    val label = selectAllResources.getString(android.R.string.selectAll)
                    callback.add(
                        MenuItem(
                            MenuIcons.SELECT_ALL,
                            label,
                            android.R.attr.actionModeSelectAllDrawable,
                            onSelectAllClick))
                }

                p3.addSeparator()
            }
            8 -> {
                val p1 = receiver as SwipeController
                val p2 = argument as SwipeState
                val p3 = o as PointerEvent

                // A reversed controller flips the delta's sign. The packed offset holds x in the
                // high 32 bits and y in the low 32 bits, and vertical orientation reads the low
                // half. Example: delta (3, -4) reversed becomes (-3, 4), and vertical picks 4.
                val scaleFactor = if (p1.reversesDirection()) -1f else 1f
                val offset = OffsetUtils.times(scaleFactor, p3.delta)

                val oriented = Float.fromBits(
                    (if (p1.orientation == Orientation.Vertical) offset and 0xffffffffL else offset shr 32).toInt())
                // The chosen axis value goes through the controller's scroll logic before being
                // dispatched to the swipe state.
                SwipeState.dispatch(p2, p1.scrollLogic.toDelta(oriented))
            }
            9 -> {
                val p1 = receiver as DismissHandler
                val p2 = argument as DismissValue
                // Removes the dismiss value from the handler's owner, and o is unused.
                p1.owner.remove(p2)
            }
            10 -> {
                val p1 = receiver as ChangeHandler
                val p2 = argument as SliderState
                val p3 = o as PointerEvent

                // Same axis extraction as case 8, but the reversal and orientation come from the
                // slider state instead of the handler.
                val scaleFactor = if (p2.reverseDirection) -1f else 1f
                val offset = OffsetUtils.times(scaleFactor, p3.delta)
                val oriented = Float.fromBits(
                    (if (p2.orientation == Orientation.Vertical) offset and 0xffffffffL else offset shr 32).toInt())
                // Kind 0 sends the value to a FloatListener and kind 1 to a FloatConsumer. Any
                // other kind converts it with toValue and writes it through the holder's
                // StateUpdater.
                when (p1.kind) {
                    0 -> {
                        val action = p1.target as FloatListener
                        action.onChange.invoke(oriented)
                    }
                    1 -> {
                        val action = p1.target as FloatConsumer
                        action.accept(oriented)
                    }
                    else -> {
                        val action = p1.target as DraggableHolder
                        StateUpdater.update(action.state as StateUpdater, action.toValue(oriented))
                    }
                }
            }
            11 -> {
                val p1 = receiver as AnimatableHost
                val p2 = argument as OrientedState
                val p3 = o as PointerEvent

                // Here the sign comes from the pointer event's own reversed flag, not from the
                // state.
                val distance = if (p3.reversed) -1f else 1f
                val delta = p3.delta
                // The delta is copied with 0f and a selector of 1 for horizontal or 2 for vertical
                // before the sign is applied.
                val offset = if (p2.orientation == Orientation.Horizontal) {
                    OffsetUtils.copy(delta, 0f, 1)
                } else {
                    OffsetUtils.copy(delta, 0f, 2)
                }

                p1.applyDelta(OffsetUtils.times(distance, offset), 1)
            }
            12 -> {
                val p1 = receiver as DragState
                val p2 = argument as (Any?) -> Any?
                val pending = p1.pending
                p1.pending = 0f
                p2.invoke(pending)
            }
            13 -> {
                val p1 = receiver as String
                val p2 = argument as String
                val p3 = o as Record
                // Joins the two strings with a comma and space, so "a" and "b" give "a, b".
                Log2.setDescription("$p1, $p2", p3)
            }
            14 -> {
                val p1 = receiver as TextParams
                val p2 = argument as Locale
                val p3 = o as List<*>

                // Expects a list of at least five items: two nullable Longs, then the inclusive
                // bounds of an IntRange and an Int. A shorter list or a null in positions 2 to 4
                // throws. The new ParagraphInfo is returned in place of Unit.
                return ParagraphInfo(
                    p3[0] as Long?,
                    p3[1] as Long?,
                    IntRange(p3[2] as Int, p3[3] as Int),
                    p3[4] as Int,
                    p1,
                    p2)
            }
            15 -> {
                val p1 = receiver as NativeUiState
                val p2 = argument as ViewModelRef
                val p3 = o as Record

                // The receiver and argument are the state and ref stored by the six-parameter
                // constructor.
                Log2.setRole(p3, 6)
                Log2.setAction(p3, StateAction(p1, p2))
            }
            16 -> {
                val p1 = receiver as View
                val p2 = argument as () -> Any?
                val binderTask = ViewBinder(p1, p2)
                return ActionTask(2, binderTask)
            }
            17 -> {
                val p1 = receiver as DrawParams
                val p2 = argument as ScrollableNode
                val p3 = o as DrawContext
                p3.drawContent()

                // Throws if no color animation is set. The current color is read on every draw, so
                // the path follows the animation frame by frame.
                val outerShape = p2.colorAnimation!!
                val outerColor = (outerShape.current() as Color).value
                DrawScope.drawPath(p3, p1, SolidPaint(outerColor), 0f, null, 60)
            }
            18 -> {
                val p1 = receiver as ScaleController
                val p2 = argument as AnimatedValue
                val p3 = o as DrawNode

                // The radius comes from the low 32 bits of the node's packed size. A NaN value or
                // a zero radius skips the update, and the zero check keeps (borderWidth + radius)
                // / radius from dividing by zero. Example: border 4, radius 20 gives an origin y
                // of 1.2.
                val borderWidth = p1.state.tracker.read()
                val radius = Float.fromBits(((p3 as MutableDrawNode).size and 0xffffffffL).toInt())
                if (!borderWidth.isNaN() && !radius.isNaN() && radius != 0f) {
                    val state = (p2.current() as Number).toFloat()
                    val x = Geometry.scaleX(p3, state)
                    val node = p3 as MutableDrawNode
                    node.setScaleX(x)
                    node.setScaleY(Geometry.scaleY(p3, state))
                    node.setOrigin(ShapeOutline.origin(0.5f, (borderWidth + radius) / radius))
                }
            }
            19 -> {
                val p1 = receiver as StateHolder
                val p2 = argument as StateHolder
                val p3 = o as DrawScope

                // A stroke is centered on its path, so the ring's radius is reduced by half the
                // stroke to keep its outer edge at the circle size. Example: stroke 4px and radius
                // 20px draw at 18px.
                val strokeWidth = p3.toPx(IndicatorDimens.strokeWidth)
                val strokeColor = (p1.getValue() as Color).value
                val radius = p3.toPx(CircleDimens.size / 2f)
                val halfStroke = strokeWidth / 2f
                DrawScope.drawCircle(p3, strokeColor, radius - halfStroke, 0L, Stroke(strokeWidth, 0f, 0, 0, 30), 0, 108)
                // The inner circle is drawn only for a positive fraction. Its radius is that value
                // in pixels minus half the stroke, and it uses the default stroke.
                if (Fraction.compare((p2.getValue() as Fraction).value, 0f) > 0) {
                    val backRadius = p3.toPx((p2.getValue() as Fraction).value)
                    DrawScope.drawCircle(
                        p3,
                        (p1.getValue() as Color).value,
                        backRadius - halfStroke,
                        0L,
                        DefaultStroke.instance,
                        0,
                        108)
                }
            }
            20 -> {
                val p1 = receiver as StateBox
                val p2 = argument as TextState
                val p3 = o as TextState
                // Combines the argument's and the call's text states into one value written to the
                // box.
                p1.state.setValue(CombinedState(p2, p3))
            }
            21 -> {
                // Selector circle, a line from the center to it and a dot in the center.
                val p1 = receiver as DrawState
                val p2 = argument as PointerInfo
                val p3 = o as DrawContext

                val centerX = p3.toPx(Position.xOf(LayoutUtils.selectorOffset(p1)))
                val centerY = p3.toPx(Position.yOf(LayoutUtils.selectorOffset(p1)))

                // Packs x into the high 32 bits and y into the low 32 bits, the same layout the
                // other cases unpack.
                val position = (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL)

                val halfSelector = p3.toPx(Spacing.selectorDiameter) / 2f
                val selectorSize = p1.selectorSize()
                val drawer = p3.drawer
                // Scales half the selector diameter by selectorSize over the reference size.
                // Example: 24px at twice the reference size gives 48px.
                val radius = halfSelector * drawer.toPixels(selectorSize) / drawer.toPixels(Spacing.referenceSize)
                val outerPointerColor = p2.selectorColor

                // The selector circle is drawn once before drawContent and again after it with a
                // different mode value, so the later draws land over the content.
                DrawScope.drawCircle(p3, Color.MASK, radius, position, null, 0, 56)
                p3.drawContent()
                DrawScope.drawCircle(p3, outerPointerColor, radius, position, null, 11, 56)

                val lineWidth = p3.toPx(Spacing.lineWidth)
                // cos and sin take radians, so the current angle value is read as radians. The
                // resulting offset is added to the selector position.
                val outerX = radius * cos((p1.angle.current() as Number).toFloat().toDouble()).toFloat()
                val outerY = sin((p1.angle.current() as Number).toFloat().toDouble()).toFloat() * radius
                val lineEnd = OffsetUtils.plus(
                    position,
                    (outerX.toRawBits().toLong() shl 32) or (outerY.toRawBits().toLong() and 0xffffffffL))

                // The line runs from the drawer's center to lineEnd, using the pixel line width.
                DrawScope.drawLine(
                    p3,
                    outerPointerColor,
                    Interpolator.toOffset(drawer.center()),
                    lineEnd,
                    lineWidth,
                    0,
                    240,
                )

                // The center dot is drawn after the line so it covers the line's start. The last
                // circle puts the overlay color over the selector.
                val innerRadius = p3.toPx(Spacing.centerDiameter) / 2f
                DrawScope.drawCircle(p3, outerPointerColor, innerRadius, Interpolator.toOffset(drawer.center()), null, 0, 120)
                DrawScope.drawCircle(p3, p2.overlayColor, radius, position, null, 4, 56)
            }
            22 -> {
                val p1 = receiver as AccessibilityState
                val p2 = argument as AccessibilityManager
                val p3 = o as Lifecycle.Event

                // Only ON_RESUME does anything. This branch never removes the listeners it adds,
                // and all other events are ignored.
                if (p3 == Lifecycle.Event.ON_RESUME) {
                    // Each enabled value is read before its listener is added, so the state is
                    // current before the first change callback arrives.
                    p1.enabledState.setValue(p2.isEnabled)
                    p2.addAccessibilityStateChangeListener(p1)

                    p1.touchListener?.let {
                        it.enabledState.setValue(p2.isTouchExplorationEnabled)
                        p2.addTouchExplorationStateChangeListener(it)
                    }

                    // The primary and secondary flag states are queried and registered only on API
                    // 33 (TIRAMISU) and above, and only when flags are present.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        p1.flags?.let {
                            it.primaryState.setValue(AccessibilityState.queryPrimary(p2))
                            it.secondaryState.setValue(AccessibilityState.querySecondary(p2))
                            AccessibilityBridge.register(p2, o_2.g(it))
                        }
                    }
                }
            }
            23 -> {
                val p1 = receiver as TaskScope
                val p2 = argument as NodeHolder
                val p3 = o as DispatchEvent
                // The dispatch event and node holder go into a SuspendSwitch with id 21, launched
                // with 3 where case 5 passes 1.
                Tasks.launch(p1, null, SuspendSwitch(p3, p2, null, 21), 3)
            }
            24 -> {
                val p1 = receiver as StateHolder
                val p2 = argument as ValueHolder
                val p3 = o as Offset

                // Scales the incoming offset by the current zoom value. Example: (10, 5) at zoom 2
                // gives (20, 10).
                val zoom = (p1.getValue() as Number).toFloat()
                val scaledX = Float.fromBits((p3.packed shr 32).toInt()) * zoom
                val scaledY = Float.fromBits((p3.packed and 0xffffffffL).toInt()) * zoom
                // The holder is written only when either component differs, so an unchanged result
                // does not trigger a new state value.
                if (Float.fromBits(((p2.getValue() as Offset).packed shr 32).toInt()) != scaledX ||
                    Float.fromBits(((p2.getValue() as Offset).packed and 0xffffffffL).toInt()) != scaledY
                ) {
                    // Repacks x into the high bits and y into the low bits.
                    val newOffset = (scaledY.toRawBits().toLong() and 0xffffffffL) or (scaledX.toRawBits().toLong() shl 32)
                    p2.setValue(Offset(newOffset))
                }
            }
            25 -> {
                val p1 = receiver as ContentFactory
                val p2 = argument as ParagraphHolder
                val p3 = o as DrawCache

                // Builds the outline for the cache's size and layout direction, then wraps it in a
                // case-26 callback that reads the paragraph holder later, at draw time. The onDraw
                // result is returned.
                val resolved = p1.create(p3.cacheParams.size(), p3.cacheParams.getLayoutDirection(), p3)
                val mapped = Switch1(resolved, 26, p2)
                return p3.onDraw(DrawTask(0, mapped))
            }
            26 -> {
                val p1 = receiver as ShapeOutline
                val p2 = argument as ParagraphHolder
                val p3 = o as DrawScope
                // The holder's value is read at each draw, not when the outline is built.
                ShapeOutline.draw(p3, p1, p2.value())
            }
            27 -> {
                val node = receiver as OffsetNode
                val placeable = argument as LayoutItem
                val scope = o as PlacementArea

                // An rtlAware node is placed through placeRelative and any other node through
                // place. In both cases the x and y offsets are rounded to whole pixels.
                if (node.rtlAware) {
                    PlacementArea.placeRelative(
                        scope,
                        placeable,
                        scope.roundToPx(node.x),
                        scope.roundToPx(node.y))
                } else {
                    scope.place(
                        placeable,
                        scope.roundToPx(node.x),
                        scope.roundToPx(node.y),
                        0f,
                    )
                }
            }
            28 -> {
                val node = receiver as OffsetLambdaNode
                val placeable = argument as LayoutItem
                val scope = o as PlacementArea

                // The offset is computed by the node's lambda on every placement and unpacked as x
                // from the high 32 bits and y from the low 32 bits.
                val offset = (node.offset.invoke(scope) as PixelOffset).packed
                if (node.rtlAware) {
                    PlacementArea.placeRelativeAt(scope, placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt())
                } else {
                    PlacementArea.placeWithLayer(
                        scope,
                        placeable,
                        (offset shr 32).toInt(),
                        (offset and 0xffffffffL).toInt(),
                        null,
                        12)
                }
            }
            else -> {
                // Uses the padding's start and top as the position, choosing relative or plain
                // placement just as case 27 does.
                val node = receiver as PaddingNode
                val placeable = argument as LayoutItem
                val scope = o as PlacementArea
                if (node.rtlAware) {
                    PlacementArea.placeRelative(
                        scope,
                        placeable,
                        scope.roundToPx(node.start),
                        scope.roundToPx(node.top))
                } else {
                    scope.place(
                        placeable,
                        scope.roundToPx(node.start),
                        scope.roundToPx(node.top),
                        0f,
                    )
                }
            }
        }

        // Reached by every branch that has not returned, so all side-effect cases give Unit.
        return Unit
    }
}
