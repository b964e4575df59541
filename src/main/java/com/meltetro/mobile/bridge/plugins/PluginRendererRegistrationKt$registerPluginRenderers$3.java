/*
 * Adapts ImageRenderer.INSTANCE to ElementRenderer and adds Compose change tracking around it.
 * Render starts a restart group, collects change bits for node, modifier and this into $dirty, and
 * then either calls ImageRenderer or skips to the group end. The scope from endRestartGroup, when
 * present, receives a RendererDispatcher. Recomposition can then replay Render through callRender
 * and Render$lambda$0 using the node, modifier and flags captured here.
 */
package com.meltetro.mobile.bridge.plugins;

import com.meltetro.plugins.native_ui.ui.ImageRenderer;

import app.render.NativeUINode;
import app.render.ElementRenderer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

final class PluginRendererRegistrationKt$registerPluginRenderers$3 implements ElementRenderer {
    /**
     * No instance fields exist, so this one object is enough for every use.
     */
    public static final PluginRendererRegistrationKt$registerPluginRenderers$3 INSTANCE = new PluginRendererRegistrationKt$registerPluginRenderers$3();

    public PluginRendererRegistrationKt$registerPluginRenderers$3() {
    }

    private static final Unit Render$lambda$0(PluginRendererRegistrationKt$registerPluginRenderers$3 this_Render, NativeUINode $node, Modifier $modifier, int $changed, Composer composer, int $force) {
        Intrinsics.checkNotNullParameter(this_Render, "$tmp0_rcvr");
        Intrinsics.checkNotNullParameter($node, "$node");
        Intrinsics.checkNotNullParameter($modifier, "$modifier");
        // updateChangedFlags receives $changed | 1, so the replayed Render sees bit 0 set and
        // renders instead of skipping.
        this_Render.Render($node, $modifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit callRender(PluginRendererRegistrationKt$registerPluginRenderers$3 renderer, NativeUINode node, Modifier modifier, int changed, Composer composer, int force) {
        return Render$lambda$0(renderer, node, modifier, changed, composer, force);
    }

    @Override // app.render.ElementRenderer
    public final void Render(final NativeUINode node, final Modifier modifier, Composer composer, final int $changed) {
        Intrinsics.checkNotNullParameter(node, "node");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // Throws ClassCastException for any composer other than a Composer.
        Composer $composer = (Composer) composer;
        // Constant group key for this renderer; it is matched by endRestartGroup on every path.
        $composer.startRestartGroup(-874403311);
        int $dirty = $changed;
        // Caller-provided node bits win; only a zero slot triggers composer.changed(node).
        if (($changed & 14) == 0) {
            $dirty |= $composer.changed(node) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer.changed(this) ? 256 : 128;
        }
        // Render unless nothing changed and the group can be skipped
        if (($dirty & 731) != 146 || !$composer.getSkipping()) {
            // Node unchanged (2), modifier unchanged (16) and this unchanged (128) give 146 and
            // allow a skip. Any 4, 32 or 256 in place of these breaks that match and leads here.
            ImageRenderer.INSTANCE.Render(node, modifier, $composer, $dirty & 14 | 384 | ($dirty & 112));
        } else {
            $composer.skipToGroupEnd();
        }
        // A null scope means no dispatcher is registered.
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Recomposition restarts Render with the same arguments
            scopeUpdate.updateScope(new RendererDispatcher(this, node, modifier, $changed, 22));
        }
    }
}
