package com.meltetro.plugins.native_ui.ui;

import i1.m_2;
import i1.s_2;

import java.util.ArrayList;

import app.render.NativeUINode;

/**
 * Menu content: one attached item for each top_bar_action child, in child order. Children of any
 * other type are left out.
 */
final class PressableRenderer$Render$2$2 implements xb.f_2 {
    final NativeUINode $node;
    final i1.a1_2 $expanded$delegate;

    public PressableRenderer$Render$2$2(NativeUINode node, i1.a1_2 expanded$delegate) {
        $node = node;
        $expanded$delegate = expanded$delegate;
    }

    public static ib.n_2 dismissMenuCallback(i1.a1_2 expanded$delegate) {
        return dismissMenu(expanded$delegate);
    }

    /**
     * Closes the menu by writing false to the shared state.
     */
    private static final ib.n_2 dismissMenu(i1.a1_2 expanded$delegate) {
        PressableRenderer.setMenuOpen(expanded$delegate, false);
        return ib.n_2.a;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((g0.b0_2) scope, (i1.n_2) composer, ((Number) changed).intValue());
        return ib.n_2.a;
    }

    public final void invoke(g0.b0_2 $this$ExpressiveMenu, i1.n_2 composer, int it) {
        // 81 is 0b1010001 (bits 0, 4 and 6) and 16 is bit 4 alone; only that pattern allows the
        // early return.
        if ((it & 81) == 16) {
            s_2 $composer = (s_2) composer;
            if ($composer.A()) {
                $composer.R();
                return;
            }
        }

        // Matches are collected into a new list first, so a node without top_bar_action children
        // renders an empty menu.
        Iterable $this$filter$iv = $node.children;
        ArrayList actions = new ArrayList<>();
        for (Object element$iv$iv : $this$filter$iv) {
            if (yb.k.b(((NativeUINode) element$iv$iv).type, "top_bar_action")) {
                actions.add(element$iv$iv);
            }
        }

        i1.a1_2 expanded$delegate = $expanded$delegate;
        int size = actions.size();
        int index = 0;
        while (index < size) {
            Object element$iv = actions.get(index);
            index++;
            NativeUINode actionNode = (NativeUINode) element$iv;
            s_2 $composer = (s_2) composer;
            // Every item uses the same group key and gets a callback bound to the same
            // expanded$delegate.
            $composer.X(801731317);
            Object it$iv = $composer.L();
            if (it$iv == m_2.a) {
                it$iv = new ContentSwitchThunk(expanded$delegate, 5);
                $composer.h0(it$iv);
            }

            xb.a_2 dismiss = (xb.a_2) it$iv;
            $composer.p(false);
            ContainerRenderersKt.renderAttachedMenuItem(actionNode, dismiss, $composer, 48);
        }
    }
}
