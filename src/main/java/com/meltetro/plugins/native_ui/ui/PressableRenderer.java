/*
 * Renders a native UI node's children, optionally as the press target for a menu. With the
 * has_menu prop set, the children and an ExpressiveMenu are emitted inside a top-start box whose
 * click opens the menu. Otherwise the children are rendered directly with the caller's modifier
 * and no click handling. The open flag is one remembered MutableState shared by the press lambda,
 * the dismiss lambda and PressableMenuContent. Render compares its inputs with the last pass, may
 * skip, and registers a restart callback that re-enters it with the same arguments.
 */
package com.meltetro.plugins.native_ui.ui;

import androidx.annotation.NonNull;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import app.compose.Updaters;
import kotlin.jvm.functions.Function0;

import app.render.NativeUINode;
import app.render.PressHooksKt;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.ClickableKt;

public final class PressableRenderer {
    public static final int $stable = 0;

    public static final PressableRenderer INSTANCE = new PressableRenderer();

    private PressableRenderer() {
    }

    /**
     * Renders the node's children. With `has_menu` set, a press opens a menu
     * built from the node's `top_bar_action` children.
     */
    public final void Render(
            @NonNull NativeUINode node,
            @NonNull Modifier modifier,
            @org.jetbrains.annotations.Nullable Composer $composer,
            int $changed
    ) {

        $composer.startRestartGroup(-1301935105);

        int $dirty = $changed;
        // A zero in the node bits (mask 14) means the caller passed no comparison result, so the
        // node is compared here, setting 4 if changed and 2 if the same; the modifier bits (mask
        // 112) work the same way with 32 and 16.
        if (($changed & 14) == 0) {
            $dirty |= $composer.changed(node) ? 4 : 2;
        }

        if (($changed & 112) == 0) {
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        }

        // Mask 91 keeps bit 0 plus the lowest and highest bit of each slot. Skipping needs both
        // node and modifier reported the same, 2 | 16 = 18, so a set bit 0 always runs the body.
        if (($dirty & 91) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else if (node.props.getBoolean("has_menu", false)) {
            // Each branch sits in its own replace group with a distinct key, so flipping has_menu
            // between passes swaps the group's contents instead of reusing slots from the other
            // branch.
            $composer.startReplaceGroup(1699400888);
            $composer.startReplaceGroup(-1469187514);
            Object it$iv = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (it$iv == empty) {
                // Created only on the first composition of this slot; later passes get the same
                // MutableState back, so the open flag survives recomposition and starts closed.
                it$iv = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(it$iv);
            }
            MutableState expanded$delegate = (MutableState) it$iv;
            $composer.endReplaceGroup();

            $composer.startReplaceGroup(-1469184937);
            Object it$iv2 = $composer.rememberedValue();
            // Built once and never rebuilt, which holds because it only captures
            // expanded$delegate, itself the same object on every pass.
            if (it$iv2 == empty) {
                it$iv2 = (Function0) () -> openMenuCallback(expanded$delegate);
                $composer.updateRememberedValue(it$iv2);
            }

            Function0 onPress = (Function0) it$iv2;

            $composer.endReplaceGroup();

            // Only the wrapping box is clickable; the children below get a plain
            // Modifier.Companion, so the caller's modifier applies once, on the box.
            Modifier menuModifier = ClickableKt.clickable(
                    modifier, true, null, null, null, onPress
            );

            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(
                    Alignment.Companion.getTopStart(), false
            );

            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier combinedModifier = ComposedModifierKt.materializeModifier($composer, menuModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();

            // createNode runs only while the slot is being inserted; later passes keep the
            // existing layout node through useNode, and the endNode after the menu closes it.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }

            Updaters.set($composer, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updaters.set($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updaters.set($composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updaters.init($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updaters.set($composer, combinedModifier, ComposeUiNode.Companion.getSetModifier());
            // Forwards only the node's comparison bits (mask 14); the children become children of
            // the box node opened above.
            PressHooksKt.RenderChildren(node, Modifier.Companion, $composer, $dirty & 14 | 48);
            // Reading the state during composition ties this scope to it, so openMenu or closeMenu
            // writing it triggers recomposition with the new value.
            boolean isExpanded = isMenuOpen(expanded$delegate);
            $composer.startReplaceGroup(-52628809);
            Object it$iv3 = $composer.rememberedValue();
            if (it$iv3 == empty) {
                it$iv3 = (Function0) () -> closeMenuCallback(expanded$delegate);
                $composer.updateRememberedValue(it$iv3);
            }

            Function0 onDismiss = (Function0) it$iv3;

            $composer.endReplaceGroup();
            // The menu entries come from PressableMenuContent, which is bound to this node
            // and the same expanded$delegate.
            ContainerRenderersKt.ExpressiveMenu(isExpanded, onDismiss,
                    ComposableLambdaKt.rememberComposableLambda(2069071782, true, new PressableMenuContent(node, expanded$delegate), $composer, 54),
                    $composer, 432);
            $composer.endNode();

            $composer.endReplaceGroup();
        } else {
            $composer.startReplaceGroup(1700367778);
            PressHooksKt.RenderChildren(node, modifier, $composer, $dirty & 126);
            $composer.endReplaceGroup();
        }

        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The callback captures the caller's $changed rather than $dirty, so a restart repeats
            // the input comparisons.
            endRestartGroup.updateScope((c, f) -> restartCallback(this, node, modifier, $changed, c, f));
        }
    }

    private static final boolean isMenuOpen(MutableState expanded$delegate) {
        return (Boolean) expanded$delegate.getValue();
    }

    static final void setMenuOpen(MutableState expanded$delegate, boolean value) {
        expanded$delegate.setValue(value);
    }

    private static final Unit openMenu(MutableState expanded$delegate) {
        setMenuOpen(expanded$delegate, true);
        return Unit.INSTANCE;
    }

    private static final Unit closeMenu(MutableState expanded$delegate) {
        setMenuOpen(expanded$delegate, false);
        return Unit.INSTANCE;
    }

    private static final Unit rerenderNode(PressableRenderer $this, NativeUINode $node, Modifier $modifier,
            int $changed, Composer composer, int it) {
        // `$changed | 1` sets bit 0 before the flags pass through RecomposeScopeImplKt.updateChangedFlags; the other bits stay as
        // the caller gave them.
        $this.Render($node, $modifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit openMenuCallback(MutableState expanded$delegate) {
        return openMenu(expanded$delegate);
    }

    public static Unit restartCallback(PressableRenderer renderer, NativeUINode node, Modifier modifier,
            int $changed, Composer composer, int it) {
        return rerenderNode(renderer, node, modifier, $changed, composer, it);
    }

    public static Unit closeMenuCallback(MutableState expanded$delegate) {
        return closeMenu(expanded$delegate);
    }
}
