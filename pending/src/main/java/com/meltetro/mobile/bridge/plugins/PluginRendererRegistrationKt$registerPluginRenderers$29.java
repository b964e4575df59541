package com.meltetro.mobile.bridge.plugins;

import com.meltetro.plugins.native_ui.ui.ModalRenderer;

import app.render.NativeUINode;
import app.render.ElementRenderer;

import i1.s_2;
import i1.t1_2;
import i1.t_2;

import ib.n_2;

import w1.r_2;

import yb.k;

/**
 * Stateless renderer that passes every Render call to ModalRenderer.INSTANCE, so a single shared
 * INSTANCE serves all nodes.
 */
final class PluginRendererRegistrationKt$registerPluginRenderers$29 implements ElementRenderer {
    public static final PluginRendererRegistrationKt$registerPluginRenderers$29 INSTANCE = new PluginRendererRegistrationKt$registerPluginRenderers$29();

    public PluginRendererRegistrationKt$registerPluginRenderers$29() {
    }

    private static final n_2 Render$lambda$0(PluginRendererRegistrationKt$registerPluginRenderers$29 this_Render, NativeUINode $node, r_2 $modifier, int $changed, i1.n_2 composer, int $force) {
        k.f(this_Render, "$tmp0_rcvr");
        k.f($node, "$node");
        k.f($modifier, "$modifier");
        // Replays Render with the original $changed plus bit 0, so 0 becomes 1 and 146 becomes
        // 147.
        this_Render.Render($node, $modifier, composer, t_2.G($changed | 1));
        return n_2.a;
    }

    public static n_2 callRender(PluginRendererRegistrationKt$registerPluginRenderers$29 renderer, NativeUINode node, r_2 modifier, int changed, i1.n_2 composer, int force) {
        return Render$lambda$0(renderer, node, modifier, changed, composer, force);
    }

    @Override // app.render.ElementRenderer
    public final void Render(final NativeUINode node, final r_2 modifier, i1.n_2 composer, final int $changed) {
        k.f(node, "node");
        k.f(modifier, "modifier");
        // A composer that is not an s_2 throws ClassCastException here.
        s_2 $composer = (s_2) composer;
        $composer.Y(1430725509);
        // Each argument has a three-bit slot. Zero slots get 2, 16 or 128 when $composer.f is
        // false, summing to 146.
        int $dirty = $changed;
        if (($changed & 14) == 0) {
            $dirty |= $composer.f(node) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer.f(modifier) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer.f(this) ? 256 : 128;
        }
        // Render unless nothing changed and the group can be skipped
        if (($dirty & 731) != 146 || !$composer.A()) {
            // The node and modifier slots pass through, while the third slot is always 384.
            ModalRenderer.INSTANCE.Render(node, modifier, $composer, $dirty & 14 | 384 | ($dirty & 112));
        } else {
            $composer.R();
        }
        t1_2 scopeUpdate = $composer.r();
        if (scopeUpdate != null) {
            // Recomposition restarts Render with the same arguments
            scopeUpdate.d = new RenderRestartLambda(this, node, modifier, $changed, 21);
        }
    }
}
