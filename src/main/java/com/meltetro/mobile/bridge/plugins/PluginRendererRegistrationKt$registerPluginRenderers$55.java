/*
 * Adapts EmptyRenderer.INSTANCE to ElementRenderer under its own restart group key. Render sets
 * change bits for node, modifier and the wrapper, and skips the delegate when all three read as
 * unchanged and the composer permits skipping. It then registers a lambda so Compose can call
 * Render again with the same node and modifier.
 */
package com.meltetro.mobile.bridge.plugins;

import com.meltetro.plugins.native_ui.ui.EmptyRenderer;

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

final class PluginRendererRegistrationKt$registerPluginRenderers$55 implements ElementRenderer {
    public static final PluginRendererRegistrationKt$registerPluginRenderers$55 INSTANCE = new PluginRendererRegistrationKt$registerPluginRenderers$55();

    public PluginRendererRegistrationKt$registerPluginRenderers$55() {
    }

    @Override // app.render.ElementRenderer
    public final void Render(final NativeUINode node, final Modifier modifier, Composer composer, final int i) {
        // Starts from the caller's flags and gains bits for each slot the composer has to check.
        int i2;
        Intrinsics.checkNotNullParameter(node, "node");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Every path must reach endRestartGroup, which closes the group this call opens.
        composerImpl.startRestartGroup(-1072584756);
        if ((i & 14) == 0) {
            i2 = i | (composerImpl.changed(node) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            // Modifier slot, mask 112: 32 if it changed since the last composition, 16 if not.
            i2 |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            // Example: i = 0 with node changed and the rest unchanged gives 4 + 16 + 128 = 148;
            // 148 & 731 = 144, not 146, so EmptyRenderer runs.
            i2 |= composerImpl.changed(this) ? 256 : 128;
        }
        // Skip when no argument changed and the composer allows skipping
        if ((i2 & 731) != 146 || !composerImpl.getSkipping()) {
            EmptyRenderer.INSTANCE.Render(node, modifier, composerImpl, (i2 & 112) | (i2 & 14) | 384);
        } else {
            // Keeps what was recorded last time and moves to the group's end.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object composerArg, Object changedArg) {
                    return PluginRendererRegistrationKt$registerPluginRenderers$55.Render$lambda$0(PluginRendererRegistrationKt$registerPluginRenderers$55.this, node, modifier, i, (Composer) composerArg, ((Integer) changedArg).intValue());
                }
            });
        }
    }

    /**
     * Runs Render again with the outer i plus bit 0; that bit is in the 731 mask but not in 146,
     * so the skip test always fails.
     */
    private static final Unit Render$lambda$0(PluginRendererRegistrationKt$registerPluginRenderers$55 renderer, NativeUINode node, Modifier modifier, int i, Composer composer, int i2) {
        renderer.Render(node, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    // The restart entry that PluginRendererInvoker calls.
    public static Unit invokeRender(PluginRendererRegistrationKt$registerPluginRenderers$55 renderer, NativeUINode node, Modifier modifier, int i, Composer composer, int i2) {
        // Shares the lambda's body, so the forced bit applies here as well.
        return Render$lambda$0(renderer, node, modifier, i, composer, i2);
    }
}
