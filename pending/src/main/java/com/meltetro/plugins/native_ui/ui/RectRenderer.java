package com.meltetro.plugins.native_ui.ui;

import app.render.NativeUINode;
import i1.s_2;

/**
 * Stateless singleton; everything Render uses comes in through its arguments.
 */
public final class RectRenderer {
    public static final int $stable = 0;
    public static final RectRenderer INSTANCE = new RectRenderer();

    private RectRenderer() {
    }

    private static final ib.n_2 Render$lambda$0(RectRenderer $tmp0_rcvr, NativeUINode $node, w1.r_2 $modifier,
            int changed, i1.n_2 composer, int scopeFlags) {
        yb.k.f($tmp0_rcvr, "$tmp0_rcvr");
        yb.k.f($node, "$node");
        yb.k.f($modifier, "$modifier");
        // changed | 1 sets bit 0 before the value goes through G.
        $tmp0_rcvr.Render($node, $modifier, composer, i1.t_2.G(changed | 1));
        return ib.n_2.a;
    }

    // Re-runs Render when the recompose scope restarts.
    public static ib.n_2 recompose(RectRenderer renderer, NativeUINode node, w1.r_2 modifier, int changed,
            i1.n_2 composer, int scopeFlags) {
        return Render$lambda$0(renderer, node, modifier, changed, composer, scopeFlags);
    }

    public final void Render(NativeUINode node, w1.r_2 modifier, i1.n_2 composer, int changed) {
        yb.k.f(node, "node");
        yb.k.f(modifier, "modifier");
        s_2 composerImpl = (s_2) composer;
        composerImpl.Y(529556745);
        // Only the modifier slot (mask 112, bits 4-6) is filled here, and only when the caller
        // left it at 0. The node never enters the flags.
        int dirty = (changed & 112) == 0 ? (composerImpl.f(modifier) ? 32 : 16) | changed : changed;
        // 81 is 64+16+1, so bit 5 is ignored. For example, dirty 16 or 48 passes, while 32 or 17
        // does not.
        if ((dirty & 81) == 16 && composerImpl.A()) {
            composerImpl.R();
        } else {
            // Shifting by 3 and masking with 14 moves the modifier bits down. For example, dirty
            // 48 gives 6 and dirty 32 gives 4.
            g0.s_2.a(modifier, composerImpl, (dirty >> 3) & 14);
        }
        i1.t1_2 scope = composerImpl.r();
        if (scope != null) {
            // Captures the caller's changed, not dirty, so a rerun computes the flags again.
            scope.d = new RendererInvoker(this, node, modifier, changed, 1);
        }
    }
}
