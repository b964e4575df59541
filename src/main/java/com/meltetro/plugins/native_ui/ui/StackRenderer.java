/*
 * Draws a node's children inside one layout node that measures them with the Box policy and
 * centered default alignment. Render computes node and modifier change flags, skips when both are
 * unchanged, otherwise creates or reuses the layout node, sets its measure policy, locals, key
 * hash and modifier, and emits each child through RenderNode with a modifier built from the
 * child's NodeLayout: fill or fixed width and height, plus an edge alignment and offset for
 * positionType 1. The group closes with the usual restart invoker.
 */
package com.meltetro.plugins.native_ui.ui;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.compose.Updaters;
import kotlin.jvm.functions.Function0;

import app.render.NativeUINode;
import app.render.NodeLayout;
import app.render.PressHooksKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;

public final class StackRenderer {
    public static final int $stable = 0;
    public static final StackRenderer INSTANCE = new StackRenderer();

    private StackRenderer() {
    }

    private static final Unit Render$lambda$2(StackRenderer $tmp0_rcvr, NativeUINode $node, Modifier $modifier,
            int changed, Composer composer, int scopeFlags) {
        Intrinsics.checkNotNullParameter($tmp0_rcvr, "$tmp0_rcvr");
        Intrinsics.checkNotNullParameter($node, "$node");
        Intrinsics.checkNotNullParameter($modifier, "$modifier");
        // changed | 1 sets bit 0 before the value goes through updateChangedFlags.
        $tmp0_rcvr.Render($node, $modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    // Re-runs Render when the recompose scope restarts.
    public static Unit recompose(StackRenderer renderer, NativeUINode node, Modifier modifier, int changed,
            Composer composer, int scopeFlags) {
        return Render$lambda$2(renderer, node, modifier, changed, composer, scopeFlags);
    }

    public final void Render(NativeUINode node, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(node, "node");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        composer.startRestartGroup(-426749910);
        int dirty = (changed & 14) == 0 ? changed | (composer.changed(node) ? 4 : 2) : changed;
        if ((changed & 112) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // 91 masks bits 0, 1, 3, 4 and 6; only 18 (node 2 plus modifier 16) lets the composer skip
        // the whole subtree.
        if ((dirty & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Center alignment is what children without positionType 1 end up with; false leaves
            // minimum constraints unpropagated to children.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // Hash, locals and materialized modifier are read before startReusableNode and written
            // into the node below.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // A new node is built from the factory only while inserting; otherwise the existing
            // node is reused and the setters below refresh it.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updaters.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updaters.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updaters.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updaters.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // Children sit in a replace group that endReplaceGroup closes before endNode, keeping
            // the groups nested inside the node.
            composer.startReplaceGroup(-131974589);
            for (NativeUINode child : node.children) {
                // Each child starts from an empty modifier; a child whose layout is null gets no
                // size or position and is just centered.
                Modifier childModifier = Modifier.Companion;
                NodeLayout layout = child.layout;
                if (layout != null) {
                    int heightMode = layout.heightMode;
                    int widthMode = layout.widthMode;
                    // Mode 2 fills the full width or height at fraction 1; the fixed-size checks
                    // below apply only to mode 0.
                    if (widthMode == 2) {
                        childModifier = SizeKt.fillMaxWidth(childModifier, 1.0F);
                    }
                    if (heightMode == 2) {
                        childModifier = SizeKt.fillMaxHeight(childModifier, 1.0F);
                    }
                    if (widthMode == 0) {
                        float width = layout.width;
                        // A width of zero or less under mode 0 adds nothing, leaving the width
                        // unconstrained by this modifier; e.g. width 120 gives width(120) in dp.
                        if (width > 0.0f) {
                            childModifier = SizeKt.width(childModifier, width);
                        }
                    }
                    if (heightMode == 0) {
                        float height = layout.height;
                        if (height > 0.0f) {
                            childModifier = SizeKt.height(childModifier, height);
                        }
                    }
                    // For positionType 1 the child is aligned to a corner and shifted by an
                    // offset; other types get neither.
                    if (layout.positionType == 1) {
                        float left = layout.positionLeft;
                        float top = layout.positionTop;
                        float right = layout.positionRight;
                        float bottom = layout.positionBottom;
                        // An offset given only for the right or bottom edge anchors the child to that edge.
                        boolean alignEnd = isSet(right) && !isSet(left);
                        boolean alignBottom = isSet(bottom) && !isSet(top);
                        Alignment alignment = Alignment.Companion.getTopStart();
                        if (alignEnd && alignBottom) {
                            alignment = Alignment.Companion.getBottomEnd();
                        } else if (alignEnd) {
                            alignment = Alignment.Companion.getTopEnd();
                        } else if (alignBottom) {
                            alignment = Alignment.Companion.getBottomStart();
                        }
                        // End- or bottom-anchored children move inward by negating the far offset:
                        // right = 16, left = 0, top = 8 gives TopEnd and left = -16, so
                        // offset(-16, 8) places it 16 from the right edge and 8 below the top.
                        if (alignEnd) {
                            left = -right;
                        }
                        if (alignBottom) {
                            top = -bottom;
                        }
                        // align is applied first, so the offset shifts the child from its aligned
                        // corner.
                        childModifier = OffsetKt.offset(BoxScopeInstance.INSTANCE.align(childModifier, alignment), left, top);
                    }
                }
                // Children are emitted in the order of node.children.
                PressHooksKt.RenderNode(child, childModifier, 0, composer, 0);
            }
            composer.endReplaceGroup();
            // endNode closes the layout node begun by startReusableNode.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RendererInvoker(this, node, modifier, changed, 10));
        }
    }

    // Any value other than positive zero counts as set.
    private static final boolean isSet(float value) {
        return !(value == 0.0f && Float.floatToRawIntBits(value) == Float.floatToRawIntBits(0.0f));
    }
}
