package com.meltetro.mobile.bridge.plugins;

import com.meltetro.plugins.native_ui.ui.RectRenderer;

import app.render.ElementRenderer;
import app.render.NativeUINode;

import i1.s_2;
import i1.t1_2;
import i1.t_2;

import ib.n_2;

import w1.r_2;

import yb.k;

/**
 * Forwards Render to RectRenderer.INSTANCE and passes node and modifier through unchanged.
 */
final class PluginRendererRegistrationKt$registerPluginRenderers$15 implements ElementRenderer {
    public static final PluginRendererRegistrationKt$registerPluginRenderers$15 INSTANCE = new PluginRendererRegistrationKt$registerPluginRenderers$15();

    public PluginRendererRegistrationKt$registerPluginRenderers$15() {}

    private static final n_2 Render$lambda$0(PluginRendererRegistrationKt$registerPluginRenderers$15 $tmp0_rcvr,
            NativeUINode $node, r_2 $modifier, int $changed, i1.n_2 composer, int flags) {
        k.f($tmp0_rcvr, "$tmp0_rcvr");
        k.f($node, "$node");
        k.f($modifier, "$modifier");
        // Bit 1 is ORed into the original $changed before it reaches t_2.G, so $dirty from the
        // earlier call is never reused.
        $tmp0_rcvr.Render($node, $modifier, composer, t_2.G($changed | 1));
        return n_2.a;
    }

    // Entry point used by the restart scope to re-run Render.
    public static n_2 restartRender(PluginRendererRegistrationKt$registerPluginRenderers$15 renderer, NativeUINode node,
            r_2 modifier, int changed, i1.n_2 composer, int flags) {
        return Render$lambda$0(renderer, node, modifier, changed, composer, flags);
    }

    @Override
    public final void Render(NativeUINode node, r_2 modifier, i1.n_2 composer, int $changed) {
        k.f(node, "node");
        k.f(modifier, "modifier");
        s_2 $composer = (s_2) composer;
        $composer.Y(-2072826168);
        // Record which parameters changed since the last composition.
        int $dirty = $changed;
        // Each parameter has a 3-bit slot: node 14, modifier 112, this 896. An empty slot gets 4,
        // 32 or 256 if $composer.f returns true, and 2, 16 or 128 otherwise.
        if (($changed & 14) == 0) {
            $dirty |= $composer.f((Object) node) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer.f((Object) modifier) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer.f((Object) this) ? 256 : 128;
        }
        // 731 keeps bit 1 plus the lowest and highest bit of each slot, and 146 = 2|16|128. The
        // delegate is skipped only when that match holds and $composer.A() is true.
        if (($dirty & 731) != 146 || !$composer.A()) {
            // The third slot is forced to 384 = 256|128 instead of copying this class's own slot.
            RectRenderer.INSTANCE.Render(node, modifier, $composer, ($dirty & 112) | 384 | ($dirty & 14));
        } else {
            $composer.R();
        }
        t1_2 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            // Nothing is stored when $composer.r() returns null. Otherwise the original $changed
            // goes in, not $dirty, with index 6.
            endRestartGroup.d = new RendererDispatcher(this, node, modifier, $changed, 6);
        }
    }
}
