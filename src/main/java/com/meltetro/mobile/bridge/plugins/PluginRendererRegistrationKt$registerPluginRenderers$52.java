/*
 * Delegates rendering to PagerRenderer.INSTANCE from within a Compose restart group. Render
 * derives change flags for its node, modifier and itself, and skips the delegate when all three
 * read as unchanged and skipping is allowed. Afterwards it registers a lambda so Compose can
 * invoke it again with the same node and modifier.
 */
package com.meltetro.mobile.bridge.plugins;

import com.meltetro.plugins.native_ui.ui.PagerRenderer;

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

final class PluginRendererRegistrationKt$registerPluginRenderers$52 implements ElementRenderer {
    /**
     * Render uses no fields, so sharing one instance across nodes is enough.
     */
    public static final PluginRendererRegistrationKt$registerPluginRenderers$52 INSTANCE = new PluginRendererRegistrationKt$registerPluginRenderers$52();

    public PluginRendererRegistrationKt$registerPluginRenderers$52() {
    }

    @Override // app.render.ElementRenderer
    public final void Render(final NativeUINode node, final Modifier modifier, Composer composer, final int i) {
        int i2;
        Intrinsics.checkNotNullParameter(node, "node");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // Throws ClassCastException if the composer is not the runtime's ComposerImpl.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-23042321);
        if ((i & 14) == 0) {
            // Example: i = 6 leaves the node's slot nonzero (6 & 14 = 6), so the composer is not
            // asked and i2 starts as 6.
            i2 = i | (composerImpl.changed(node) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            // The modifier's slot sits under 112: 32 marks it changed, 16 unchanged.
            i2 |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= composerImpl.changed(this) ? 256 : 128;
        }
        // Skip when no argument changed and the composer allows skipping
        if ((i2 & 731) != 146 || !composerImpl.getSkipping()) {
            // (i2 & 112) | (i2 & 14) passes on the modifier and node slots; 384 fills the third
            // slot with a fixed value.
            PagerRenderer.INSTANCE.Render(node, modifier, composerImpl, (i2 & 112) | (i2 & 14) | 384);
        } else {
            // Leaves the previous output as it was and jumps the composer to the group's end.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object composerArg, Object changedArg) {
                    return PluginRendererRegistrationKt$registerPluginRenderers$52.Render$lambda$0(PluginRendererRegistrationKt$registerPluginRenderers$52.this, node, modifier, i, (Composer) composerArg, ((Integer) changedArg).intValue());
                }
            });
        }
    }

    /**
     * Uses the outer i with bit 0 set; that bit survives the 731 mask and 146 lacks it, so the
     * rerun always calls PagerRenderer.
     */
    private static final Unit Render$lambda$0(PluginRendererRegistrationKt$registerPluginRenderers$52 renderer, NativeUINode node, Modifier modifier, int i, Composer composer, int i2) {
        renderer.Render(node, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    // The restart entry that PluginRendererInvoker calls.
    public static Unit invokeRender(PluginRendererRegistrationKt$registerPluginRenderers$52 renderer, NativeUINode node, Modifier modifier, int i, Composer composer, int i2) {
        return Render$lambda$0(renderer, node, modifier, i, composer, i2);
    }
}
