/*
 * Draws a node with RadioRenderer inside a Compose restart group, skipping the draw when every
 * input compares unchanged. Render computes one dirty mask from the caller's flags and the
 * composer, uses it to decide between skipping and delegating, and then lets any restart scope
 * keep a PluginRendererInvoker holding the original node, modifier and flags.
 */
package com.meltetro.mobile.bridge.plugins;

import com.meltetro.plugins.native_ui.ui.RadioRenderer;

import app.render.ElementRenderer;
import app.render.NativeUINode;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

final class PluginRendererRegistrationKt$registerPluginRenderers$43 implements ElementRenderer {
    public static final PluginRendererRegistrationKt$registerPluginRenderers$43 INSTANCE = new PluginRendererRegistrationKt$registerPluginRenderers$43();

    public PluginRendererRegistrationKt$registerPluginRenderers$43() {
    }

    @Override // app.render.ElementRenderer
    public final void Render(NativeUINode node, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(node, "node");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1882447437);
        int dirty;
        if ((changed & 14) == 0) {
            // The OR keeps every bit the caller already set; only the empty node slot is filled,
            // with 4 when the composer sees a new node and 2 otherwise.
            dirty = (composerImpl.changed(node) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(this) ? 256 : 128;
        }
        // Skip when no argument changed since the last composition.
        if ((dirty & 731) == 146 && composerImpl.getSkipping()) {
            // This branch needs the merged mask to show 2, 16 and 128 in the three slots under
            // 731, giving 146, and a skipping composer.
            composerImpl.skipToGroupEnd();
        } else {
            // The node and modifier slots carry through; the third slot is replaced with the
            // constant 384.
            RadioRenderer.INSTANCE.Render(node, modifier, composerImpl, dirty & 112 | (dirty & 14 | 384));
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart data holds changed as received, not dirty; the trailing 7 varies across
            // this group of renderers.
            scope.updateScope(new PluginRendererInvoker(this, node, modifier, changed, 7));
        }
    }

    private static final Unit renderUpdated(PluginRendererRegistrationKt$registerPluginRenderers$43 renderer, NativeUINode node, Modifier modifier, int changed, Composer composer, int lambdaChanged) {
        Intrinsics.checkNotNullParameter(renderer, "$tmp0_rcvr");
        Intrinsics.checkNotNullParameter(node, "$node");
        Intrinsics.checkNotNullParameter(modifier, "$modifier");
        // The re-run sets the low bit, which falls inside mask 731 but outside 146, so the
        // restarted Render cannot satisfy the skip test while that bit stays set.
        renderer.Render(node, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit callRenderUpdated(PluginRendererRegistrationKt$registerPluginRenderers$43 renderer, NativeUINode node, Modifier modifier, int changed, Composer composer, int lambdaChanged) {
        return renderUpdated(renderer, node, modifier, changed, composer, lambdaChanged);
    }
}
