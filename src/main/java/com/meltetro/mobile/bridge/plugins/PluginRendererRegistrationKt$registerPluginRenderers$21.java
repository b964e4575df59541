/*
 * Adapts EmptyRenderer.INSTANCE to ElementRenderer inside a Compose restart group. Render sets
 * change bits for node, modifier and this, then runs EmptyRenderer or skips to the group end. It
 * registers a RendererDispatcher with 13 as its last argument, and restartRender passes through
 * Render$lambda$0 back into Render.
 */
package com.meltetro.mobile.bridge.plugins;

import com.meltetro.plugins.native_ui.ui.EmptyRenderer;

import app.render.ElementRenderer;
import app.render.NativeUINode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

final class PluginRendererRegistrationKt$registerPluginRenderers$21 implements ElementRenderer {
    public static final PluginRendererRegistrationKt$registerPluginRenderers$21 INSTANCE = new PluginRendererRegistrationKt$registerPluginRenderers$21();

    public PluginRendererRegistrationKt$registerPluginRenderers$21() {}

    private static final Unit Render$lambda$0(PluginRendererRegistrationKt$registerPluginRenderers$21 $tmp0_rcvr,
            NativeUINode $node, Modifier $modifier, int $changed, Composer composer, int flags) {
        Intrinsics.checkNotNullParameter($tmp0_rcvr, "$tmp0_rcvr");
        Intrinsics.checkNotNullParameter($node, "$node");
        Intrinsics.checkNotNullParameter($modifier, "$modifier");
        // Example: a stored $changed of 4 is sent as updateChangedFlags(5).
        $tmp0_rcvr.Render($node, $modifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    // Entry point used by the restart scope to re-run Render.
    public static Unit restartRender(PluginRendererRegistrationKt$registerPluginRenderers$21 renderer, NativeUINode node,
            Modifier modifier, int changed, Composer composer, int flags) {
        return Render$lambda$0(renderer, node, modifier, changed, composer, flags);
    }

    @Override
    public final void Render(NativeUINode node, Modifier modifier, Composer composer, int $changed) {
        // Throws on a null node or modifier before any group is opened on the composer.
        Intrinsics.checkNotNullParameter(node, "node");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(1366193805);
        // Record which parameters changed since the last composition.
        int $dirty = $changed;
        // Only a 0 in mask 14 calls composer.changed(node); a caller value such as 4 passes
        // through untouched into $dirty.
        if (($changed & 14) == 0) {
            $dirty |= $composer.changed((Object) node) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer.changed((Object) modifier) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer.changed((Object) this) ? 256 : 128;
        }
        // Example: $changed = 0 with node, modifier and this all unchanged gives $dirty = 2|16|128
        // = 146. The match holds, so EmptyRenderer is skipped only while getSkipping() is true.
        if (($dirty & 731) != 146 || !$composer.getSkipping()) {
            EmptyRenderer.INSTANCE.Render(node, modifier, $composer, ($dirty & 112) | 384 | ($dirty & 14));
        } else {
            // The skip path still falls through to endRestartGroup, keeping start and end paired.
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RendererDispatcher(this, node, modifier, $changed, 13));
        }
    }
}
