package com.meltetro.plugins.native_ui.ui;

import i1.s_2;

import nodes.NodeUI;

public final class EmptyRenderer {
    public static final int $stable = 0;
    public static final EmptyRenderer INSTANCE = new EmptyRenderer();

    private EmptyRenderer() {}

    private static final ib.n_2 Render$lambda$0(EmptyRenderer $tmp0_rcvr, NodeUI $node, w1.r_2 $modifier, int changed,
            i1.n_2 composer, int force) {
        $tmp0_rcvr.Render($node, $modifier, composer, i1.t_2.G(changed | 1));
        return ib.n_2.a;
    }

    public static ib.n_2 restartRender(EmptyRenderer renderer, NodeUI node, w1.r_2 modifier, int changed, i1.n_2 composer, int force) {
        return Render$lambda$0(renderer, node, modifier, changed, composer, force);
    }

    /**
     * Draws nothing on either branch, and node and modifier are only kept for the restart closure.
     * Since neither is compared, skipping depends only on bit 1 of changed being clear.
     */
    public final void Render(NodeUI node, w1.r_2 modifier, i1.n_2 composer, int changed) {
        s_2 composerImpl = (s_2) composer;
        composerImpl.Y(-1379376239);
        if ((changed & 1) == 0 && composerImpl.A()) {
            composerImpl.R();
        }
        i1.t1_2 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new a1.g_2(this, node, modifier, changed, 16);
        }
    }
}
