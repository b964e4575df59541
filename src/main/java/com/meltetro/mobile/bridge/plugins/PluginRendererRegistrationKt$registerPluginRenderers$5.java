/*
 * Connects RowRenderer.INSTANCE to ElementRenderer. Render opens a restart group, sets change bits
 * for node, modifier and the wrapper, and calls the delegate unless all three are unchanged and
 * skipping is allowed. It then registers a rerun lambda built from the caller's original flags.
 */
package com.meltetro.mobile.bridge.plugins;

import com.meltetro.plugins.native_ui.ui.RowRenderer;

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

final class PluginRendererRegistrationKt$registerPluginRenderers$5 implements ElementRenderer {
    /**
     * Stateless, so a single shared instance can be handed out for every node.
     */
    public static final PluginRendererRegistrationKt$registerPluginRenderers$5 INSTANCE = new PluginRendererRegistrationKt$registerPluginRenderers$5();

    public PluginRendererRegistrationKt$registerPluginRenderers$5() {
    }

    @Override // app.render.ElementRenderer
    public final void Render(final NativeUINode node, final Modifier modifier, Composer composer, final int i) {
        int i2;
        // Throws NullPointerException naming the parameter before the group is opened, so a null
        // never reaches the composer.
        Intrinsics.checkNotNullParameter(node, "node");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1289213263);
        if ((i & 14) == 0) {
            // Example: the caller passes i = 0 and node changed, so i2 = 0 | 4 = 4; with 4 in the
            // node slot the skip test cannot pass.
            i2 = i | (composerImpl.changed(node) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= composerImpl.changed(this) ? 256 : 128;
        }
        // Skip when no argument changed and the composer allows skipping
        if ((i2 & 731) != 146 || !composerImpl.getSkipping()) {
            RowRenderer.INSTANCE.Render(node, modifier, composerImpl, (i2 & 112) | (i2 & 14) | 384);
        } else {
            // Leaves the output recorded last time in place and moves the composer to the group's
            // end.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object composerArg, Object changedArg) {
                    // Captures i, not i2, so each rerun recomputes the flags from what the caller
                    // originally passed.
                    return PluginRendererRegistrationKt$registerPluginRenderers$5.Render$lambda$0(PluginRendererRegistrationKt$registerPluginRenderers$5.this, node, modifier, i, (Composer) composerArg, ((Integer) changedArg).intValue());
                }
            });
        }
    }

    private static final Unit Render$lambda$0(PluginRendererRegistrationKt$registerPluginRenderers$5 renderer, NativeUINode node, Modifier modifier, int i, Composer composer, int i2) {
        // Adding bit 0 forces the body to run, since the 731 mask keeps that bit and 146 has it
        // clear.
        renderer.Render(node, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    // The restart entry that PluginRendererInvoker calls.
    public static Unit invokeRender(PluginRendererRegistrationKt$registerPluginRenderers$5 renderer, NativeUINode node, Modifier modifier, int i, Composer composer, int i2) {
        return Render$lambda$0(renderer, node, modifier, i, composer, i2);
    }
}
