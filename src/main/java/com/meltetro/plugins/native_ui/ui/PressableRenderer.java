package com.meltetro.plugins.native_ui.ui;

import androidx.annotation.NonNull;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import i1.m_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.render.NativeUINode;
import app.render.NodeRenderer;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;

/**
 * Stateless singleton; the menu's open state is passed around as expanded$delegate and never
 * stored in a field.
 */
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
            @org.jetbrains.annotations.Nullable Composer composer,
            int $changed
    ) {

        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(-1301935105);

        int $dirty = $changed;
        // Bit arithmetic: 14 is 0b1110, the node's slot, and 112 is 14 shifted left by 3, the
        // modifier's slot. A slot is filled here only when the caller left it zero.
        if (($changed & 14) == 0) {
            $dirty |= $composer.changed(node) ? 4 : 2;
        }

        if (($changed & 112) == 0) {
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        }

        if (($dirty & 91) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else if (node.props.getBoolean("has_menu", false)) {
            $composer.startReplaceGroup(1699400888);
            $composer.startReplaceGroup(-1469187514);
            Object it$iv = $composer.rememberedValue();
            Object empty = m_2.a;
            // The state object and both callbacks are built only when the stored value equals
            // `empty`; otherwise the stored instance is reused.
            if (it$iv == empty) {
                // The menu state starts as FALSE.
                it$iv = i1.t_2.x(Boolean.FALSE);
                $composer.updateRememberedValue(it$iv);
            }
            MutableState expanded$delegate = (MutableState) it$iv;
            $composer.endReplaceGroup();

            $composer.startReplaceGroup(-1469184937);
            Object it$iv2 = $composer.rememberedValue();
            if (it$iv2 == empty) {
                it$iv2 = (xb.a_2) () -> openMenuCallback(expanded$delegate);
                $composer.updateRememberedValue(it$iv2);
            }

            xb.a_2 onPress = (xb.a_2) it$iv2;

            $composer.endReplaceGroup();

            Modifier menuModifier = a0.u_2.k(
                    modifier, false, null, null, onPress, 15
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

            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }

            i1.t_2.D($composer, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            i1.t_2.D($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            i1.t_2.v($composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            i1.t_2.z($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            i1.t_2.D($composer, combinedModifier, ComposeUiNode.Companion.getSetModifier());
            // The children get their own modifier while the press handler stays on the outer box;
            // the node bits are kept from $dirty and 48 is added.
            NodeRenderer.renderChildren(node, Modifier.Companion, $composer, $dirty & 14 | 48);
            // Read here, after the children, and passed to ExpressiveMenu as a plain boolean.
            boolean isExpanded = isMenuOpen(expanded$delegate);
            $composer.startReplaceGroup(-52628809);
            Object it$iv3 = $composer.rememberedValue();
            if (it$iv3 == empty) {
                it$iv3 = (xb.a_2) () -> closeMenuCallback(expanded$delegate);
                $composer.updateRememberedValue(it$iv3);
            }

            xb.a_2 onDismiss = (xb.a_2) it$iv3;

            $composer.endReplaceGroup();
            // The menu entries come from PressableRenderer$Render$2$2, which is bound to this node
            // and the same expanded$delegate.
            ContainerRenderersKt.ExpressiveMenu(isExpanded, onDismiss,
                    q1.i_2.c(2069071782, new PressableRenderer$Render$2$2(node, expanded$delegate), $composer),
                    $composer, 432);
            $composer.endNode();

            $composer.endReplaceGroup();
        } else {
            $composer.startReplaceGroup(1700367778);
            // With no menu, the caller's modifier goes straight to the children, and 126 (14 |
            // 112) passes both the node and modifier bits through.
            NodeRenderer.renderChildren(node, modifier, $composer, $dirty & 126);
            $composer.endReplaceGroup();
        }

        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart reruns Render with the caller's original $changed, not with $dirty.
            endRestartGroup.updateScope((c, f) -> restartCallback(this, node, modifier, $changed, c, f));
        }
    }

    /**
     * Casts and unboxes the stored value, so it must hold a Boolean and not null.
     */
    private static final boolean isMenuOpen(MutableState expanded$delegate) {
        return (Boolean) expanded$delegate.getValue();
    }

    static final void setMenuOpen(MutableState expanded$delegate, boolean value) {
        expanded$delegate.setValue(value);
    }

    private static final Unit openMenu(MutableState expanded$delegate) {
        setMenuOpen(expanded$delegate, true);
        return ib.n_2.a;
    }

    private static final Unit closeMenu(MutableState expanded$delegate) {
        setMenuOpen(expanded$delegate, false);
        return ib.n_2.a;
    }

    private static final Unit rerenderNode(PressableRenderer $this, NativeUINode $node, Modifier $modifier,
            int $changed, Composer composer, int it) {
        // `$changed | 1` sets bit 0 before the flags pass through i1.t_2.G; the other bits stay as
        // the caller gave them.
        $this.Render($node, $modifier, composer, i1.t_2.G($changed | 1));
        return ib.n_2.a;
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
