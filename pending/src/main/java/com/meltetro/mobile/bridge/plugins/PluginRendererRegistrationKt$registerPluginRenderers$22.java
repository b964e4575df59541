package com.meltetro.mobile.bridge.plugins;

import com.meltetro.plugins.native_ui.ui.SideNavRenderer;

import app.render.ElementRenderer;
import app.render.NativeUINode;

import i1.s_2;
import i1.t1_2;
import i1.t_2;

import ib.n_2;

import w1.r_2;

import yb.k;

final class PluginRendererRegistrationKt$registerPluginRenderers$22 implements ElementRenderer {
    public static final PluginRendererRegistrationKt$registerPluginRenderers$22 INSTANCE = new PluginRendererRegistrationKt$registerPluginRenderers$22();

    public PluginRendererRegistrationKt$registerPluginRenderers$22() {}

    private static final n_2 Render$lambda$0(PluginRendererRegistrationKt$registerPluginRenderers$22 $tmp0_rcvr,
            NativeUINode $node, r_2 $modifier, int $changed, i1.n_2 composer, int flags) {
        k.f($tmp0_rcvr, "$tmp0_rcvr");
        k.f($node, "$node");
        k.f($modifier, "$modifier");
        $tmp0_rcvr.Render($node, $modifier, composer, t_2.G($changed | 1));
        return n_2.a;
    }

    // Entry point used by the restart scope to re-run Render.
    public static n_2 restartRender(PluginRendererRegistrationKt$registerPluginRenderers$22 renderer, NativeUINode node,
            r_2 modifier, int changed, i1.n_2 composer, int flags) {
        return Render$lambda$0(renderer, node, modifier, changed, composer, flags);
    }

    @Override
    public final void Render(NativeUINode node, r_2 modifier, i1.n_2 composer, int $changed) {
        k.f(node, "node");
        k.f(modifier, "modifier");
        s_2 $composer = (s_2) composer;
        $composer.Y(-1846965204);
        // Record which parameters changed since the last composition.
        int $dirty = $changed;
        if (($changed & 14) == 0) {
            $dirty |= $composer.f((Object) node) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer.f((Object) modifier) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer.f((Object) this) ? 256 : 128;
        }
        if (($dirty & 731) != 146 || !$composer.A()) {
            SideNavRenderer.INSTANCE.Render(node, modifier, $composer, ($dirty & 112) | 384 | ($dirty & 14));
        } else {
            $composer.R();
        }
        t1_2 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RendererDispatcher(this, node, modifier, $changed, 14);
        }
    }
}
