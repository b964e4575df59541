package com.meltetro.plugins.native_ui.ui;

import app.render.NativeUINode;
import i1.s_2;

/**
 * Stateless singleton that emits no content of its own.
 */
public final class TabRenderer {
    public static final int $stable = 0;
    public static final TabRenderer INSTANCE = new TabRenderer();

    private TabRenderer() {
    }

    private static final ib.n_2 Render$lambda$0(TabRenderer $tmp0_rcvr, NativeUINode $node, w1.r_2 $modifier,
            int changed, i1.n_2 composer, int scopeFlags) {
        yb.k.f($tmp0_rcvr, "$tmp0_rcvr");
        yb.k.f($node, "$node");
        yb.k.f($modifier, "$modifier");
        // changed | 1 sets bit 0 before the value goes through G.
        $tmp0_rcvr.Render($node, $modifier, composer, i1.t_2.G(changed | 1));
        return ib.n_2.a;
    }

    // Re-runs Render when the recompose scope restarts.
    public static ib.n_2 recompose(TabRenderer renderer, NativeUINode node, w1.r_2 modifier, int changed,
            i1.n_2 composer, int scopeFlags) {
        return Render$lambda$0(renderer, node, modifier, changed, composer, scopeFlags);
    }

    public final void Render(NativeUINode node, w1.r_2 modifier, i1.n_2 composer, int changed) {
        yb.k.f(node, "node");
        yb.k.f(modifier, "modifier");
        s_2 composerImpl = (s_2) composer;
        composerImpl.Y(-1066522896);
        // Neither branch emits content. The check only decides whether R() runs, and it never does
        // when bit 0 of changed is set.
        if ((changed & 1) == 0 && composerImpl.A()) {
            composerImpl.R();
        }
        i1.t1_2 scope = composerImpl.r();
        if (scope != null) {
            // Stores the caller's changed unchanged.
            scope.d = new RendererInvoker(this, node, modifier, changed, 11);
        }
    }
}
