/*
 * Binds CheckboxRenderer to ElementRenderer through a shared instance with no fields. Render
 * brackets its work in a restart group and computes a dirty mask by combining the caller's flags
 * with the composer's checks on node, modifier and this. Using that mask, it either skips the
 * group or passes node and modifier to CheckboxRenderer.INSTANCE. After ending the group, it
 * registers a restart lambda that calls restartRender, which re-enters Render.
 */
package com.meltetro.mobile.bridge.plugins;

import com.meltetro.plugins.native_ui.ui.CheckboxRenderer;

import app.render.NativeUINode;
import app.render.ElementRenderer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

final class PluginRendererRegistrationKt$registerPluginRenderers$38 implements ElementRenderer {
    public static final PluginRendererRegistrationKt$registerPluginRenderers$38 INSTANCE = new PluginRendererRegistrationKt$registerPluginRenderers$38();

    public PluginRendererRegistrationKt$registerPluginRenderers$38() {}

    @Override
    public final void Render(NativeUINode nativeUINode, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-474764249);
        int dirty;
        // Each argument's three-bit slot is tested in turn: node at 0xe, modifier at 0x70 and this
        // at 0x380. An empty slot is filled from composer.changed, so for example a changed node
        // and unchanged modifier and this add 4|16|128.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(nativeUINode) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(this) ? 256 : 128;
        }
        // Skip rendering when no input changed and the composer allows skipping
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CheckboxRenderer.INSTANCE.Render(nativeUINode, modifier, composer, (dirty & 14) | 384 | (dirty & 112));
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> restartRender(nativeUINode, modifier, changed, nextComposer, force));
        }
    }

    // Re-runs Render when the restart scope is recomposed
    private Unit restartRender(NativeUINode nativeUINode, Modifier modifier, int changed, Composer composer, int force) {
        // Setting bit 0 with changed | 1 places a bit that the 0x2db skip mask includes, before
        // updateChangedFlags rewrites the flags for the new pass.
        Render(nativeUINode, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    // The restart entry that PluginRendererInvoker calls.
    public static Unit invokeRenderLambda(PluginRendererRegistrationKt$registerPluginRenderers$38 renderer, NativeUINode nativeUINode, Modifier modifier, int changed, Composer composer, int force) {
        return renderer.restartRender(nativeUINode, modifier, changed, composer, force);
    }
}
