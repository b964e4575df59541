/*
 * Render checks node, modifier and this adapter for changes, then passes the node to
 * SpacerRenderer or skips. It then gives the restart scope a RendererDispatcher carrying index 1
 * and the caller's original changed.
 */
package com.meltetro.mobile.bridge.plugins;

import com.meltetro.plugins.native_ui.ui.SpacerRenderer;

import app.render.ElementRenderer;
import app.render.NativeUINode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter that hands one element to SpacerRenderer inside its own restartable group.
 */
final class PluginRendererRegistrationKt$registerPluginRenderers$10 implements ElementRenderer {
    public static final PluginRendererRegistrationKt$registerPluginRenderers$10 INSTANCE = new PluginRendererRegistrationKt$registerPluginRenderers$10();

    public PluginRendererRegistrationKt$registerPluginRenderers$10() {
    }

    // Entry point used by the restart scope to re-run Render.
    public static Unit invokeRender(PluginRendererRegistrationKt$registerPluginRenderers$10 renderer, NativeUINode node, Modifier modifier,
            int changed, Composer composer, int flags) {
        // changed | 1 sets bit 0, so 0 becomes 1 before updateChangedFlags and Render see it.
        renderer.Render(node, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    @Override
    public final void Render(NativeUINode node, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(node, "node");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        composer = composer.startRestartGroup(-1181735611);
        int dirty = changed;
        // A slot the caller left at 0 is filled from composer.changed: 4 when the value differs
        // from the last composition, 2 when it is the same. 14, 112 and 896 select the node,
        // modifier and adapter slots.
        if ((changed & 14) == 0) {
            dirty |= composer.changed(node) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.changed(this) ? 256 : 128;
        }
        // Unchanged inputs give dirty 2|16|128 = 146, the only case that may skip. A new node
        // gives 148, whose & 731 is 144, so SpacerRenderer runs; a set bit 0 likewise prevents the
        // skip.
        if ((dirty & 731) != 146 || !composer.getSkipping()) {
            SpacerRenderer.INSTANCE.Render(node, modifier, composer, (dirty & 112) | 384 | (dirty & 14));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RendererDispatcher(this, node, modifier, changed, 1));
        }
    }
}
