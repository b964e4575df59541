package com.meltetro.plugins.native_ui.ui;

import app.render.NativeUINode;
import i1.s_2;

public final class SpacerRenderer {
    public static final int $stable = 0;
    public static final SpacerRenderer INSTANCE = new SpacerRenderer();

    private SpacerRenderer() {
    }

    private static final ib.n_2 Render$lambda$0(SpacerRenderer $tmp0_rcvr, NativeUINode $node, w1.r_2 $modifier,
            int changed, i1.n_2 composer, int scopeFlags) {
        yb.k.f($tmp0_rcvr, "$tmp0_rcvr");
        yb.k.f($node, "$node");
        yb.k.f($modifier, "$modifier");
        $tmp0_rcvr.Render($node, $modifier, composer, i1.t_2.G(changed | 1));
        return ib.n_2.a;
    }

    // Re-runs Render when the recompose scope restarts.
    public static ib.n_2 recompose(SpacerRenderer renderer, NativeUINode node, w1.r_2 modifier, int changed,
            i1.n_2 composer, int scopeFlags) {
        return Render$lambda$0(renderer, node, modifier, changed, composer, scopeFlags);
    }

    public final void Render(NativeUINode node, w1.r_2 modifier, i1.n_2 composer, int changed) {
        yb.k.f(node, "node");
        yb.k.f(modifier, "modifier");
        s_2 composerImpl = (s_2) composer;
        composerImpl.Y(891769857);
        // changed is kept whole and only the modifier slot is added. If the caller already set
        // bits under mask 112, nothing is added, and the node never enters the flags.
        int dirty = changed | ((changed & 112) == 0 ? composerImpl.f(modifier) ? 32 : 16 : 0);
        // Mask 81 ignores bit 5. For example, dirty 16 or 48 passes.
        if ((dirty & 81) == 16 && composerImpl.A()) {
            composerImpl.R();
        } else {
            // Only the modifier is passed on. The node is used solely by the rerun invoker.
            g0.f_2.i(composerImpl, modifier);
        }
        i1.t1_2 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new RendererInvoker(this, node, modifier, changed, 9);
        }
    }
}
