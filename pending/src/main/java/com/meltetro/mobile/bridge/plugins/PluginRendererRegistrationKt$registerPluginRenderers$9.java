package com.meltetro.mobile.bridge.plugins;

import com.meltetro.plugins.native_ui.ui.GestureAreaRenderer;

import ui.ComponentNode;
import ui.ComponentRenderer;

import i1.s_2;
import i1.t1_2;
import i1.t_2;

import ib.n_2;

import w1.r_2;

import yb.k;

final class PluginRendererRegistrationKt$registerPluginRenderers$9 implements ComponentRenderer {
    public static final PluginRendererRegistrationKt$registerPluginRenderers$9 INSTANCE = new PluginRendererRegistrationKt$registerPluginRenderers$9();

    public PluginRendererRegistrationKt$registerPluginRenderers$9() {
    }

    private static final n_2 renderUpdated(PluginRendererRegistrationKt$registerPluginRenderers$9 receiver, ComponentNode node, r_2 modifier, int changed, i1.n_2 composer, int defaultFlags) {
        k.f(receiver, "$tmp0_rcvr");
        k.f(node, "$node");
        k.f(modifier, "$modifier");
        // Sets the lowest bit of changed before re-entering Render.
        receiver.Render(node, modifier, composer, t_2.G(changed | 1));
        return n_2.a;
    }

    public static n_2 invokeRender(PluginRendererRegistrationKt$registerPluginRenderers$9 receiver, ComponentNode node, r_2 modifier, int changed, i1.n_2 composer, int defaultFlags) {
        return renderUpdated(receiver, node, modifier, changed, composer, defaultFlags);
    }

    @Override
    public final void Render(final ComponentNode node, r_2 modifier, i1.n_2 composer, int changed) {
        int flags;
        k.f(node, "node");
        k.f(modifier, "modifier");
        s_2 composerImpl = (s_2) composer;
        composerImpl.Y(1321479115);
        // Record which of node, modifier and this have changed since the last composition
        if ((changed & 14) == 0) {
            if (composerImpl.f(node)) {
                flags = 4;
            } else {
                flags = 2;
            }
            // Bits the caller already supplied are kept; only unset slots get filled in.
            flags |= changed;
        } else {
            flags = changed;
        }
        if ((changed & 112) == 0) {
            if (composerImpl.f(modifier)) {
                flags |= 32;
            } else {
                flags |= 16;
            }
        }
        if ((changed & 896) == 0) {
            if (composerImpl.f(this)) {
                flags |= 256;
            } else {
                flags |= 128;
            }
        }
        // 731 keeps the middle and upper bit of each three-bit slot, and 146 is 2|16|128. For
        // example, changed 0 with all three checks false gives flags 146, the only pattern that
        // allows skipping.
        if ((flags & 731) == 146 && composerImpl.A()) {
            composerImpl.R();
        } else {
            // Only the node and modifier slots are forwarded as computed; the third slot is always
            // the fixed value 384.
            GestureAreaRenderer.INSTANCE.Render(node, modifier, composerImpl, (flags & 112) | (flags & 14) | 384);
        }
        t1_2 scope = composerImpl.r();
        if (scope != null) {
            // Stores the caller's original changed, not the computed flags.
            scope.d = new RendererRestartDispatcher(this, node, modifier, changed, 0);
        }
    }
}
