package com.meltetro.plugins.native_ui.ui;

import g0.j2_2;

import i1.m_2;
import i1.s_2;

import app.render.NodeStyle;
import nodes.NodeUI;

public final class LineRenderer {
    public static final int $stable = 0;
    public static final LineRenderer INSTANCE = new LineRenderer();

    private LineRenderer() {
    }

    // Draws a horizontal line across the full width at the vertical center; offsets are packed as (x bits << 32 | y bits).
    private static final ib.n_2 Render$lambda$1$lambda$0(long strokeColor, float thickness, f2.d_2 $this$Canvas) {
        // c() packs width in the high 32 bits and height in the low 32. A 300 by 2 canvas gives
        // start (0, 1) and end (300, 1).
        float height = Float.intBitsToFloat((int) ($this$Canvas.c() & 0xffffffffL));
        float half = 2;
        // Masking the low half with 0xffffffffL keeps a negative float's sign-extended bits from
        // overwriting the x half.
        long start = (long) Float.floatToRawIntBits(0.0F) << 32
                | Float.floatToRawIntBits(height / half) & 0xffffffffL;
        float width = Float.intBitsToFloat((int) ($this$Canvas.c() >> 32));
        float centerY = Float.intBitsToFloat((int) ($this$Canvas.c() & 0xffffffffL)) / half;
        f2.d_2.z0($this$Canvas, strokeColor, start,
                (long) Float.floatToRawIntBits(width) << 32 | 0xffffffffL & Float.floatToRawIntBits(centerY), thickness,
                0, 496);
        return ib.n_2.a;
    }

    private static final ib.n_2 Render$lambda$2(LineRenderer $tmp1_rcvr, NodeUI $node, w1.r_2 $modifier, int changed,
            i1.n_2 composer, int force) {
        $tmp1_rcvr.Render($node, $modifier, composer, i1.t_2.G(changed | 1));
        return ib.n_2.a;
    }

    public static ib.n_2 restartRender(LineRenderer renderer, NodeUI node, w1.r_2 modifier, int changed, i1.n_2 composer, int force) {
        return Render$lambda$2(renderer, node, modifier, changed, composer, force);
    }

    public static ib.n_2 drawLine(long strokeColor, float thickness, f2.d_2 drawScope) {
        return Render$lambda$1$lambda$0(strokeColor, thickness, drawScope);
    }

    public final void Render(NodeUI node, w1.r_2 modifier, i1.n_2 composer, int changed) {
        NodeStyle style = node.style;
        s_2 composerImpl = (s_2) composer;
        composerImpl.Y(1046584569);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composerImpl.f(node) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.f(modifier) ? 32 : 16;
        }
        // Same skip rule as the other renderers: bit 1 clear, node flagged 2, modifier flagged 16.
        if ((dirty & 91) == 18 && composerImpl.A()) {
            composerImpl.R();
        } else {
            // A null style yields the fallback color and thickness 1.0F. A style color of 0 also
            // takes the fallback literal.
            int styleColor = style != null ? style.color : 0;
            long strokeColor = styleColor != 0 ? com.meltetro.mobile.ui.nativerender.RenderStyles.toColor(styleColor) : d2.y_2.d(4292927712L);
            float maxThickness = style != null ? style.thickness : 1.0F;
            w1.r_2 lineModifier = j2_2.e(j2_2.d(modifier, 1.0F), maxThickness);
            composerImpl.X(-641476427);
            // The draw block captures strokeColor and maxThickness, so it is rebuilt when invalid
            // is set or the slot holds m_2.a. Reusing it otherwise would keep drawing the old
            // color and width.
            boolean invalid = composerImpl.e(strokeColor) | composerImpl.c(maxThickness);
            Object drawBlock = composerImpl.L();
            if (invalid || drawBlock == m_2.a) {
                drawBlock = new h0_2(strokeColor, maxThickness);
                composerImpl.h0(drawBlock);
            }
            xb.c_2 onDraw = (xb.c_2) drawBlock;
            composerImpl.p(false);
            a0.u_2.b(lineModifier, onDraw, composerImpl, 0);
        }
        i1.t1_2 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new a1.g_2(this, node, modifier, changed, 22);
        }
    }
}
