/*
 * Lays out the children of a NativeUINode as a grid inside a BoxWithConstraints, reading the
 * column count, gap and orientation from the node's props. Inside the box, the current constraints
 * decide the layout. If the check on them passes, the children go to a lazy grid whose content
 * lambda is remembered and keyed by each child's id. If it fails, the children are chunked into
 * groups of the column count and emitted as nested row and column layout nodes. Render opens a
 * restart group on entry, closes it on both the skip and the compose path, and registers a lambda
 * that reruns Render with the same arguments.
 */
package com.meltetro.plugins.native_ui.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.internal.InlineClassHelperKt;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import app.compose.Updaters;
import java.util.List;

import app.render.NativeUINode;
import app.render.PressHooksKt;
import app.render.NodeProps;

/**
 * Renders a node's children as a grid with the configured number of columns, using a lazy grid
 * when the layout constraints allow it and plain rows and columns of cells otherwise.
 */
public final class LazyGridRenderer {

    /**
     * Render is an instance method, so callers reach it through this shared instance.
     */
    public static final LazyGridRenderer INSTANCE = new LazyGridRenderer();

    /**
     * The private constructor makes INSTANCE the only instance.
     */
    private LazyGridRenderer() {}

    /**
     * $changed packs caller-side bits per argument: 0xE for node, 0x70 for modifier. When a slot
     * is 0, it is filled here: 4 or 2 for node, 32 or 16 for modifier, depending on composer.changed.
     */
    public final void Render(NativeUINode node, Modifier modifier, Composer composer, int $changed) {
        // Props are read before the restart group opens but are used only on the compose path,
        // where columns, gap and horizontal are taken from them.
        NodeProps props = node.props;
        // This restart group is closed by endRestartGroup on both the compose path and the skip
        // path below, and it is what lets the registered lambda rerun Render.
        composer.startRestartGroup(-1767778834);
        // $dirty starts from the caller's bits and gains a per-argument bit only where the caller
        // left that slot at zero.
        int $dirty = $changed;
        if (($changed & 0xE) == 0) {
            // For example, with $changed 0 and an unchanged node, $dirty becomes 2, and with a
            // changed node it becomes 4.
            $dirty |= composer.changed(node) ? 4 : 2;
        }
        if (($changed & 0x70) == 0) {
            $dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // The body is skipped only when the masked bits are exactly 18 (2 for node plus 16 for
        // modifier, every other bit of 0x5B clear) and composer.getSkipping() is true. skipToGroupEnd() then runs
        // instead.
        if (($dirty & 0x5B) != 18 || !composer.getSkipping()) {
            // Without a columns prop the grid uses 2 columns.
            int columnsProp = props.getInt("columns", 2);
            // Zero or negative values clamp to 1, so a columns prop of 0 still yields one column
            // and chunked, which rejects sizes below 1, gets a valid size.
            int columns = columnsProp < 1 ? 1 : columnsProp;

            // The same gap, default 0, is used for spacing both between items and between lines in
            // every branch below.
            float gap = props.getFloat("gap", 0);
            // When this flag is true the horizontal branch runs and returns early, so the vertical
            // code runs only when it is false.
            boolean horizontal = props.getBoolean("horizontal", false);

            // The modifier's two bits (0x70) are shifted down by 3 into the first-argument slot
            // for BoxWithConstraints, then 0xC00 is OR'd in; with $dirty 18 this gives (18 >> 3) &
            // 0xE = 2, and the result is 0xC02.
            int $changed$iv = (($dirty >> 3) & 0xE) | 0xC00;
            // The box content is a remembered composable lambda, so a new body is not allocated on
            // every pass; it captures node, columns, gap and horizontal.
            BoxWithConstraintsKt.BoxWithConstraints(modifier, null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(-1986165672, true, new Function3() {
                @Override
                public Object invoke(Object o1, Object o2, Object o3) {
                    // This bridge unboxes the changed bits from a Number before calling the typed
                    // invoke.
                    invoke((BoxWithConstraintsScope) o1, (Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }

                // Receives the constraints scope, which each branch reads to choose between the
                // lazy grid and the plain layout.
                public final void invoke(BoxWithConstraintsScope $this$BoxWithConstraints, Composer composer, int $changed) {
                    // Start and Top are the alignments passed to every column and row measure
                    // policy in both fallback layouts.
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();
                    // Only the scope slot (0xE) is filled here, using the same 4-or-2 scheme as
                    // the outer method.
                    int $dirty2 = $changed;
                    if (($changed & 0xE) == 0) {
                        $dirty2 |= composer.changed($this$BoxWithConstraints) ? 4 : 2;
                    }
                    // Same skip rule as the outer method, applied to the box scope: mask 0x5B
                    // equal to 18 and getSkipping() true means nothing is emitted on this pass.
                    if (($dirty2 & 0x5B) == 18) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return;
                        }
                    }
                    // Modifier.Companion is the base modifier for the outer fallback node and, in
                    // the horizontal fallback, for each line node.
                    Modifier emptyModifier = Modifier.Companion;
                    // This marker is what rememberedValue returns before anything has been stored
                    // in that slot.
                    Object empty = Composer.Companion.getEmpty();
                    if (horizontal) {
                        composer.startReplaceGroup(1918178840);
                        // The box's constraints decide the branch: a passing check uses the lazy
                        // grid, a failing one uses the eager row-and-column layout.
                        if (t3.a_2.e(((BoxWithConstraintsScopeImpl) $this$BoxWithConstraints).getConstraints())) {
                            composer.startReplaceGroup(1918211669);
                            // The column count is the fixed cell count given to the grid.
                            GridCells.Fixed cells = new GridCells.Fixed(columns);
                            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                            Arrangement.HorizontalOrVertical itemSpacing = Arrangement.INSTANCE.spacedBy(gap);
                            Arrangement.HorizontalOrVertical lineSpacing = Arrangement.INSTANCE.spacedBy(gap);
                            // The grid is asked to fill the whole box.
                            Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                            // The remember step sits in its own replace group, so its slots stay
                            // grouped apart from the grid call that follows.
                            composer.startReplaceGroup(1447361267);
                            // changed(node) is evaluated before rememberedValue, and both run on
                            // each pass through this branch, so the slot order stays the same
                            // between passes.
                            boolean nodeChanged = composer.changed(node);
                            Object content = composer.rememberedValue();
                            // The content lambda captures node, so it is rebuilt and stored with
                            // updateRememberedValue only when changed(node) is true or rememberedValue() still returns the empty marker
                            // Composer.Empty. Otherwise the stored lambda is reused. columns and gap are
                            // read outside it, so they need no part in this check.
                            if (nodeChanged || content == empty) {
                                // Lazy grid content: one item per child, keyed by the child's id
                                content = (Function1) $this$LazyHorizontalGrid -> {
                                    // children is read when the grid runs this lambda, not when
                                    // the lambda is built, so it sees the list held by the
                                    // captured node at that moment.
                                    List children = node.children;
                                    // Child ids serve as item keys, which lets the grid keep a
                                    // cell's state with its child when children move.
                                    Function1 itemKey = (Function1) item -> ((NativeUINode) item).id;
                                    // The content type is null for every child, so all cells share
                                    // one type.
                                    Function1 itemContentType = (Function1) item -> null;
                                    // Keys are looked up by index: index 3 maps to
                                    // children.get(3).id.
                                    Function1 keyAtIndex = (Function1) index -> itemKey.invoke(children.get(((Number) index).intValue()));
                                    Function1 contentTypeAtIndex = (Function1) index -> itemContentType.invoke(children.get(((Number) index).intValue()));
                                    // Builds one cell; the scope's change bits go in slot 6 and
                                    // the index's in slot 0x30, using the same 4-or-2 and 32-or-16
                                    // scheme as above.
                                    Function4 cellContent = (Function4) (cellScope, index, cellComposerArg, cellChanged) -> {
                                        int cellIndex = ((Number) index).intValue();
                                        int changed = ((Number) cellChanged).intValue();
                                        int cellDirty;
                                        if ((changed & 6) == 0) {
                                            cellDirty = (((Composer) cellComposerArg).changed(cellScope) ? 4 : 2) | changed;
                                        } else {
                                            cellDirty = changed;
                                        }
                                        if ((changed & 0x30) == 0) {
                                            cellDirty |= ((Composer) cellComposerArg).changed(cellIndex) ? 32 : 16;
                                        }
                                        Composer cellComposer = (Composer) cellComposerArg;
                                        // Mask 0x93 against 146 (128 + 16 + 2) feeds the cell's
                                        // skip decision. When shouldExecute(...) is false, skipToGroupEnd() runs and the
                                        // child is not rendered again.
                                        if (cellComposer.shouldExecute((cellDirty & 0x93) != 146, cellDirty & 1)) {
                                            // The child is fetched by position from the list read
                                            // when the content lambda ran.
                                            NativeUINode child = (NativeUINode) children.get(cellIndex);
                                            cellComposer.startReplaceGroup(378206314);
                                            // Each child is handed to RenderNode with a null
                                            // modifier, 0 and changed bits 2, which is the same
                                            // call the fallback layouts make.
                                            PressHooksKt.RenderNode(child, null, 0, cellComposer, 2);
                                            cellComposer.endReplaceGroup();
                                        } else {
                                            cellComposer.skipToGroupEnd();
                                        }
                                        return Unit.INSTANCE;
                                    };
                                    ((LazyGridScope) $this$LazyHorizontalGrid).items(children.size(), keyAtIndex, contentTypeAtIndex,
                                            (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(-1117249557, true, cellContent));
                                    return Unit.INSTANCE;
                                };
                                // Storing the new lambda lets later passes where node is unchanged
                                // reuse it.
                                composer.updateRememberedValue(content);
                            }
                            Function1 gridContent = (Function1) content;
                            composer.endReplaceGroup();
                            // itemSpacing is passed before lineSpacing here, and the vertical call
                            // passes them the other way round; both come from spacedBy(gap), so
                            // the order matters only if the two spacings are ever given different
                            // values.
                            s8.g_2.i(cells, fillModifier, null, null, itemSpacing, lineSpacing, null, false, null, gridContent, composer, 48);
                            // This closes the lazy-grid group opened for the horizontal branch.
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1918731942);
                            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                            Arrangement.HorizontalOrVertical spacing = Arrangement.INSTANCE.spacedBy(gap);
                            // The fallback swaps the two policies used by the vertical fallback
                            // (rowMeasurePolicy outside, columnMeasurePolicy per line). Each group of children becomes one
                            // line along the other axis. Short last lines get no padding here.
                            MeasurePolicy outerPolicy = RowKt.rowMeasurePolicy(spacing, verticalAlignment, composer, 0);
                            // The composite key hash is read before startReusableNode, so the
                            // value written to the node is the one for this position.
                            long compoundKey = composer.getCompositeKeyHashCode();
                            int keyHash = Long.hashCode(compoundKey);
                            CompositionLocalMap localMap$iv = composer.getCurrentCompositionLocalMap();
                            // The outer node receives the base Modifier.Companion, so it gets no
                            // fill or size of its own.
                            Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                            ComposeUiNode.Companion.getClass();
                            Function0 factory = ComposeUiNode.Companion.getConstructor();
                            // Each startReusableNode() is closed later by endNode(), and each startReplaceGroup(...) by endReplaceGroup(),
                            // on every path. Here 181 closes the line opened at 164, 184 closes
                            // this one, and 185 closes the group from 128. Keep them paired when
                            // adding steps.
                            composer.startReusableNode();
                            // On first insertion a node is built from the constructor factory, and
                            // on later passes the existing node is reused.
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            // These five writes use the policy, local map, key hash and modifier
                            // captured just above. They must follow the createNode/useNode choice, which picks
                            // between the factory at 140 and the other call at 145.
                            Updaters.set(composer, outerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                            Updaters.set(composer, localMap$iv, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            Updaters.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                            Updaters.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                            Updaters.set(composer, outerModifier, ComposeUiNode.Companion.getSetModifier());
                            // The line loop runs inside its own group because its length changes
                            // with the number of children.
                            composer.startReplaceGroup(2056412653);
                            // For example, five children with columns 2 become [[a, b], [c, d],
                            // [e]], and an empty children list produces no lines.
                            ArrayList rows = (ArrayList) CollectionsKt.chunked(node.children, columns);
                            int size = rows.size();
                            for (int i = 0; i < size; i++) {
                                List rowNodes = (List) rows.get(i);
                                // Each chunk becomes a vertical line, so with columns 2 the first
                                // line stacks a above b.
                                MeasurePolicy linePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.spacedBy(gap), horizontalAlignment, composer, 0);
                                long lineKey = composer.getCompositeKeyHashCode();
                                int lineKeyHash = Long.hashCode(lineKey);
                                CompositionLocalMap localMap$iv2 = composer.getCurrentCompositionLocalMap();
                                // Line nodes here get only the base modifier, unlike the vertical
                                // fallback, where each row fills the width.
                                Modifier lineModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                                ComposeUiNode.Companion.getClass();
                                Function0 lineFactory = ComposeUiNode.Companion.getConstructor();
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(lineFactory);
                                } else {
                                    composer.useNode();
                                }
                                Updaters.set(composer, linePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                                Updaters.set(composer, localMap$iv2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                                Updaters.set(composer, lineKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                                Updaters.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                                Updaters.set(composer, lineModifier, ComposeUiNode.Companion.getSetModifier());
                                // Children of one line render in list order inside their own
                                // group.
                                composer.startReplaceGroup(1536233394);
                                Iterator it = rowNodes.iterator();
                                while (it.hasNext()) {
                                    PressHooksKt.RenderNode((NativeUINode) it.next(), null, 0, composer, 2);
                                }
                                composer.endReplaceGroup();
                                // This endNode closes the line node opened at the top of this
                                // iteration.
                                composer.endNode();
                            }
                            // These three calls close, in order, the loop group, the outer row
                            // node and the horizontal fallback group.
                            composer.endReplaceGroup();
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                        // This closes the horizontal group, and the return keeps the vertical
                        // branch from running as well.
                        composer.endReplaceGroup();
                        return;
                    }
                    // The vertical branch mirrors the horizontal one but uses a different check on
                    // the constraints and swaps the row and column roles.
                    composer.startReplaceGroup(1919281107);
                    // A passing check selects the lazy grid, and a failing one selects the eager
                    // rows of weighted cells.
                    if (t3.a_2.d(((BoxWithConstraintsScopeImpl) $this$BoxWithConstraints).getConstraints())) {
                        composer.startReplaceGroup(1919301908);
                        GridCells.Fixed cells = new GridCells.Fixed(columns);
                        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                        Arrangement.HorizontalOrVertical itemSpacing = Arrangement.INSTANCE.spacedBy(gap);
                        Arrangement.HorizontalOrVertical lineSpacing = Arrangement.INSTANCE.spacedBy(gap);
                        Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                        // The remember pattern here matches the horizontal branch: the content
                        // lambda is rebuilt only when node has changed or the slot is still empty.
                        composer.startReplaceGroup(1447396467);
                        boolean nodeChanged = composer.changed(node);
                        Object content = composer.rememberedValue();
                        if (nodeChanged || content == empty) {
                            // Lazy grid content: one item per child, keyed by the child's id
                            content = (Function1) $this$LazyVerticalGrid -> {
                                // Children are read when the lambda runs, as in the horizontal
                                // content.
                                List children = node.children;
                                Function1 itemKey = (Function1) item -> ((NativeUINode) item).id;
                                Function1 itemContentType = (Function1) item -> null;
                                Function1 keyAtIndex = (Function1) index -> itemKey.invoke(children.get(((Number) index).intValue()));
                                Function1 contentTypeAtIndex = (Function1) index -> itemContentType.invoke(children.get(((Number) index).intValue()));
                                // The cell skip rule is the same as in the horizontal cells: mask
                                // 0x93 against 146, with bit 1 forcing execution.
                                Function4 cellContent = (Function4) (cellScope, index, cellComposerArg, cellChanged) -> {
                                    int cellIndex = ((Number) index).intValue();
                                    int changed = ((Number) cellChanged).intValue();
                                    int cellDirty;
                                    if ((changed & 6) == 0) {
                                        cellDirty = (((Composer) cellComposerArg).changed(cellScope) ? 4 : 2) | changed;
                                    } else {
                                        cellDirty = changed;
                                    }
                                    if ((changed & 0x30) == 0) {
                                        cellDirty |= ((Composer) cellComposerArg).changed(cellIndex) ? 32 : 16;
                                    }
                                    Composer cellComposer = (Composer) cellComposerArg;
                                    if (cellComposer.shouldExecute((cellDirty & 0x93) != 146, cellDirty & 1)) {
                                        NativeUINode child = (NativeUINode) children.get(cellIndex);
                                        cellComposer.startReplaceGroup(379297514);
                                        PressHooksKt.RenderNode(child, null, 0, cellComposer, 2);
                                        cellComposer.endReplaceGroup();
                                    } else {
                                        cellComposer.skipToGroupEnd();
                                    }
                                    return Unit.INSTANCE;
                                };
                                ((LazyGridScope) $this$LazyVerticalGrid).items(children.size(), keyAtIndex, contentTypeAtIndex,
                                        (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(-1117249557, true, cellContent));
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(content);
                        }
                        Function1 gridContent = (Function1) content;
                        composer.endReplaceGroup();
                        // The spacings are passed in the opposite order to the horizontal call,
                        // and this call takes one more trailing int argument than that one.
                        s8.g_2.k(cells, fillModifier, null, null, lineSpacing, itemSpacing, null, false, null, gridContent, composer, 48, 924);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1919836131);
                        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                        Arrangement.HorizontalOrVertical spacing = Arrangement.INSTANCE.spacedBy(gap);
                        // Rows are stacked by columnMeasurePolicy with the gap. Each row then lays its
                        // cells out with rowMeasurePolicy and the same gap.
                        MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(spacing, horizontalAlignment, composer, 0);
                        long compoundKey = composer.getCompositeKeyHashCode();
                        int keyHash = Long.hashCode(compoundKey);
                        CompositionLocalMap localMap$iv3 = composer.getCurrentCompositionLocalMap();
                        Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, outerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updaters.set(composer, localMap$iv3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Updaters.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        Updaters.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        Updaters.set(composer, outerModifier, ComposeUiNode.Companion.getSetModifier());
                        composer.startReplaceGroup(2056448303);
                        // Chunking by columns makes each inner list one row of at most that many
                        // cells.
                        ArrayList rows = (ArrayList) CollectionsKt.chunked(node.children, columns);
                        int size = rows.size();
                        for (int i = 0; i < size; i++) {
                            List rowNodes = (List) rows.get(i);
                            Arrangement.HorizontalOrVertical lineSpacing = Arrangement.INSTANCE.spacedBy(gap);
                            // Each row starts with weight 1.0, and the weight is set back to 1.0
                            // after each cell.
                            float weight = 1.0f;
                            // Each row is built on SizeKt.fillMaxWidth(emptyModifier, 1.0f), and every cell and
                            // spacer inside gets weight 1. Every slot in a row therefore takes the
                            // same share.
                            Modifier rowModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0f);
                            MeasurePolicy linePolicy = RowKt.rowMeasurePolicy(lineSpacing, verticalAlignment, composer, 0);
                            long lineKey = composer.getCompositeKeyHashCode();
                            int lineKeyHash = Long.hashCode(lineKey);
                            CompositionLocalMap localMap$iv4 = composer.getCurrentCompositionLocalMap();
                            // The row's materialized modifier comes from the fill-width modifier
                            // rather than the bare base, which is what makes each row span the
                            // box.
                            Modifier lineModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                            ComposeUiNode.Companion.getClass();
                            Function0 lineFactory = ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(lineFactory);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(composer, linePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                            Updaters.set(composer, localMap$iv4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            Updaters.set(composer, lineKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                            Updaters.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                            Updaters.set(composer, lineModifier, ComposeUiNode.Companion.getSetModifier());
                            composer.startReplaceGroup(1536272710);
                            Iterator it = rowNodes.iterator();
                            while (it.hasNext()) {
                                NativeUINode cellNode = (NativeUINode) it.next();
                                if (weight <= 0.0d) {
                                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                                }
                                // Weight is capped at Float.MAX_VALUE, and fill true makes each
                                // cell take its whole share rather than shrinking to its content.
                                Modifier weightModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight <= Float.MAX_VALUE ? weight : Float.MAX_VALUE, true);
                                weight = 1.0f;
                                // Each cell is a box aligned to the top start that does not pass
                                // its minimum constraints on to its content.
                                MeasurePolicy cellPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                                long cellKey = composer.getCompositeKeyHashCode();
                                int cellKeyHash = Long.hashCode(cellKey);
                                CompositionLocalMap localMap$iv5 = composer.getCurrentCompositionLocalMap();
                                Modifier cellModifier = ComposedModifierKt.materializeModifier(composer, weightModifier);
                                ComposeUiNode.Companion.getClass();
                                Function0 cellFactory = ComposeUiNode.Companion.getConstructor();
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(cellFactory);
                                } else {
                                    composer.useNode();
                                }
                                Updaters.set(composer, cellPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                                Updaters.set(composer, localMap$iv5, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                                Updaters.set(composer, cellKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                                Updaters.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                                Updaters.set(composer, cellModifier, ComposeUiNode.Companion.getSetModifier());
                                // The cell's child is rendered inside the weighted container just
                                // opened. The following endNode() closes that container before the
                                // next cell.
                                PressHooksKt.RenderNode(cellNode, null, 0, composer, 2);
                                composer.endNode();
                            }
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(1536280948);
                            // Fill the last row with weighted spacers so its cells keep the column width
                            int padding = columns - rowNodes.size();
                            for (int p = 0; p < padding; p++) {
                                if (1.0f <= 0.0d) {
                                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                                }
                                // Spacers use the same weight and fill as the cells, so each empty
                                // slot is as wide as an occupied one.
                                SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f <= Float.MAX_VALUE ? 1.0f : Float.MAX_VALUE, true), composer, 0);
                            }
                            composer.endReplaceGroup();
                            // This closes the row node, so the next row is emitted as a sibling.
                            composer.endNode();
                        }
                        // These calls close, in order, the row loop group, the outer column node
                        // and the vertical fallback group.
                        composer.endReplaceGroup();
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    // This closes the vertical group opened before the constraint check.
                    composer.endReplaceGroup();
                }
            }, composer, 54), composer, $changed$iv, 6);
            // A lambda is registered on the scope that reruns Render with the same node and
            // modifier. Its $changed has bit 1 set, e.g. 0x30 becomes 0x31, then passes through
            // RecomposeScopeImplKt.updateChangedFlags. When endRestartGroup() returns null, nothing is registered.
            ScopeUpdateScope scope = composer.endRestartGroup();
            // The scope is null when there is nothing to restart, and then no rerun lambda is
            // stored.
            if (scope != null) {
                scope.updateScope((Function2) (scopeComposer, scopeChanged) -> {
                    // The rerun passes the caller's original $changed with bit 1 set, so the
                    // restarted call does not skip on its own earlier bits.
                    Render(node, modifier, (Composer) scopeComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                    return Unit.INSTANCE;
                });
                return;
            }
            return;
        }
        // On the skip path the earlier output is kept as it is, and the props read above go
        // unused.
        composer.skipToGroupEnd();
        // The rerun lambda is registered on this path too, so Render can still be recomposed after
        // a pass that skipped.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) (scopeComposer, scopeChanged) -> {
                Render(node, modifier, (Composer) scopeComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
