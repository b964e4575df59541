package com.meltetro.plugins.native_ui.ui;

import app.ui2.ra_2;

import i1.s_2;

import app.render.NodeStyle;
import nodes.NodeUI;

public final class DividerRenderer {
    public static final int $stable = 0;
    public static final DividerRenderer INSTANCE = new DividerRenderer();

    private DividerRenderer() {}

    private static final ib.n_2 Render$lambda$0(DividerRenderer $tmp0_rcvr, NodeUI $node, w1.r_2 $modifier, int changed,
            i1.n_2 composer, int force) {
        $tmp0_rcvr.Render($node, $modifier, composer, i1.t_2.G(changed | 1));
        return ib.n_2.a;
    }

    public static ib.n_2 restartRender(DividerRenderer renderer, NodeUI node, w1.r_2 modifier, int changed, i1.n_2 composer, int force) {
        return Render$lambda$0(renderer, node, modifier, changed, composer, force);
    }

    /**
     * Skips only when bit 1 of changed is clear, node is flagged 2 and modifier is flagged 16; 91
     * is the mask and 18 is 2|16.
     */
    public final void Render(NodeUI node, w1.r_2 modifier, i1.n_2 composer, int changed) {
        s_2 composerImpl = (s_2) composer;
        composerImpl.Y(1612719398);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composerImpl.f(node) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.f(modifier) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composerImpl.A()) {
            composerImpl.R();
        } else {
            NodeStyle style = node.style;
            // A null style and a style color of 0 both count as unset and fall back to the fixed
            // literal below, so 0 itself can't be chosen as a color.
            int styleColor;
            if (style != null) {
                styleColor = style.color;
            } else {
                styleColor = 0;
            }
            // dirty >> 3 & 14 hands modifier's flags to the first flag slot of ra_2.c, so 32
            // becomes 4.
            ra_2.c(modifier, 0.0F,
                    styleColor != 0 ? com.meltetro.mobile.ui.nativerender.RenderStyles.toColor(styleColor) : d2.y_2.d(4292927712L),
                    composerImpl, dirty >> 3 & 14, 2);
        }
        i1.t1_2 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new a1.g_2(this, node, modifier, changed, 15);
        }
    }
}
