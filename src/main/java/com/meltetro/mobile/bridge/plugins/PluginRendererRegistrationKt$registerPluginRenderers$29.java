/*
 * Wraps ModalRenderer.INSTANCE for the ElementRenderer interface with Compose skip and restart
 * handling. Inside a restart group, Render turns $changed plus composer.changed checks of node,
 * modifier and this into $dirty. It calls ModalRenderer unless $dirty & 731 equals 146 and the
 * composer is skipping. Afterwards it attaches a RendererDispatcher to the returned scope, and
 * callRender and Render$lambda$0 carry a restart back into Render.
 */
package com.meltetro.mobile.bridge.plugins;

import com.meltetro.plugins.native_ui.ui.ModalRenderer;

import app.render.NativeUINode;
import app.render.ElementRenderer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

final class PluginRendererRegistrationKt$registerPluginRenderers$29 implements ElementRenderer {
    public static final PluginRendererRegistrationKt$registerPluginRenderers$29 INSTANCE = new PluginRendererRegistrationKt$registerPluginRenderers$29();

    public PluginRendererRegistrationKt$registerPluginRenderers$29() {
    }

    private static final Unit Render$lambda$0(PluginRendererRegistrationKt$registerPluginRenderers$29 this_Render, NativeUINode $node, Modifier $modifier, int $changed, Composer composer, int $force) {
        Intrinsics.checkNotNullParameter(this_Render, "$tmp0_rcvr");
        Intrinsics.checkNotNullParameter($node, "$node");
        Intrinsics.checkNotNullParameter($modifier, "$modifier");
        // Restart body: adds bit 0 to the saved flags so Render cannot take the skip branch, then
        // returns Unit.
        this_Render.Render($node, $modifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Static entry point into the private lambda, with the same parameters in the same order.
     */
    public static Unit callRender(PluginRendererRegistrationKt$registerPluginRenderers$29 renderer, NativeUINode node, Modifier modifier, int changed, Composer composer, int force) {
        return Render$lambda$0(renderer, node, modifier, changed, composer, force);
    }

    @Override // app.render.ElementRenderer
    public final void Render(final NativeUINode node, final Modifier modifier, Composer composer, final int $changed) {
        Intrinsics.checkNotNullParameter(node, "node");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // A composer that is not a Composer throws ClassCastException here.
        Composer $composer = (Composer) composer;
        // Group key; the group must be ended below even when the body is skipped.
        $composer.startRestartGroup(1430725509);
        int $dirty = $changed;
        if (($changed & 14) == 0) {
            $dirty |= $composer.changed(node) ? 4 : 2;
        }
        // Skipped when the caller already set modifier bits under mask 112.
        if (($changed & 112) == 0) {
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer.changed(this) ? 256 : 128;
        }
        // Render unless nothing changed and the group can be skipped
        if (($dirty & 731) != 146 || !$composer.getSkipping()) {
            // Passes $dirty & 14 and $dirty & 112 with 384 ORed in. For node 4 and modifier 16
            // that is 4 | 384 | 16 = 404.
            ModalRenderer.INSTANCE.Render(node, modifier, $composer, $dirty & 14 | 384 | ($dirty & 112));
        } else {
            // Taken only when the masked flags equal 146 and the composer reports it may skip.
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        // The original $changed is saved rather than $dirty, so the composer is asked again about
        // slots the caller left empty.
        if (scopeUpdate != null) {
            // Recomposition restarts Render with the same arguments
            scopeUpdate.updateScope(new RendererDispatcher(this, node, modifier, $changed, 21));
        }
    }
}
