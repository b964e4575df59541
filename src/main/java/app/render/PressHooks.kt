/*
 * Turns a tree of NativeUINode objects into Compose UI by emitting layout nodes straight through
 * the Composer. RenderNode resolves a node's variant with the current density and hands it to
 * renderStyledNode, which builds the modifier chain from layout, style and props and then runs the
 * node's content. Containers go RenderChildren → RenderContainer → RenderRowLayout or
 * RenderColumnLayout, which call applyChildModifier for each flow child and recurse into
 * RenderNode. Absolutely positioned children are drawn over the flow through RenderPaddedNode.
 * Each composable opens a restart group, skips when its inputs report unchanged, and registers a
 * restart lambda so it can recompose alone; the JSON readers and getEnterExitTransition are plain
 * helpers.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.render

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.compose
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import androidx.compose.runtime.Composer
import renderlambdas.HostRestart
import app.coroutine.u_2
import a1.y1_2
import renderlambdas.CallRestart
import com.meltetro.mobile.ui.nativerender.RenderStyles
import com.meltetro.plugins.native_ui.ui.BranchingLambda
import com.meltetro.plugins.native_ui.ui.NodeRestartLambda
import renderlambdas.HostBoxContent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import org.json.JSONArray
import org.json.JSONException
import app.compose.ComposableLambdas
import app.compose.Effects
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import app.intrinsics.StdlibInternals
import app.compose.Updaters
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import org.json.JSONObject
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.IntOffset
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.ExitTransitionImpl
import androidx.compose.animation.TransitionData
import androidx.compose.animation.Fade
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope

@Volatile
@JvmField
var cachedValue: Any? = null

/**
 * Volatile flag kept as a separate field from cachedValue, so each read or write of it is atomic
 * on its own, but the pair is not updated together.
 */
@Volatile
@JvmField
var cacheReady: Boolean = false

/**
 * Volatile holder for a FocusClearLambda that any thread can swap; null means no action is stored.
 */
@Volatile
@JvmField
var clearFocusAction: FocusClearLambda? = null

@JvmField
val propKeys: Array<String> = arrayOf(
    "text", "label", "value", "color", "on_press", "on_change", "on_submit",
    "on_dismiss", "disabled", "placeholder", "font_size", "font_weight", "text_align", "max_lines", "src",
    "fit", "tint_color", "label_color", "keyboard", "secure", "max_length", "multiline", "horizontal",
    "shows_indicators", "min", "max", "step", "track_color", "size", "name", "options", "count", "text_color",
    "variant", "headline", "supporting", "overline", "leading_icon", "trailing_icon", "headline_color",
    "supporting_color", "selected_index", "icon", "visible"
)

/** Lays out an absolutely positioned node inside a box using its position offsets. */
fun RenderPaddedNode(node: NativeUINode, modifier: Modifier, composer: Composer, changed: Int) {
    // Opens the restart group closed at the bottom; the runtime reruns this function alone using
    // the lambda registered there.
    composer.startRestartGroup(1344812665)
    // Change bits for both parameters: node gives 4 when changed or 2 when not, modifier gives 32
    // or 16, all OR-ed onto the caller's bits. Both are compared even when the caller already
    // supplied bits.
    val dirty = (if (composer.changed(node)) 4 else 2) or changed or (if (composer.changed(modifier)) 32 else 16)
    // With node and modifier both unchanged the masked value is 2 + 16 = 18, so the body is
    // skipped only in that case and only while the composer allows skipping.
    if ((dirty and 0x5b) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val layout = node.layout
        // A node with no layout is treated as having every edge offset at zero, and every has*
        // flag below is then false.
        val left = layout?.positionLeft ?: 0.0f
        val top = layout?.positionTop ?: 0.0f
        val right = layout?.positionRight ?: 0.0f
        val bottom = layout?.positionBottom ?: 0.0f
        // The has* flags tell AbsolutePositionPolicy which edges were set at all, separately from
        // their values; -0.0f counts as set through isNonZero.
        val hasLeft = isNonZero(left)
        val hasTop = isNonZero(top)
        val hasRight = isNonZero(right)
        val hasBottom = isNonZero(bottom)
        // Remembers the measure policy in its own replace group so the slot layout stays the same
        // whichever path the caller took.
        composer.startReplaceGroup(798639086)
        val invalid = composer.changed(left) or composer.changed(top) or composer.changed(right) or composer.changed(bottom) or
            composer.changed(hasLeft) or composer.changed(hasRight) or composer.changed(hasTop) or composer.changed(hasBottom)
        var rememberedValue = composer.rememberedValue()
        // The policy is rebuilt when any of the four offsets or four flags changes, or on first
        // composition; otherwise the same instance is kept, so the measure-policy updater sees no
        // change.
        if (invalid || rememberedValue === Composer.Empty) {
            rememberedValue = AbsolutePositionPolicy(left, top, right, bottom, hasLeft, hasRight, hasTop, hasBottom)
            composer.updateRememberedValue(rememberedValue)
        }
        val measurePolicy = rememberedValue as MeasurePolicy
        composer.endReplaceGroup()
        // The key hash, composition locals and materialized modifier are read before the node is
        // opened, because they come from the parent's position in the composition.
        val currentCompositeKeyHash = composer.compositeKeyHashCode.hashCode()
        val currentCompositionLocalScope = composer.currentCompositionLocalMap
        val materialize = composer.materializeModifier(modifier)
        val constructor = ComposeUiNode.Constructor
        // Reusable node: created when the composer is inserting new content, otherwise the
        // existing node at this slot is reused.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        // Updater order is measure policy, locals, key hash, the deactivated-node assertion, then
        // the modifier.
        Updaters.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updaters.set(composer, currentCompositionLocalScope, ComposeUiNode.SetResolvedCompositionLocals)
        Updaters.set(composer, currentCompositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        Updaters.init(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updaters.set(composer, materialize, ComposeUiNode.SetModifier)
        // The child is rendered with modifier null and defaults bit 2, so RenderNode treats the
        // modifier as defaulted and sizes the node from its own layout fields; only the node's
        // change bits are passed on.
        RenderNode(node, null, dirty and 0xe, composer, 2)
        composer.endNode()
    }
    // endRestartGroup returns null when nothing in the body read observable state, and then no
    // restart lambda is needed.
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        // The restart lambda captures the original changed value, not dirty, so a rerun compares
        // node and modifier again.
        endRestartGroup.updateScope(renderlambdas.PaddedNodeRestart(node, modifier, changed) as (Composer, Int) -> Unit)
    }
}

/** True for any value whose bits differ from positive zero. */
fun isNonZero(value: Float): Boolean {
    // value != 0.0f is false for both +0.0 and -0.0, so the raw-bit test decides: -0.0f has its
    // sign bit set and gives true, +0.0f gives false. NaN is unequal to everything and also gives
    // true.
    return value != 0.0f || java.lang.Float.floatToRawIntBits(value) != 0
}

/**
 * Renders a node's children with the node's modifier, picking between an empty Box and a full
 * container from whether any children exist.
 */
fun RenderChildren(node: NativeUINode, modifier: Modifier, composer: Composer, changed: Int) {
    val layout = node.layout
    composer.startRestartGroup(1872509432)
    // Node bits are compared here only when the caller left the node slot (0xe) empty; otherwise
    // the caller's bits are trusted.
    var dirty: Int = if ((changed and 0xe) == 0) {
        changed or (if (composer.changed(node)) 4 else 2)
    } else {
        changed
    }
    // Same rule for the modifier slot (0x70): compared only when the caller supplied no bits for
    // it.
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    if ((dirty and 0x5b) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // With no children, the modifier is laid out alone through Box. Otherwise type "row"
        // forces direction 1 whatever layout.direction says. A missing layout means direction 0,
        // justify 0, align 3, gap 0 and no wrap.
        if (node.children.isEmpty()) {
            composer.startReplaceGroup(-1873257185)
            // An empty Box still applies the modifier, so a childless container keeps its size,
            // background and gestures.
            composer.compose { Box(modifier) }
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1873193201)
            // Example: type "row" with layout.direction 0 still passes direction 1, so
            // RenderContainer takes its row path.
            RenderContainer(
                if (node.type == "row") 1 else (layout?.direction ?: 0),
                layout?.justifyContent ?: 0,
                layout?.alignItems ?: 3,
                layout?.gap ?: 0.0f,
                layout?.flexWrap ?: 0,
                node.children,
                modifier,
                ComposeHolder.composableLambda,
                composer,
                ((dirty shl 15) and 0x380000) or 0xc40000
            )
            composer.endReplaceGroup()
        }
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        // Registers the node-level restart with the original node, modifier and changed.
        endRestartGroup.updateScope(NodeRestartLambda(node, modifier, changed, 5, 0.toByte()) as (Composer, Int) -> Unit)
    }
}

/**
 * Emits a column layout node for the flow children of a container, with arrangement and alignment
 * codes mapped to Compose values. Example: arrangement 1 with spacing 8 gives spacedBy(8.dp,
 * CenterVertically), arrangement 1 with spacing 0 gives Center, and codes 3 to 5 ignore spacing.
 */
fun RenderColumnLayout(
    arrangement: Int,
    alignment: Int,
    spacing: Float,
    list: List<*>,
    modifier: Modifier,
    content: Function2<*, *, *>,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(1232993259)
    // Codes 1 and 2 and the default honour spacing through spacedBy, while SpaceBetween,
    // SpaceAround and SpaceEvenly place gaps themselves and take no spacing.
    val spec: Arrangement.Vertical = when (arrangement) {
        1 -> {
            if (spacing > 0.0f) Arrangement.spacedBy(spacing.dp, Alignment.CenterVertically) else Arrangement.Center
        }
        2 -> {
            if (spacing > 0.0f) Arrangement.spacedBy(spacing.dp, Alignment.Bottom) else Arrangement.Bottom
        }
        3 -> Arrangement.SpaceBetween
        4 -> Arrangement.SpaceAround
        5 -> Arrangement.SpaceEvenly
        else -> {
            if (spacing > 0.0f) Arrangement.spacedBy(spacing.dp) else Arrangement.Top
        }
    }
    // Cross-axis alignment: 1 centers, 2 aligns to the end, and any other code, including 0 and 3,
    // aligns to the start. Stretching for code 3 happens in applyChildModifier instead.
    val measurePolicy = composer.compose { columnMeasurePolicy(
        spec, when (alignment) {
            1 -> Alignment.CenterHorizontally
            2 -> Alignment.End
            else -> Alignment.Start
        }) }
    val currentCompositeKeyHash = composer.compositeKeyHashCode.hashCode()
    val currentCompositionLocalScope = composer.currentCompositionLocalMap
    val materialize = composer.materializeModifier(modifier)
    val constructor = ComposeUiNode.Constructor
    // The emission sequence matches the one in RenderPaddedNode; endNode further down closes this
    // node after every child is composed.
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(constructor)
    } else {
        composer.useNode()
    }
    Updaters.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
    Updaters.set(composer, currentCompositionLocalScope, ComposeUiNode.SetResolvedCompositionLocals)
    Updaters.set(composer, currentCompositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
    Updaters.init(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
    Updaters.set(composer, materialize, ComposeUiNode.SetModifier)
    // The replace group around the loop keeps the slots of the children apart from those of the
    // layout node itself.
    composer.startReplaceGroup(-707091200)
    var index = 0
    // The index is kept only for the overflow check; the loop body never reads it otherwise.
    for (next in list) {
        val nextIndex = index + 1
        // index goes below zero only after wrapping past Int.MAX_VALUE; throwIndexOverflow throws,
        // so the NullPointerException after it is never reached.
        if (index < 0) {
            StdlibInternals.throwIndexOverflow()
            throw NullPointerException()
        }
        val nativeUINode = next as NativeUINode
        val layout = nativeUINode.layout
        // Children with display 1 or positionType 1 are left out of the flow; absolute children
        // are drawn by RenderContainer's overlay loop instead.
        if ((layout?.display ?: 0) != 1 && (layout?.positionType ?: 0) != 1) {
            // Each flow child gets a column-scoped modifier (isRow false) with the parent's
            // alignment as its default cross alignment.
            RenderNode(
                nativeUINode,
                applyChildModifier(nativeUINode, false, alignment, ColumnScopeInstance, composer),
                0,
                composer,
                0
            )
        }
        index = nextIndex
    }
    composer.endReplaceGroup()
    composer.endNode()
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        // The restart lambda captures every parameter so the column can recompose alone with the
        // same inputs.
        endRestartGroup.updateScope(ColumnLayoutRestart(arrangement, alignment, spacing, list, modifier, content, changed) as (Composer, Int) -> Unit)
    }
}

/**
 * Chooses between a plain row or column and a Box that stacks the flow layout under its absolutely
 * positioned children. Direction 1 means row and any other value means column.
 */
fun RenderContainer(
    direction: Int,
    justify: Int,
    align: Int,
    gap: Float,
    flexWrap: Int,
    childNodes: List<*>,
    modifier: Modifier,
    content: Function2<*, *, *>,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(1984624814)
    // Stops at the first child with positionType 1; one such child is enough to switch to the Box
    // path.
    var hasAbsolute = false
    if (!childNodes.isEmpty()) {
        val iterator = childNodes.iterator()
        while (iterator.hasNext()) {
            val layout = (iterator.next() as NativeUINode).layout
            if ((layout?.positionType ?: 0) == 1) {
                hasAbsolute = true
                break
            }
        }
    }
    if (hasAbsolute) {
        // Wrap the flow layout in a box so absolutely positioned children can overlay it.
        composer.startReplaceGroup(-1381041538)
        val boxPolicy = maybeCachedBoxMeasurePolicy(
            if (direction == 1) {
                BiasAlignment(
                    if (justify == 1) 0.0f else if (justify == 2) 1.0f else -1.0f,
                    if (align == 1) 0.0f else if (align == 2) 1.0f else -1.0f
                )
            } else {
                BiasAlignment(
                    if (align == 1) 0.0f else if (align == 2) 1.0f else -1.0f,
                    if (justify == 1) 0.0f else if (justify == 2) 1.0f else -1.0f
                )
            }, false
        )
        // The Box node gets the caller's modifier, so size, padding and background belong to the
        // Box and the flow layout inside fills it without a second copy.
        val currentCompositeKeyHash = composer.compositeKeyHashCode.hashCode()
        val currentCompositionLocalScope = composer.currentCompositionLocalMap
        val materialize = composer.materializeModifier(modifier)
        val constructor = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Updaters.set(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
        Updaters.set(composer, currentCompositionLocalScope, ComposeUiNode.SetResolvedCompositionLocals)
        Updaters.set(composer, currentCompositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        Updaters.init(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updaters.set(composer, materialize, ComposeUiNode.SetModifier)
        // modifier already went to the box, so the inner layout gets Modifier.
        val box = Modifier
        if (direction == 1) {
            composer.startReplaceGroup(-1747141229)
            // changed is shifted right by 3 to drop the direction slot, lining the justify, align,
            // gap, flexWrap and content bits up with RenderRowLayout's parameter order; the
            // modifier bits are left out because the inner layout gets a fresh Modifier.
            val shifted = changed shr 3
            RenderRowLayout(
                justify, align, gap, flexWrap, childNodes, box, content, composer,
                (shifted and 0xe) or 0x38000 or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00) or
                    (shifted and 0x380000)
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1747039146)
            val shifted = changed shr 3
            // For the column, justify, align and gap move down one slot, and the content bits move
            // down two slots because the column takes no flexWrap.
            RenderColumnLayout(
                justify, align, gap, childNodes, box, content, composer,
                (shifted and 0x380) or ((shifted and 0xe) or 0x7000 or (shifted and 0x70)) or
                    ((changed shr 6) and 0x70000)
            )
            composer.endReplaceGroup()
        }
        composer.startReplaceGroup(1606242245)
        // Overlay pass after the flow layout: within a Box, later children draw on top, so
        // absolute children appear above the flow content.
        for (next in childNodes) {
            val nativeUINode = next as NativeUINode
            val layout2 = nativeUINode.layout
            // Children with display 1 are skipped in the overlay too; only positionType 1 children
            // are rendered here.
            if ((layout2?.display ?: 0) != 1) {
                composer.startReplaceGroup(1606252864)
                val layout3 = nativeUINode.layout
                if ((layout3?.positionType ?: 0) == 1) {
                    // matchParentSize gives the absolute child the Box's size, and
                    // RenderPaddedNode then places the node inside by its edge offsets.
                    RenderPaddedNode(nativeUINode, with(BoxScopeInstance) { Modifier.matchParentSize() }, composer, 0)
                }
                composer.endReplaceGroup()
            }
        }
        composer.endReplaceGroup()
        // endNode closes the Box, then the outer replace group from the Box path is ended.
        composer.endNode()
        composer.endReplaceGroup()
    } else {
        // Without absolute children no Box is emitted, and the caller's modifier goes straight
        // onto the row or column.
        composer.startReplaceGroup(-1378671030)
        if (direction == 1) {
            composer.startReplaceGroup(-1378629862)
            val shifted = changed shr 3
            // Here the modifier bits are passed along with the rest, since the row receives the
            // caller's modifier directly.
            RenderRowLayout(
                justify, align, gap, flexWrap, childNodes, modifier, content, composer,
                (shifted and 0xe) or 0x8000 or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00) or
                    (shifted and 0x70000) or (shifted and 0x380000)
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1378535715)
            val shifted = changed shr 3
            val shifted6 = changed shr 6
            // Column call in the plain path: the modifier and content bits are moved down two
            // slots with shr 6 to skip flexWrap and childNodes.
            RenderColumnLayout(
                justify, align, gap, childNodes, modifier, content, composer,
                (shifted and 0x380) or ((shifted and 0xe) or 0x1000 or (shifted and 0x70)) or (0xe000 and shifted6) or
                    (shifted6 and 0x70000)
            )
            composer.endReplaceGroup()
        }
        composer.endReplaceGroup()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        // The container's restart lambda captures all nine inputs so it can rerun alone.
        endRestartGroup.updateScope(ContainerRestart(gap, direction, justify, align, flexWrap, changed, childNodes, modifier, content) as (Composer, Int) -> Unit)
    }
}

/**
 * Emits a row for flow children, or a FlowRow when flexWrap is non-zero; the justify codes map
 * like the column's, with Start, CenterHorizontally and End on the horizontal axis.
 */
fun RenderRowLayout(
    justify: Int,
    align: Int,
    spacing: Float,
    flexWrap: Int,
    list: List<*>,
    modifier: Modifier,
    content: Function2<*, *, *>,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-1514678620)
    val spec: Arrangement.Horizontal = when (justify) {
        1 -> {
            if (spacing > 0.0f) Arrangement.spacedBy(spacing.dp, Alignment.CenterHorizontally) else Arrangement.Center
        }
        2 -> {
            if (spacing > 0.0f) Arrangement.spacedBy(spacing.dp, Alignment.End) else Arrangement.End
        }
        3 -> Arrangement.SpaceBetween
        4 -> Arrangement.SpaceAround
        5 -> Arrangement.SpaceEvenly
        else -> {
            if (spacing > 0.0f) Arrangement.spacedBy(spacing.dp) else Arrangement.Start
        }
    }
    // Vertical alignment: 1 centers, 2 aligns to the bottom, and any other code aligns to the top;
    // only the non-wrapping row passes it to rowMeasurePolicy.
    val verticalAlignment: Alignment.Vertical = when (align) {
        1 -> Alignment.CenterVertically
        2 -> Alignment.Bottom
        else -> Alignment.Top
    }
    composer.startReplaceGroup(-1804738797)
    // The wrapping path passes the spacing arrangement second, which is Arrangement.Top when spacing is
    // 0. Vertical alignment reaches the children through FlowRowContent rather than
    // verticalAlignment.
    if (flexWrap != 0) {
        // FlowRow is called with the modifier, the horizontal arrangement and a vertical
        // arrangement built from the same spacing, so spacing 8 gives 8.dp between items and
        // between wrapped lines.
        composer.compose {
            // The children lambda is remembered under a fixed key and gets the list and align
            // code, so the wrapping path places its children through FlowRowContent.
            val content = ComposableLambdas.rememberComposableLambda(-899054300, FlowRowContent(list, align), composer)
            FlowRow(
                modifier,
                spec, if (spacing > 0.0f) Arrangement.spacedBy(spacing.dp) else Arrangement.Top
            ) { content(this, currentComposer, 0) }
        }
        // The replace group opened above closes in both branches, before the restart group ends,
        // so the group nesting matches on either path.
        composer.endReplaceGroup()
        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup != null) {
            // The return exits once the restart lambda is registered; when endRestartGroup gives
            // null, control runs past the if and the function ends anyway.
            endRestartGroup.updateScope(RowLayoutRestart(spacing, justify, align, flexWrap, changed, 0, list, modifier, content) as (Composer, Int) -> Unit)
            return
        }
    } else {
        composer.endReplaceGroup()
        // Non-wrapping path: a single-line row whose policy uses the arrangement and the mapped
        // vertical alignment.
        val rowPolicy = composer.compose { rowMeasurePolicy(spec, verticalAlignment) }
        val currentCompositeKeyHash = composer.compositeKeyHashCode.hashCode()
        val currentCompositionLocalScope = composer.currentCompositionLocalMap
        val materialize = composer.materializeModifier(modifier)
        val constructor = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Updaters.set(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
        Updaters.set(composer, currentCompositionLocalScope, ComposeUiNode.SetResolvedCompositionLocals)
        Updaters.set(composer, currentCompositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        Updaters.init(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updaters.set(composer, materialize, ComposeUiNode.SetModifier)
        composer.startReplaceGroup(-1284224993)
        var index = 0
        for (next in list) {
            val nextIndex = index + 1
            if (index < 0) {
                StdlibInternals.throwIndexOverflow()
                throw NullPointerException()
            }
            val nativeUINode = next as NativeUINode
            val layout = nativeUINode.layout
            // As in the column, display 1 and absolute children are left out of the flow.
            if ((layout?.display ?: 0) != 1 && (layout?.positionType ?: 0) != 1) {
                RenderNode(
                    nativeUINode,
                    applyChildModifier(nativeUINode, true, align, RowScopeInstance, composer),
                    0,
                    composer,
                    0
                )
            }
            index = nextIndex
        }
        composer.endReplaceGroup()
        composer.endNode()
        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(RowLayoutRestart(spacing, justify, align, flexWrap, changed, 1, list, modifier, content) as (Composer, Int) -> Unit)
        }
    }
}

/**
 * Composes the full-screen root: it keeps the host state's side effect running, releases focus
 * through a disposable effect, and shows the host content in a BoxWithConstraints that clears
 * focus when tapped.
 */
fun RenderTopLevelHost(composer: Composer, changed: Int) {
    composer.startRestartGroup(-1486636857)
    // This function takes no parameters besides the composer, so it can be skipped whenever the
    // caller passes no change bits and skipping is allowed.
    if (changed == 0 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // The host state, handler and key are read from HostBridge on each run; state.value is
        // read here so the effect below restarts when it changes.
        val state = HostBridge.hostState
        val hostHandler = HostBridge.hostHandler
        val hostKey = HostBridge.hostKey
        val hostValue = state.value
        composer.startReplaceGroup(-1432371998)
        var rememberedValue = composer.rememberedValue()
        val empty = Composer.Empty
        // SuspendBlock is created once and never rebuilt, because no key is compared;
        // launchedEffect restarts it whenever hostValue differs from the last composition.
        if (rememberedValue === empty) {
            rememberedValue = renderlambdas.SuspendBlock(state, null, 14)
            composer.updateRememberedValue(rememberedValue)
        }
        val effect = rememberedValue as Function2<Any?, Any?, Any?>
        composer.endReplaceGroup()
        Effects.launchedEffect(composer, hostValue, effect)
        // The focus manager is read from the composition so the disposable effect and the tap
        // action both use the one for this window.
        val focusManager = composer.consume(LocalFocusManager) as FocusManager
        // The disposable effect is keyed on the focus manager, so it is disposed and run again
        // only if a different manager is provided.
        Effects.disposableEffect(focusManager, renderlambdas.FocusClearEffect(17, focusManager), composer)
        // fillMaxSize with imePadding makes the host cover the screen while keeping its content
        // above the on-screen keyboard.
        val hostModifier = Modifier.fillMaxSize().imePadding()
        composer.startReplaceGroup(-1432345316)
        val rememberedValue2 = composer.rememberedValue()
        val interactionSource = (if (rememberedValue2 === empty) a0.d0_2.h(composer) else rememberedValue2) as MutableInteractionSource
        composer.endReplaceGroup()
        // A tap on the host area runs FocusClearLambda with the focus manager read above.
        composer.compose {
            // The host content lambda is remembered under a fixed key with the handler, key and
            // state, so the BoxWithConstraints body keeps a stable lambda.
            val content = ComposableLambdas.rememberComposableLambda(661097117, HostBoxContent(hostHandler, hostKey, state, 1), composer)
            BoxWithConstraints(
                u_2.j(hostModifier, interactionSource, null, false, null, FocusClearLambda(focusManager, 0), 28)
            ) { content(this, currentComposer, 0) }
        }
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        // Restart lambda for this host; it carries only the changed bits because the function has
        // no other inputs.
        endRestartGroup.updateScope(HostRestart(changed, 19) as (Composer, Int) -> Unit)
    }
}

/**
 * Renders a node whose text is animated with AnimatedContent: each new text value swaps the
 * content through a transition built from str and the node's animate-duration.
 */
fun RenderAnimatedContent(
    node: NativeUINode,
    str: String?,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val props = node.props
    composer.startRestartGroup(1144801122)
    // Three parameter slots: node 4/2, str 32/16, modifier 256/128. With all three unchanged the
    // masked value is 2 + 16 + 128 = 146, the only value that lets the body skip.
    val dirty = changed or (if (composer.changed(node)) 4 else 2) or (if (composer.changed(str)) 32 else 16) or
        (if (composer.changed(modifier)) 256 else 128)
    if ((dirty and 0x2db) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val renderer = RendererRegistry.getRenderer(node.type)
        val text = props.getString("text", "")
        val duration = props.getFloat("animate-duration", 0.0f)
        // A positive duration is truncated to whole milliseconds (450.7 gives 450); zero, a
        // negative value or a missing prop gives 300.
        val durationMillis = if (duration > 0.0f) duration.toInt() else 300
        composer.startReplaceGroup(-801293979)
        // (dirty and 0x70) == 32 means str changed, so the transition spec is rebuilt when str or
        // the duration changes, and kept otherwise.
        val invalid = ((dirty and 0x70) == 32) or composer.changed(durationMillis)
        var rememberedValue = composer.rememberedValue()
        if (invalid || rememberedValue === Composer.Empty) {
            rememberedValue = ActionLambda(str, durationMillis, 1)
            composer.updateRememberedValue(rememberedValue)
        }
        val transitionSpec = rememberedValue as Function1<Any?, Any?>
        composer.endReplaceGroup()
        // The content lambda receives the text, node and renderer and is called with the scope and
        // the target text for each state AnimatedContent shows.
        val content = ComposableLambdas.rememberComposableLambda(-1867443848, renderlambdas.TransitionContent(text, node, renderer, 2), composer)
        val spec = transitionSpec as AnimatedContentTransitionScope<String>.() -> ContentTransform
        // AnimatedContent uses text as its target state, so a transition runs only when the text
        // prop changes, not on other prop changes.
        composer.compose { AnimatedContent(text, modifier, spec, label = "content_transition") { content(this, it, currentComposer, 0) } }
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(CallRestart(node, str, modifier, changed, 6) as (Composer, Int) -> Unit)
    }
}

/**
 * Entry point for drawing one node: it resolves the node's variant for the current density and
 * passes the result to renderStyledNode.
 */
fun RenderNode(
    node: NativeUINode,
    modifier: Modifier?,
    changed: Int,
    composer: Composer,
    defaults: Int
) {
    var currentModifier = modifier
    composer.startRestartGroup(-154315853)
    // Node bits are compared only when the caller gave none, the same rule RenderChildren uses.
    var dirty: Int = if ((changed and 0xe) == 0) {
        (if (composer.changed(node)) 4 else 2) or changed
    } else {
        changed
    }
    val modifierDefaulted = defaults and 2
    // Defaults bit 2 means the caller left the modifier out: its slot is marked without comparing
    // and the modifier is forced to null before use.
    if (modifierDefaulted != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changed(currentModifier)) 32 else 16)
    }
    // Skips only when node and modifier both report unchanged, i.e. the masked bits equal 2 + 16.
    if ((dirty and 0x5b) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (modifierDefaulted != 0) {
            currentModifier = null
        }
        renderStyledNode(
            node.resolveVariant((composer.consume(TabConfig.density) as Number).toFloat()),
            currentModifier,
            composer,
            dirty and 0x70
        )
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        // The restart lambda captures currentModifier, which is already null when the modifier was
        // defaulted, together with the original defaults.
        endRestartGroup.updateScope(NodeRestart(node, currentModifier, changed, defaults) as (Composer, Int) -> Unit)
    }
}

/**
 * Draws a frame-statistics badge in the top-end corner when FpsStats.fpsVisible is true, and
 * nothing otherwise.
 */
fun RenderFpsOverlay(composer: Composer, changed: Int) {
    composer.startRestartGroup(1327892697)
    if (changed == 0 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // When hidden, the restart group is ended here with no node emitted; both return paths
        // leave the function after that, so the closing code at the bottom does not run twice.
        if (!FpsStats.fpsVisible.value) {
            val endRestartGroup = composer.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.updateScope(HostRestart(changed, 20) as (Composer, Int) -> Unit)
                return
            }
            return
        }
        // The three state holders are read below through .value, which makes this function
        // recompose when any of them changes.
        val fpsState = FpsStats.fpsState
        val p99State = FpsStats.p99State
        val jankState = FpsStats.jankState
        val fillMaxSize = Modifier.fillMaxSize()
        val padding = 8f
        // The outer Box fills the screen, inset 36.dp from the top and 8.dp from the end, and the
        // badge is then aligned to TopEnd inside it.
        val overlayModifier = fillMaxSize.padding(top = 36f.dp, end = padding.dp)
        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val currentCompositeKeyHash = composer.compositeKeyHashCode.hashCode()
        val currentCompositionLocalScope = composer.currentCompositionLocalMap
        val materialize = composer.materializeModifier(overlayModifier)
        val constructor = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updaters.set(composer, boxPolicy, setMeasurePolicy)
        val setLocalScope = ComposeUiNode.SetResolvedCompositionLocals
        Updaters.set(composer, currentCompositionLocalScope, setLocalScope)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        Updaters.set(composer, currentCompositeKeyHash, setKeyHash)
        val setReused = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        Updaters.init(composer, setReused)
        val setModifier = ComposeUiNode.SetModifier
        Updaters.set(composer, materialize, setModifier)
        val boxScope = BoxScopeInstance
        val topEnd = Alignment.TopEnd
        // Badge modifier: TopEnd alignment within the box, then a2.j.b with a 6.dp rounded shape,
        // a black background at alpha 0.72, and 8.dp horizontal with 4.dp vertical padding.
        val badgeModifier = a2.j.b(with(boxScope) { Modifier.align(topEnd) }, RoundedCornerShape(6.dp)).background(
            Color.Black.copy(alpha = 0.72f),
            RectangleShape
        ).padding(padding.dp, 4.dp)
        // The column stacks the two text lines from the top and aligns them to the end, so shorter
        // lines line up on the right.
        val columnPolicy = composer.compose { columnMeasurePolicy(Arrangement.Top, Alignment.End) }
        val badgeKeyHash = composer.compositeKeyHashCode.hashCode()
        val badgeLocalScope = composer.currentCompositionLocalMap
        val badgeMaterialize = composer.materializeModifier(badgeModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Updaters.set(composer, columnPolicy, setMeasurePolicy)
        Updaters.set(composer, badgeLocalScope, setLocalScope)
        a0.d0_2.u(badgeKeyHash, composer, setKeyHash, composer, setReused)
        Updaters.set(composer, badgeMaterialize, setModifier)
        // The rate is truncated, not rounded: 57.9 gives "57 fps".
        val s = "${fpsState.value.toInt()} fps"
        val floatValue = fpsState.value
        // The color is picked by thresholds: 55 and up takes the first value, 30 up to 55 the
        // second, below 30 the third. Example: 42 fps takes the second.
        val l = if (floatValue >= 55.0f) Color(4280468830L).value.toLong()
        else if (floatValue >= 30.0f) Color(4293571336L).value.toLong() else Color(4293870660L).value.toLong()
        val bold = FontWeight.Bold
        val fontSize = hd.a_2.V(13)
        val fontFamily = FontFamily.Monospace
        composer.compose { Text(s, color = Color(l.toULong()), fontSize = TextUnit(fontSize), fontWeight = bold, fontFamily = fontFamily) }
        composer.compose {
            // String.format uses the default locale, so the p99 decimal separator follows the
            // device locale; 16.66 prints as 16.7 with a dot separator.
            Text(
                String.format(
                    "p99 %.1fms · jank %d",
                    p99State.value,
                    jankState.value
                ),
                color = Color(Color.White.copy(alpha = 0.7f).value.toLong().toULong()), fontSize = TextUnit(hd.a_2.V(9)), fontFamily = fontFamily
            )
        }
        // The first endNode closes the badge column and the second closes the outer Box, in the
        // reverse order of opening.
        composer.endNode()
        composer.endNode()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(HostRestart(changed, 21) as (Composer, Int) -> Unit)
    }
}

/**
 * Thin wrapper that always compares the node, then forwards to RenderNode with the same default
 * rule for a missing modifier.
 */
fun RenderNodeWrapper(
    node: NativeUINode,
    modifier: Modifier?,
    changed: Int,
    composer: Composer,
    defaults: Int
) {
    var currentModifier = modifier
    composer.startRestartGroup(-1489371477)
    // Unlike RenderNode, the node is compared here even when the caller already supplied bits for
    // it.
    val dirtyNode = (if (composer.changed(node)) 4 else 2) or changed
    val modifierDefaulted = defaults and 2
    val dirty: Int = if (modifierDefaulted != 0) {
        dirtyNode or 0x30
    } else {
        dirtyNode or (if (composer.changed(currentModifier)) 32 else 16)
    }
    if ((dirty and 0x5b) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (modifierDefaulted != 0) {
            currentModifier = null
        }
        // Passes both the node and modifier bits (0x7e) with defaults 0, so RenderNode uses
        // currentModifier as given, null included, with no further defaulting.
        RenderNode(node, currentModifier, dirty and 0x7e, composer, 0)
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(NodeRestartLambda(node, currentModifier, changed, defaults) as (Composer, Int) -> Unit)
    }
}

/** Builds the node's modifier chain (size, animation, press feedback, style, gestures) and renders it. */
fun renderStyledNode(
    nativeUINode: NativeUINode,
    modifier: Modifier?,
    composer: Composer,
    changed: Int
) {
    // These fields are read before the restart group opens, from the node instance passed in, and
    // the closures below capture them.
    val onLongPress = nativeUINode.onLongPress
    val onPress = nativeUINode.onPress
    val nodeId = nativeUINode.id
    val props = nativeUINode.props
    composer.startRestartGroup(815904923)
    val dirtyNode: Int = if ((changed and 0xe) == 0) {
        changed or (if (composer.changed(nativeUINode)) 4 else 2)
    } else {
        changed
    }
    // Skip test: node bits are compared when the caller gave none and modifier bits likewise; only
    // the unchanged pair, 2 + 16 = 18, allows skipping.
    if (((if ((changed and 0x70) == 0) dirtyNode or (if (composer.changed(modifier)) 32 else 16) else dirtyNode) and 0x5b) == 18 &&
        composer.skipping
    ) {
        composer.skipToGroupEnd()
    } else {
        val layout = nativeUINode.layout
        val style = nativeUINode.style
        // The movable group is keyed by the node id, so when siblings are reordered the remembered
        // press state and animations move with the node instead of staying at a position.
        composer.startMovableGroup(-1476803617, nodeId)
        val renderer = RendererRegistry.getRenderer(nativeUINode.type)
        // Dark mode decides which dark_* props override opacity, background and border further
        // down.
        val isDark = composer.compose { isSystemInDarkTheme() }
        // The safe-area insets are used later for layout.safeArea padding.
        val insetTop = (composer.consume(TabConfig.safeAreaTop) as Number).toFloat()
        val insetBottom = (composer.consume(TabConfig.safeAreaBottom) as Number).toFloat()
        (composer.consume(TabConfig.density) as Number).toFloat()
        (composer.consume(TabConfig.insetExtra) as Number).toFloat()
        var sizedModifier: Modifier
        // Own sizing applies only when the caller passed no modifier; flow children arrive with
        // the modifier from applyChildModifier, which already holds their size.
        if (modifier == null) {
            sizedModifier = Modifier
            if (layout != null) {
                val height = layout.height
                val width = layout.width
                // Min/max bounds go on first, then the width and height from the mode rules below.
                sizedModifier = applyLayoutSize(sizedModifier, layout)
                val widthMode = layout.widthMode
                // Width modes: 0 uses a fixed width when above 0, 2 fills the full width, 3 fills
                // a fraction (width 50 gives 0.5, passed with 0 and 1 to hd.a_2.p). Mode 1 adds
                // nothing, so the node wraps its content.
                if (widthMode != 0) {
                    if (widthMode != 2) {
                        if (widthMode == 3 && width > 0.0f) {
                            sizedModifier = sizedModifier.fillMaxWidth(hd.a_2.p(width / 100.0f, 0.0f, 1.0f))
                        }
                    } else {
                        sizedModifier = sizedModifier.fillMaxWidth(1.0f)
                    }
                } else if (width > 0.0f) {
                    sizedModifier = sizedModifier.width(width.dp)
                }
                val heightMode = layout.heightMode
                // Height uses the same mode rules as width: fixed dp, full fill or percentage
                // fill.
                if (heightMode != 0) {
                    if (heightMode != 2) {
                        if (heightMode == 3 && height > 0.0f) {
                            sizedModifier = sizedModifier.fillMaxHeight(hd.a_2.p(height / 100.0f, 0.0f, 1.0f))
                        }
                    } else {
                        sizedModifier = sizedModifier.fillMaxHeight(1.0f)
                    }
                } else if (height > 0.0f) {
                    sizedModifier = sizedModifier.height(height.dp)
                }
            }
        } else {
            // A caller-supplied modifier is used as given, without the node's own size fields.
            sizedModifier = modifier
        }
        // A node counts as clickable only with a non-zero onPress or onLongPress id; double-tap
        // and press-down/up props do not make it clickable here.
        val clickable = if (onPress == 0 && onLongPress == 0) 0 else 1
        // The corner radius is read from the style even when style is null (then 0) because the
        // clip for clickable nodes further down needs it.
        val cornerRadius = style?.borderRadius ?: 0.0f

        val duration = props.getFloat("animate-duration", 0.0f)
        val loop = props.getBoolean("animate-loop", false)
        val translateXExpr = props.getString("translate-x_sv", "")
        val translateYExpr = props.getString("translate-y_sv", "")
        val scaleExpr = props.getString("scale_sv", "")
        val rotateExpr = props.getString("rotate_sv", "")
        val opacityExpr = props.getString("opacity_sv", "")
        var translateX = props.getFloat("translate-x", 0.0f)
        var translateY = props.getFloat("translate-y", 0.0f)
        var scale = props.getFloat("scale", 1.0f)
        var rotate = props.getFloat("rotate", 0.0f)
        // A non-empty *_sv expression overrides the static prop; if the evaluator returns null the
        // value resets to 0 (1 for scale), not to the static prop. Example: translate-x 10 with a
        // failing expression gives 0.
        if (translateXExpr.length > 0) {
            val evaluateExpression = ValueExpressions.evaluateExpression(translateXExpr, translateX, composer)
            translateX = if (evaluateExpression != null) evaluateExpression else 0.0f
        }
        if (translateYExpr.length > 0) {
            val evaluateExpression2 = ValueExpressions.evaluateExpression(translateYExpr, translateY, composer)
            translateY = if (evaluateExpression2 != null) evaluateExpression2 else 0.0f
        }
        if (scaleExpr.length > 0) {
            val evaluateExpression3 = ValueExpressions.evaluateExpression(scaleExpr, scale, composer)
            scale = if (evaluateExpression3 != null) evaluateExpression3 else 1.0f
        }
        if (rotateExpr.length > 0) {
            val evaluateExpression4 = ValueExpressions.evaluateExpression(rotateExpr, rotate, composer)
            rotate = if (evaluateExpression4 != null) evaluateExpression4 else 0.0f
        }
        // A transform counts as present when any value differs from its rest value: translation 0,
        // scale 1, rotation 0.
        val hasTransform = if (translateX == 0.0f && translateY == 0.0f && scale == 1.0f && rotate == 0.0f) 0 else 1
        val hasExpression = if (translateXExpr.length > 0 || translateYExpr.length > 0 || scaleExpr.length > 0 ||
            rotateExpr.length > 0 || opacityExpr.length > 0
        ) 1 else 0
        val durationSign = if (duration > 0.0f) 1 else if (duration == 0.0f) 0 else -1
        // Animation is on when the duration is positive, any transform is present, looping is on,
        // or any expression (opacity included) exists. Example: a static scale 0.9 with no
        // duration still animates, through a 1 ms tween below.
        val animated = if (durationSign <= 0 && hasTransform == 0 && !loop && hasExpression == 0) 0 else 1
        // The Ref holders start at rest values and are captured by the graphicsLayer blocks built
        // later, which read the final values when they run.
        val alphaRef = Ref.FloatRef()
        alphaRef.element = 1.0f
        val translateXRef = Ref.FloatRef()
        val translateYRef = Ref.FloatRef()
        val scaleRef = Ref.FloatRef()
        scaleRef.element = 1.0f
        val rotateRef = Ref.FloatRef()
        val applyAlphaRef = Ref.BooleanRef()
        // -1 marks a missing selectable prop, so a present value of 0 can be told apart from no
        // value.
        val selectableUnset = -1

        if (animated != 0) {
            // dark_opacity is used only in dark mode and only when above 0; otherwise the style
            // opacity, or 1 with no style.
            var targetAlpha = if (isDark) props.getFloat("dark_opacity", 0.0f) else 0.0f
            if (!(targetAlpha > 0.0f)) {
                targetAlpha = if (style != null) style.opacity else 1.0f
            }
            composer.startReplaceGroup(-1476608346)
            // A null opacity expression result keeps the previous target alpha, unlike the
            // transform expressions, which reset to rest values.
            if (opacityExpr.length > 0) {
                val evaluateExpression5 = ValueExpressions.evaluateExpression(opacityExpr, targetAlpha, composer)
                if (evaluateExpression5 != null) {
                    targetAlpha = evaluateExpression5
                }
            }
            composer.endReplaceGroup()
            val easingName = props.getString("animate-easing", "ease-in-out")
            val isSpring = easingName == "spring"
            // Unknown names, and "spring" itself, fall back to FastOutSlowInEasing; spring physics
            // is applied only in the non-looping branch through isSpring.
            val easing: Easing = when (easingName) {
                "ease-in" -> FastOutLinearInEasing
                "linear" -> LinearEasing
                "ease-out" -> LinearOutSlowInEasing
                "ease-in-out" -> FastOutSlowInEasing
                else -> FastOutSlowInEasing
            }
            // Loop period: the positive duration truncated, or 600 ms otherwise.
            val loopDuration = if (durationSign > 0) duration.toInt() else 600
            var delay = props.getFloat("animate-delay", 0.0f).toInt()
            // Negative delays are treated as 0 so the tween and the start offset get a valid
            // delay.
            if (delay < 0) {
                delay = 0
            }
            // Looping animates each property from its rest value to its target and back again
            // (RepeatMode.Reverse), forever, with the delay as a start offset. Alpha is always
            // applied in this branch.
            if (loop) {
                composer.startReplaceGroup(1471229480)
                val infiniteTransition = composer.compose { rememberInfiniteTransition() }
                val tween = tween<Float>(loopDuration, easing = easing)
                val repeatMode = RepeatMode.Reverse
                val repeatable = InfiniteRepeatableSpec(tween, repeatMode, StartOffset(delay))
                // Each animateFloat uses a distinct label; the transition keeps one child
                // animation per call, so the call order must stay the same between compositions.
                alphaRef.element = composer.compose { infiniteTransition.animateFloat(1.0f, targetAlpha, repeatable, "loop_alpha") }.value
                translateXRef.element = composer.compose { infiniteTransition.animateFloat(0.0f, translateX, repeatable, "loop_tx") }.value
                translateYRef.element = composer.compose { infiniteTransition.animateFloat(0.0f, translateY, repeatable, "loop_ty") }.value
                scaleRef.element = composer.compose { infiniteTransition.animateFloat(1.0f, scale, repeatable, "loop_scale") }.value
                rotateRef.element = composer.compose { infiniteTransition.animateFloat(0.0f, rotate, repeatable, "loop_rotate") }.value
                applyAlphaRef.element = true
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1472923568)
                val spring: FiniteAnimationSpec<Float>
                if (isSpring) {
                    // Spring ignores both the duration and the delay; only tweens use them.
                    spring = spring(Spring.DampingRatioMediumBouncy, Spring.StiffnessMedium)
                } else {
                    val millis = duration.toInt()
                    // The tween lasts at least 1 ms: a duration of 0 or -5 gives 1, which makes a
                    // static transform jump almost at once.
                    spring = TweenSpec(if (millis < 1) 1 else millis, delay, easing)
                }
                alphaRef.element = composer.compose { animateFloatAsState(targetAlpha, spring, "node_alpha") }.value
                translateXRef.element = composer.compose { animateFloatAsState(translateX, spring, "node_tx") }.value
                translateYRef.element = composer.compose { animateFloatAsState(translateY, spring, "node_ty") }.value
                scaleRef.element = composer.compose { animateFloatAsState(scale, spring, "node_scale") }.value
                rotateRef.element = composer.compose { animateFloatAsState(rotate, spring, "node_rotate") }.value
                // Animated alpha is applied only with a positive duration or an opacity
                // expression; otherwise the static opacity path in the style block handles alpha.
                applyAlphaRef.element = durationSign > 0 || opacityExpr.length > 0
                composer.endReplaceGroup()
            }
        }
        val pressScale = props.getFloat("press-scale", 0.0f)
        val pressOpacity = props.getFloat("press-opacity", 0.0f)
        val pressTranslateY = props.getFloat("press-translate-y", 0.0f)
        // Press feedback needs a clickable node and at least one press prop; negative
        // press-translate-y values count, but press-scale and press-opacity must be above 0.
        val pressFeedback = if (clickable != 0 &&
            (pressScale > 0.0f || pressOpacity > 0.0f || pressTranslateY != 0.0f)
        ) 1 else 0

        val empty = Composer.Empty
        val interactionSource: MutableInteractionSource?
        if (pressFeedback != 0) {
            composer.startReplaceGroup(-1476467105)
            val rememberedValue = composer.rememberedValue()
            interactionSource = (if (rememberedValue === empty) a0.d0_2.h(composer) else rememberedValue) as MutableInteractionSource
            composer.endReplaceGroup()
        } else {
            interactionSource = null
        }
        val pressScaleRef = Ref.FloatRef()
        pressScaleRef.element = 1.0f
        val pressAlphaRef = Ref.FloatRef()
        pressAlphaRef.element = 1.0f
        val pressOffsetRef = Ref.FloatRef()
        if (pressFeedback != 0 && interactionSource != null) {
            var rememberedValue3 = composer.rememberedValue()
            if (rememberedValue3 === empty) {
                rememberedValue3 = mutableStateOf(false)
                composer.updateRememberedValue(rememberedValue3)
            }
            // The pressed flag lives in composition, so it survives recomposition and is set by
            // the effect below.
            val pressed = rememberedValue3 as MutableState<Boolean>
            val changedSource = composer.changed(interactionSource)
            var rememberedValue4 = composer.rememberedValue()
            // The effect block is rebuilt when the interaction source changes, and launchedEffect,
            // keyed on the same source, restarts with it.
            if (changedSource || rememberedValue4 === empty) {
                rememberedValue4 = renderlambdas.EffectBlock(interactionSource, pressed, null, 20)
                composer.updateRememberedValue(rememberedValue4)
            }
            Effects.launchedEffect(composer, interactionSource, rememberedValue4 as Function2<Any?, Any?, Any?>)
            val spring2 = spring<Float>(Spring.DampingRatioMediumBouncy, Spring.StiffnessMedium)
            // Targets change with pressed: press-scale 0.95 gives 0.95 while pressed and 1 on
            // release; opacity and offset follow the same pattern, with 0 meaning no change.
            val pressTargetScale = if (pressed.value && pressScale > 0.0f) pressScale else 1.0f
            val pressTargetAlpha = if (!pressed.value || !(pressOpacity > 0.0f)) 1.0f else pressOpacity
            val pressTargetOffset = if (!pressed.value) 0.0f else pressTranslateY
            pressScaleRef.element = composer.compose { animateFloatAsState(pressTargetScale, spring2, "press_scale") }.value
            pressAlphaRef.element = composer.compose { animateFloatAsState(pressTargetAlpha, spring2, "press_opacity") }.value
            pressOffsetRef.element = composer.compose { animateFloatAsState(pressTargetOffset, spring2, "press_ty") }.value
        }
        // The final modifier sits in an ObjectRef because ContentLambda reads it through the ref
        // when the content runs.
        val modifierRef = Ref.ObjectRef<Modifier>()
        modifierRef.element = sizedModifier
        // The press layer goes on first and the animation layer wraps it, so the two apply one
        // after the other.
        if (pressFeedback != 0) {
            modifierRef.element = sizedModifier.graphicsLayer(renderlambdas.ScopeBlock(pressScaleRef, pressAlphaRef, pressOffsetRef, 10) as GraphicsLayerScope.() -> Unit)
        }
        if (animated != 0) {
            modifierRef.element = modifierRef.element.graphicsLayer(
                BranchingLambda(applyAlphaRef, alphaRef, translateXRef, translateYRef, scaleRef, rotateRef, 1) as GraphicsLayerScope.() -> Unit
            )
        }
        var styled: Modifier = modifierRef.element
        if (style != null) {
            val elevation = style.elevation
            val borderWidth = style.borderWidth
            val radius = style.borderRadius
            // The style block reads the animation props again to decide whether static opacity
            // applies; the rule must match the `animated` test above, or alpha would be applied
            // twice or not at all.
            val styleDuration = props.getFloat("animate-duration", 0.0f)
            val styleLoop = props.getBoolean("animate-loop", false)
            val hasOpacityExpr = if (props.getString("opacity_sv", "").length > 0) 1 else 0
            // Static opacity only when no animation drives the alpha.
            if (styleDuration <= 0.0f && !styleLoop && hasOpacityExpr == 0) {
                // dark_opacity is used only in dark mode and only when above 0. A value of 0 falls
                // back to style.opacity, matching how targetAlpha is chosen above.
                var staticAlpha = if (isDark) props.getFloat("dark_opacity", 0.0f) else 0.0f
                if (!(staticAlpha > 0.0f)) {
                    staticAlpha = style.opacity
                }
                // Static alpha is passed to a2.j.a only when it falls in [0, 1); an opacity of 1
                // or more adds nothing. Example: 0.5 is applied, 1.0 is not.
                if (staticAlpha < 1.0f && staticAlpha >= 0.0f) {
                    styled = a2.j.a(styled, staticAlpha)
                }
            }
            // dark_bg_color overrides in dark mode when non-zero; 0 means no background color at
            // all.
            var backgroundColor = if (isDark) props.getColor(0, "dark_bg_color") else 0
            if (backgroundColor == 0) {
                backgroundColor = style.bgColor
            }
            // The same corner shape serves the elevation, glow, background and border, so they
            // share their outline.
            val shape = RenderStyles.buildCornerShape(radius, props)
            // Elevation above 0 adds the call to a2.j.j with that value and the shape.
            if (elevation > 0.0f) {
                styled = a2.j.j(styled, elevation, shape, 28)
            }
            val glowColor = props.getColor(0, "glow_color")
            val glowRadius = props.getFloat("glow_radius", 0.0f)
            val glowOpacity = props.getFloat("glow_opacity", 0.0f)
            // Glow needs a colour, a radius and an opacity all set; if any one is missing no glow
            // layer is added.
            if (glowColor != 0 && glowRadius > 0.0f && glowOpacity > 0.0f) {
                val glow = RenderStyles.toColor(glowColor)
                // The color's alpha component is scaled by glowOpacity, and by a further 0.55
                // for the outer layer. A component of 1.0 with opacity 0.8 gives 0.44 outer and
                // 0.8 inner, before hd.a_2.p with bounds 0 and 1.
                val outerColor = Color(glow.toULong()).copy(alpha = hd.a_2.p(Color(glow.toULong()).alpha * glowOpacity * 0.55f, 0.0f, 1.0f)).value.toLong()
                val innerColor = Color(glow.toULong()).copy(alpha = hd.a_2.p(Color(glow.toULong()).alpha * glowOpacity, 0.0f, 1.0f)).value.toLong()
                val outerShadow = i2.d_2(glowRadius, outerColor)
                val outerGlow = styled.then(a2.s_2(shape, outerShadow))
                // The inner layer uses half the radius with a floor of 1: a glow radius of 1.5
                // gives 0.75, which is raised to 1.
                val innerRadius = glowRadius * 0.5f
                val innerShadow = i2.d_2(if (innerRadius < 1.0f) 1.0f else innerRadius, innerColor)
                styled = outerGlow.then(a2.s_2(shape, innerShadow))
            }
            val gradientStops = props.getString("gradient_stops", "")
            val gradientBrush: LinearGradient?
            if (gradientStops.length != 0) {
                // Example: "#f00, ,#00f" splits into three pieces, the blank one is dropped, and
                // two colours remain, enough for a gradient.
                val iterable = gradientStops.split(",")
                val arrayList = ArrayList<String>()
                for (next in iterable) {
                    if (!(next as String).isBlank()) {
                        arrayList.add(next)
                    }
                }
                val arrayList2 = ArrayList<Color>(StdlibInternals.collectionSizeOrDefault(arrayList, 10))
                val size = arrayList.size
                var index = 0
                while (index < size) {
                    val stop = arrayList.get(index)
                    index++
                    val color = RenderStyles.toColor(ColorParser.parseColor(-16777216, stop.trim().toString()))
                    arrayList2.add(Color(color.toULong()))
                }
                // Fewer than two colours gives no gradient, and the background colour rule below
                // applies instead.
                if (arrayList2.size >= 2) {
                    val dx = props.getFloat("gradient_dx", 0.0f)
                    val dy = props.getFloat("gradient_dy", 1.0f)
                    // dx above 0 runs left to right, dx below 0 right to left, and dx 0 keeps both
                    // ends at x 0. dy defaults to 1, so with no props the gradient runs top to
                    // bottom.
                    val endX = if (dx > 0.0f) Float.POSITIVE_INFINITY else 0.0f
                    // dy below 0 starts at the bottom and ends at the top; dy 0 puts both ends at
                    // y 0. Infinite coordinates stand for the far edge of the drawn area in
                    // LinearGradient.
                    val startY = if (!(dy > 0.0f)) (if (dy < 0.0f) Float.POSITIVE_INFINITY else 0.0f) else 0.0f
                    val endY = if (!(dy > 0.0f)) 0.0f else Float.POSITIVE_INFINITY
                    val startXBits = java.lang.Float.floatToRawIntBits(
                        if (dx > 0.0f || !(dx < 0.0f)) 0.0f else Float.POSITIVE_INFINITY
                    ).toLong()
                    val startYBits = java.lang.Float.floatToRawIntBits(startY)
                    // Offsets are packed as two float bit patterns (x high, y low).
                    val end = (java.lang.Float.floatToRawIntBits(endX).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(endY).toLong() and 0xffffffffL)
                    gradientBrush = LinearGradient(arrayList2, null, (startXBits shl 32) or (startYBits.toLong() and 0xffffffffL), end)
                } else {
                    gradientBrush = null
                }
            } else {
                gradientBrush = null
            }
            // Fills are chosen in this order: gradient, then background color (skipped when it
            // equals Color.Transparent), then a Color.White fill for elevation or glow. The glow test here
            // ignores glow_opacity.
            if (gradientBrush != null) {
                styled = styled.background(gradientBrush, shape)
            } else if (backgroundColor != 0) {
                val color = RenderStyles.toColor(backgroundColor)
                // A colour that converts to Color.Transparent is skipped, so no background layer
                // is added for it.
                if (Color(color.toULong()) != Color.Transparent) {
                    styled = styled.background(Color(color.toULong()), shape)
                }
            } else if (elevation > 0.0f || glowColor != 0 && glowRadius > 0.0f) {
                styled = styled.background(Color.White, shape)
            }
            if (borderWidth > 0.0f) {
                // The border colour follows the same dark-mode override as the background; a
                // border colour of 0 draws no border even when the width is set.
                var borderColor = if (isDark) props.getColor(0, "dark_border_color") else 0
                if (borderColor == 0) {
                    borderColor = style.borderColor
                }
                if (borderColor != 0) {
                    val color = RenderStyles.toColor(borderColor)
                    if (Color(color.toULong()) != Color.Transparent) {
                        val brush = SolidColor(Color(color.toULong()))
                        styled = styled.then(a0.f0_2(borderWidth, brush, shape))
                    }
                }
            }
            val blur = props.getFloat("blur", 0.0f)
            // A positive blur adds a graphicsLayer built by a2.a_2 with the same value on both
            // axes.
            if (blur > 0.0f) {
                val zero = 0f
                if (t3.f_2.a(blur, zero) > 0) {
                    t3.f_2.a(blur, zero)
                }
                styled = styled.graphicsLayer(a2.a_2(blur, blur, 0, true))
            }
        }
        modifierRef.element = styled
        // Clickable nodes with a corner radius, or with a radius_tl prop, get a2.j.b with the
        // corner shape, placed after every style layer.
        if (clickable != 0 && (cornerRadius > 0.0f || props.values.containsKey("radius_tl"))) {
            modifierRef.element = a2.j.b(modifierRef.element, RenderStyles.buildCornerShape(cornerRadius, props))
        }
        var interactive: Modifier = modifierRef.element
        val onDoubleTap = props.getInt("on_double_tap", 0)
        val onPressDown = props.getInt("on_press_down", 0)
        val onPressUp = props.getInt("on_press_up", 0)
        if (onPress != 0 || onLongPress != 0 || onDoubleTap != 0 || onPressDown != 0 || onPressUp != 0) {
            val handlerId: Int
            // handlerId is the node id on both branches; the press-down/up branch only adds the
            // pointer-input element.
            if (onPressDown == 0 && onPressUp == 0) {
                handlerId = nodeId
            } else {
                // The pointer-input element is keyed on the down id, the up id and the node id, so
                // its handler restarts when any of them changes.
                val keys = arrayOf<Any?>(onPressDown, onPressUp, nodeId)
                handlerId = nodeId
                val pressHandler = PointerHandler(onPressDown, handlerId, onPressUp)
                interactive = interactive.then(SuspendPointerInputElement(null, null, keys, pressHandler))
            }
            if (onPress != 0 || onLongPress != 0 || onDoubleTap != 0) {
                // pressAction is created even when onPress is 0, e.g. for a node that has only a
                // double-tap handler.
                val pressAction = PressEventAction(onPress, handlerId, 0)
                val longPressAction = if (onLongPress != 0) PressEventAction(onLongPress, handlerId, 1) else null
                val doubleTapAction = if (onDoubleTap != 0) PressEventAction(onDoubleTap, handlerId, 2) else null
                val combined = if (longPressAction == null && doubleTapAction == null) 0 else 1
                // The call used depends on whether an interaction source exists (press feedback
                // on) and whether a long-press or double-tap action exists.
                if (interactionSource != null) {
                    interactive = if (combined != 0) {
                        u_2.l(interactive, interactionSource, longPressAction, doubleTapAction, pressAction, 316)
                    } else {
                        u_2.j(interactive, interactionSource, null, false, null, pressAction, 28)
                    }
                } else if (combined != 0) {
                    interactive = u_2.m(interactive, longPressAction, doubleTapAction, pressAction)
                } else {
                    interactive = u_2.k(interactive, false, null, null, pressAction, 15)
                }
            }
        }
        if (layout != null) {
            val aspectRatio = layout.aspectRatio
            val paddingLeft = layout.paddingLeft
            val paddingBottom = layout.paddingBottom
            val paddingRight = layout.paddingRight
            val paddingTop = layout.paddingTop
            // Padding added after the style and gesture layers sits inside them, so the background
            // and tap area include the padding.
            if (paddingTop > 0.0f || paddingRight > 0.0f || paddingBottom > 0.0f || paddingLeft > 0.0f) {
                interactive = interactive.padding(paddingLeft.dp, paddingTop.dp, paddingRight.dp, paddingBottom.dp)
            }
            val safeArea = layout.safeArea
            // safeArea 1 pads both top and bottom, 2 only the top, 3 only the bottom; any other
            // non-zero value adds zero padding.
            if (safeArea != 0) {
                interactive = interactive.padding(
                    top = (if (safeArea == 1 || safeArea == 2) insetTop else 0f).dp,
                    bottom = (if (safeArea == 1 || safeArea == 3) insetBottom else 0f).dp
                )
            }
            // Only finite positive ratios are applied; 0, negative, NaN or infinite values are
            // ignored.
            if (aspectRatio > 0.0f && !aspectRatio.isInfinite() && !aspectRatio.isNaN()) {
                interactive = interactive.aspectRatio(aspectRatio)
            }
            // display 1 applies size with 0 and alpha 0. The column, row and absolute loops
            // skip such children, so this runs only when the node is rendered outside those loops.
            if (layout.display == 1) {
                interactive = a2.j.a(interactive.size(0f.dp), 0.0f)
            }
        }
        modifierRef.element = interactive
        val contentTransition = props.getString("content_transition", "")
        // The content lambda captures the ref rather than its value, together with the transition
        // name, node and renderer.
        val nodeContent = ComposableLambdas.rememberComposableLambda(-2007866141, ContentLambda(contentTransition, nativeUINode, modifierRef, renderer), composer)
        // selectable picks the wrapper: 1 uses y1_2.d, 0 uses y1_2.a, and any other value,
        // including -1 for a missing prop, invokes the content directly.
        val selectable = if (props.values.containsKey("selectable")) props.getInt("selectable", 0) else selectableUnset
        if (selectable != 0) {
            if (selectable != 1) {
                composer.startReplaceGroup(-1476325241)
                nodeContent.invoke(composer, 6)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1476328834)
                y1_2.d(null, ComposableLambdas.rememberComposableLambda(1584077587, SelectionContent(nodeContent, 0), composer), composer, 48)
                composer.endReplaceGroup()
            }
        } else {
            composer.startReplaceGroup(-1476327044)
            y1_2.a(ComposableLambdas.rememberComposableLambda(-1651562852, SelectionContent(nodeContent, 1), composer), composer, 6)
            composer.endReplaceGroup()
        }
        // Closes the movable group opened with the node id before the restart group ends.
        composer.endReplaceGroup()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        // The restart lambda keeps the original modifier and changed, so a rerun builds the whole
        // chain again from the same inputs.
        endRestartGroup.updateScope(NodeRestartLambda(nativeUINode, modifier, changed, 4, 0.toByte()) as (Composer, Int) -> Unit)
    }
}

/**
 * Adds min/max width and height bounds from a layout; a bound of 0 or less is passed as NaN dp,
 * i.e. Dp.Unspecified, which leaves that side open. Example: minWidth 0 and maxWidth 200 give
 * widthIn(Unspecified, 200.dp). A null layout returns the modifier unchanged.
 */
fun applyLayoutSize(modifier: Modifier, nodeLayout: NodeLayout?): Modifier {
    if (nodeLayout == null) {
        return modifier
    }
    val maxHeight = nodeLayout.maxHeight
    val maxWidth = nodeLayout.maxWidth
    val minWidth = nodeLayout.minWidth
    var result = modifier
    if (minWidth > 0.0f || maxWidth > 0.0f) {
        result = result.widthIn((if (!(minWidth > 0.0f)) Float.NaN else minWidth).dp, (if (!(maxWidth > 0.0f)) Float.NaN else maxWidth).dp)
    }
    val minHeight = nodeLayout.minHeight
    // With neither height bound above 0 the width result is returned as is, without a heightIn
    // call.
    if (!(minHeight > 0.0f) && !(maxHeight > 0.0f)) {
        return result
    }
    return result.heightIn(
        (if (!(minHeight > 0.0f)) Float.NaN else minHeight).dp,
        (if (!(maxHeight > 0.0f)) Float.NaN else maxHeight).dp
    )
}

/**
 * Reads an int that may be written as a number or a string: numbers are truncated (3.9 gives 3),
 * strings go to ColorParser.parseColor with the default, and any other type, JSON null included,
 * gives the default.
 */
@Throws(JSONException::class)
fun optIntOrString(json: JSONObject, key: String, defaultValue: Int): Int {
    if (json.has(key)) {
        val obj: Any = json.get(key)
        if (obj is Number) {
            return obj.toInt()
        }
        if (obj is String) {
            return ColorParser.parseColor(defaultValue, obj)
        }
    }
    return defaultValue
}

/**
 * Reads four floats for edges or corners: a missing key or an unsupported type gives the four
 * defaults, a single number is repeated four times, and a four-element array is read entry by
 * entry.
 */
@Throws(JSONException::class)
fun getFloatQuad(
    json: JSONObject,
    key: String,
    first: Float,
    second: Float,
    third: Float,
    fourth: Float
): FloatArray {
    if (!json.has(key)) {
        return floatArrayOf(first, second, third, fourth)
    }
    val obj: Any = json.get(key)
    if (obj is Number) {
        val value: Float = obj.toFloat()
        return floatArrayOf(value, value, value, value)
    }
    val jsonArray: JSONArray = obj as? JSONArray ?: return floatArrayOf(first, second, third, fourth)
    // Arrays of any other length fall back to the defaults: [4] and [1, 2, 3] both give the four
    // defaults.
    if (jsonArray.length() != 4) {
        return floatArrayOf(first, second, third, fourth)
    }
    val values = FloatArray(4)
    for (i in 0..3) {
        // A non-numeric entry becomes 0 through optDouble's fallback, so [1, "x", 3, 4] gives 1,
        // 0, 3, 4.
        values[i] = jsonArray.optDouble(i, 0.0).toFloat()
    }
    return values
}

/**
 * Accepts JSON numbers only: a numeric string such as "5" gives the default.
 */
@Throws(JSONException::class)
fun optFloatProp(json: JSONObject, key: String, defaultValue: Float): Float {
    return if (json.has(key) && json.opt(key) is Number) (json.get(key) as Number).toFloat() else defaultValue
}

/**
 * Behaves the same as optFloatProp: numbers are converted and anything else, including numeric
 * strings, gives the default.
 */
@Throws(JSONException::class)
fun optFloatOrDefault(
    json: JSONObject,
    key: String,
    defaultValue: Float
): Float {
    if (json.has(key)) {
        if (json.opt(key) is Number) {
            return (json.get(key) as Number).toFloat()
        }
    }
    return defaultValue
}

/**
 * Number-only int read; fractions are truncated, so 2.7 gives 2 and -2.7 gives -2.
 */
@Throws(JSONException::class)
fun optIntProp(json: JSONObject, key: String, defaultValue: Int): Int {
    return if (json.has(key) && json.opt(key) is Number) (json.get(key) as Number).toInt() else defaultValue
}

/** Parses a size value: number (mode 0), "wrap" (mode 1), "fill" (mode 2) or "N%" (mode 3). */
@Throws(JSONException::class)
fun parseSizeSpec(json: JSONObject, key: String, defaultValue: Float, defaultMode: Int): Pair<Float, Int> {
    if (!json.has(key)) {
        return Pair(defaultValue, defaultMode)
    }
    val obj: Any = json.get(key)
    if (obj is Number) {
        // Any JSON number gives mode 0, negatives included; callers treat values of 0 or less as
        // "no size".
        return Pair(obj.toFloat(), 0)
    }
    val text: String = obj as? String ?: return Pair(defaultValue, defaultMode)
    // Keywords are matched exactly and are case-sensitive, so "Fill" is not a keyword and then
    // fails to parse as a number, giving the defaults.
    if (text == "fill") {
        return Pair(0.0f, 2)
    }
    if (text == "wrap") {
        return Pair(0.0f, 1)
    }
    // "50%" gives (50, 3), with the percentage kept as 50 and divided by 100 where it is used;
    // "abc%" and a bare "%" give the defaults.
    if (text.endsWith("%", false)) {
        val end = text.length - 1
        val percent: Float? = text.take(if (end >= 0) end else 0).toFloatOrNull()
        if (percent != null) {
            return Pair(percent, 3)
        }
        return Pair(defaultValue, defaultMode)
    }
    // A numeric string such as "12" is parsed like a number (mode 0); any other text, e.g. "auto",
    // gives the defaults.
    val number: Float? = text.toFloatOrNull()
    if (number != null) {
        return Pair(number, 0)
    }
    return Pair(defaultValue, defaultMode)
}

/** Builds the modifier a child gets inside a row (horizontal) or column scope. */
fun applyChildModifier(
    node: NativeUINode,
    isRow: Boolean,
    parentAlign: Int,
    scope: Any?,
    composer: Composer
): Modifier {
    // isRow is true for a child in a row (scope expected to be RowScope) and false for a column (ColumnScope). parentAlign
    // is the parent's alignment; a positive alignSelf replaces it below. The order is margins,
    // min/max, alignSelf, weight, main-axis size, then cross-axis size.
    var crossAlign = parentAlign
    // The replace group brackets this helper's composer use, so each child's call takes its own
    // group in the parent loop.
    composer.startReplaceGroup(-766516342)
    val c1 = node.layout
    var modifier: Modifier = Modifier

    if (c1 != null) {
        val marginTop = c1.marginTop
        val marginLeft = c1.marginLeft
        val marginBottom = c1.marginBottom
        val marginRight = c1.marginRight
        if (marginTop != 0.0f || marginRight != 0.0f || marginBottom != 0.0f || marginLeft != 0.0f) {
            // Padding takes only margins of 0 or more, with negative ones clamped to 0. Example:
            // marginLeft -10 gives left padding 0 and a -10 offset below.
            modifier = modifier.padding(
                (if (marginLeft < 0.0f) 0.0f else marginLeft).dp,
                (if (marginTop < 0.0f) 0.0f else marginTop).dp,
                (if (marginRight < 0.0f) 0.0f else marginRight).dp,
                (if (marginBottom < 0.0f) 0.0f else marginBottom).dp
            )
            // Negative margins become an offset.
            val offsetX = (if (marginLeft > 0.0f) 0.0f else marginLeft) - (if (marginRight > 0.0f) 0.0f else marginRight)
            // Opposite edges pull the other way: marginTop -6 moves the child up 6, marginBottom
            // -6 moves it down 6; with both at -6 the offset is 0.
            val offsetY = (if (marginTop > 0.0f) 0.0f else marginTop) - (if (marginBottom > 0.0f) 0.0f else marginBottom)
            if (offsetX != 0.0f || offsetY != 0.0f) {
                modifier = modifier.offset(offsetX.dp, offsetY.dp)
            }
        }
    }
    // Min/max bounds come after the margins, so they limit the content inside the margin padding.
    var childModifier = applyLayoutSize(modifier, c1)
    val alignSelf = if (c1 != null) c1.alignSelf else 0
    // alignSelf 3 is never applied as an alignment here. In a column it makes the child fill the
    // width below instead.
    if (alignSelf > 0 && alignSelf != 3) {
        // In a row alignSelf 1 centers vertically, 2 aligns to the bottom and other values to the
        // top; a scope that does not match isRow adds nothing.
        if (isRow && scope is RowScope) {
            childModifier = if (alignSelf == 1) {
                with(scope) { childModifier.align(Alignment.CenterVertically) }
            } else if (alignSelf == 2) {
                with(scope) { childModifier.align(Alignment.Bottom) }
            } else {
                with(scope) { childModifier.align(Alignment.Top) }
            }
        } else if (!isRow && scope is ColumnScope) {
            // In a column HorizontalAlignElement is added directly with center (1), end (2) or
            // start for other values.
            childModifier = if (alignSelf == 1) {
                childModifier.then(HorizontalAlignElement(Alignment.CenterHorizontally))
            } else if (alignSelf == 2) {
                childModifier.then(HorizontalAlignElement(Alignment.End))
            } else {
                childModifier.then(HorizontalAlignElement(Alignment.Start))
            }
        }
    }

    var weight = if (c1 != null) c1.flexGrow else 0.0f
    val mainAxisFill = if (if (isRow) c1 != null && c1.widthMode == 2 else c1 != null && c1.heightMode == 2) 1 else 0

    // Weight applies with flexGrow above 0 or a main-axis "fill", which forces weight 1. Example:
    // a row child with width "fill" and flexGrow 0 gets weight(1).
    if (weight > 0.0f || mainAxisFill == 1) {
        if (!(weight > 0.0f)) {
            weight = 1.0f
        }
        if (isRow && scope is RowScope) {
            childModifier = with(scope) { childModifier.weight(weight) }
        } else if (!isRow && scope is ColumnScope) {
            // The column passes fill = true explicitly, so a weighted child takes its whole share
            // of the height.
            childModifier = with(scope) { childModifier.weight(weight, true) }
        }
    }
    // Main-axis fixed size: width in a row, height in a column, for mode 0 only.
    if (isRow && c1 != null && c1.widthMode == 0) {
        val width = c1.width
        if (width > 0.0f) {
            childModifier = childModifier.width(width.dp)
        }
    }
    if (!isRow && c1 != null && c1.heightMode == 0) {
        val height = c1.height
        if (height > 0.0f) {
            childModifier = childModifier.height(height.dp)
        }
    }
    // Main-axis percentage uses the same width / 100 fraction as renderStyledNode.
    if (isRow && c1 != null && c1.widthMode == 3) {
        val width = c1.width
        if (width > 0.0f) {
            childModifier = childModifier.fillMaxWidth(hd.a_2.p(width / 100.0f, 0.0f, 1.0f))
        }
    }
    if (!isRow && c1 != null && c1.heightMode == 3) {
        val height = c1.height
        if (height > 0.0f) {
            childModifier = childModifier.fillMaxHeight(hd.a_2.p(height / 100.0f, 0.0f, 1.0f))
        }
    }
    // A positive alignSelf, 3 included, replaces the parent's alignment for the cross-axis rules
    // below.
    if ((if (c1 != null) c1.alignSelf else 0) > 0) {
        crossAlign = c1!!.alignSelf
    }
    if (isRow) {
        // Row cross axis: a fixed height first, then a percentage, then fill; a wrap or missing
        // height leaves it to the row's vertical alignment.
        if (c1 != null && c1.heightMode == 0 && c1.height > 0.0f) {
            childModifier = childModifier.height(c1.height.dp)
        } else if (c1 != null && c1.heightMode == 3 && c1.height > 0.0f) {
            childModifier = childModifier.fillMaxHeight(hd.a_2.p(c1.height / 100.0f, 0.0f, 1.0f))
        } else if (c1 != null && c1.heightMode == 2) {
            childModifier = childModifier.fillMaxHeight(1.0f)
        }
    } else {
        val justify = if (c1 != null) c1.justifyContent else 0
        val stretch: Int
        // In a column, stretching is considered only when the cross alignment is neither center
        // (1) nor end (2).
        if (crossAlign != 1 && crossAlign != 2) {
            val type = node.type
            val fillsWidth: Int
            // Text with text_align 1 or 2 stretches so its own alignment has room to act; a nested
            // row stretches when its own justifyContent is 3, 4 or 5, which need the free width.
            if (type == "text") {
                val textAlign = node.props.getInt("text_align", 0)
                fillsWidth = if (textAlign != 1 && textAlign != 2) 0 else 1
            } else if (type != "row" || justify != 3 && justify != 4 && justify != 5) {
                fillsWidth = 0
            } else {
                fillsWidth = 1
            }
            stretch = if (fillsWidth != 0) 1 else 0
        } else {
            stretch = 0
        }
        // Width order: a fixed width, then a percentage, then full width for fill mode, alignSelf
        // or parent align 3, or stretch. Example: a text with text_align 1 in a start-aligned
        // column gets fillMaxWidth(1).
        if (c1 != null && c1.widthMode == 0 && c1.width > 0.0f) {
            childModifier = childModifier.width(c1.width.dp)
        } else if (c1 != null && c1.widthMode == 3 && c1.width > 0.0f) {
            childModifier = childModifier.fillMaxWidth(hd.a_2.p(c1.width / 100.0f, 0.0f, 1.0f))
        } else if ((c1 != null && c1.widthMode == 2) || crossAlign == 3 || stretch != 0) {
            childModifier = childModifier.fillMaxWidth(1.0f)
        }
    }
    composer.endReplaceGroup()
    return childModifier
}

/**
 * Maps a transition name to an enter/exit pair; null or an unknown name gives a 250 ms fade in and
 * out.
 */
fun getEnterExitTransition(transitionType: String?): ContentTransform {
    // All timed variants use 250 ms: the Float tween drives fades and scales, and the IntOffset
    // tween drives slides.
    val tween = tween<Float>(250)
    val tween2 = tween<IntOffset>(250)
    if (transitionType != null) {
        when (transitionType) {
            "scale_from_center" -> {
                // Enters by scaling up from 0.1 of full size, and the old content fades out.
                val enter = scaleIn(tween, 0.1f)
                val exit = fadeOut(tween)
                return ContentTransform(enter, exit)
            }

            "slide_from_left" -> {
                // The slide offset lambdas are chosen by case number in CaseHandler, and the
                // numbers decide where each slide starts or ends.
                val enter = slideInHorizontally(tween2, renderlambdas.CaseHandler(10) as (Int) -> Int)
                val exit = slideOutHorizontally(tween2, renderlambdas.CaseHandler(4) as (Int) -> Int)
                return ContentTransform(enter, exit)
            }

            "slide_from_right" -> {
                val enter = slideInHorizontally(tween2, renderlambdas.CaseHandler(4) as (Int) -> Int)
                val exit = slideOutHorizontally(tween2, renderlambdas.CaseHandler(9) as (Int) -> Int)
                return ContentTransform(enter, exit)
            }

            "fade" -> {
                val enter = fadeIn(tween)
                val exit = fadeOut(tween)
                return ContentTransform(enter, exit)
            }

            "none" -> {
                // Zero-length fades swap content in a single frame, with no visible transition.
                val enter = fadeIn(tween(0))
                val exit = fadeOut(tween(0))
                return ContentTransform(enter, exit)
            }

            "fade_from_bottom" -> {
                val enter = slideInVertically(tween2, renderlambdas.CaseHandler(12) as (Int) -> Int).plus(fadeIn(tween))
                // The exit fades only to alpha 0.99, so the outgoing content stays almost fully
                // visible while the new one slides up and fades in over it.
                val exit = ExitTransitionImpl(TransitionData(Fade(0.99f, tween)))
                return ContentTransform(enter, exit)
            }

            "parallax_push" -> {
                val enter = slideInHorizontally(tween2, renderlambdas.CaseHandler(4) as (Int) -> Int)
                val exit = slideOutHorizontally(tween2, renderlambdas.CaseHandler(13) as (Int) -> Int)
                return ContentTransform(enter, exit)
            }

            "slide_from_bottom" -> {
                val enter = slideInVertically(tween2, renderlambdas.CaseHandler(4) as (Int) -> Int)
                val exit = slideOutVertically(tween2, renderlambdas.CaseHandler(11) as (Int) -> Int)
                return ContentTransform(enter, exit)
            }

            else -> {}
        }
    }
    // Fallback for null and unknown names: a 250 ms fade in and out, the same as "fade".
    val enter = fadeIn(tween)
    val exit = fadeOut(tween)
    return ContentTransform(enter, exit)
}
