/*
 * Exposes ButtonGroupRenderer.INSTANCE through ElementRenderer, wrapping each call in a Compose
 * restart group so the call can be skipped when node, modifier and wrapper are all unchanged.
 * Render then stores a lambda with the original arguments, through which Compose runs it again
 * with bit 0 of the flags forced on.
 */
package com.meltetro.mobile.bridge.plugins;

import com.meltetro.plugins.native_ui.ui.ButtonGroupRenderer;

import app.render.ElementRenderer;
import app.render.NativeUINode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

final class PluginRendererRegistrationKt$registerPluginRenderers$51 implements ElementRenderer {
    public static final PluginRendererRegistrationKt$registerPluginRenderers$51 INSTANCE = new PluginRendererRegistrationKt$registerPluginRenderers$51();

    public PluginRendererRegistrationKt$registerPluginRenderers$51() {
    }

    @Override // app.render.ElementRenderer
    public final void Render(final NativeUINode node, final Modifier modifier, Composer composer, final int i) {
        // Working flags: the caller's i plus whatever slots the composer had to fill in.
        int i2;
        Intrinsics.checkNotNullParameter(node, "node");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1104850608);
        // Mask 14 covers bits 1 to 3, the node's slot; zero there means the caller gave no state.
        if ((i & 14) == 0) {
            i2 = i | (composerImpl.changed(node) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            // Worked case: unchanged node and modifier but a changed wrapper gives 2 + 16 + 256 =
            // 274, and 274 & 731 = 18, not 146, so the delegate runs.
            i2 |= composerImpl.changed(this) ? 256 : 128;
        }
        // Skip when no argument changed and the composer allows skipping
        if ((i2 & 731) != 146 || !composerImpl.getSkipping()) {
            ButtonGroupRenderer.INSTANCE.Render(node, modifier, composerImpl, (i2 & 112) | (i2 & 14) | 384);
        } else {
            // Both branches then reach endRestartGroup, which must close the group opened above.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // With no scope there is nothing to rerun, so no lambda is kept.
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object composerArg, Object changedArg) {
                    return PluginRendererRegistrationKt$registerPluginRenderers$51.Render$lambda$0(PluginRendererRegistrationKt$registerPluginRenderers$51.this, node, modifier, i, (Composer) composerArg, ((Integer) changedArg).intValue());
                }
            });
        }
    }

    private static final Unit Render$lambda$0(PluginRendererRegistrationKt$registerPluginRenderers$51 renderer, NativeUINode node, Modifier modifier, int i, Composer composer, int i2) {
        renderer.Render(node, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    // The restart entry that PluginRendererInvoker calls.
    public static Unit invokeRender(PluginRendererRegistrationKt$registerPluginRenderers$51 renderer, NativeUINode node, Modifier modifier, int i, Composer composer, int i2) {
        // Calls the same body as the stored lambda, so the force bit is added here too.
        return Render$lambda$0(renderer, node, modifier, i, composer, i2);
    }
}
