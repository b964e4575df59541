/*
 * Forwards nodes to EmptyRenderer.INSTANCE as an ElementRenderer, inside a Compose restart group.
 * Render computes change flags for node, modifier and the wrapper, and calls the delegate unless
 * all three read as unchanged and skipping is on. It then registers a rerun lambda built from the
 * caller's arguments.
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

final class PluginRendererRegistrationKt$registerPluginRenderers$54 implements ElementRenderer {
    /**
     * Stateless, so one shared instance covers every node.
     */
    public static final PluginRendererRegistrationKt$registerPluginRenderers$54 INSTANCE = new PluginRendererRegistrationKt$registerPluginRenderers$54();

    public PluginRendererRegistrationKt$registerPluginRenderers$54() {
    }

    @Override // app.render.ElementRenderer
    public final void Render(final NativeUINode node, final Modifier modifier, Composer composer, final int i) {
        int i2;
        Intrinsics.checkNotNullParameter(node, "node");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // Only ComposerImpl is accepted; another Composer implementation throws
        // ClassCastException.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2140574253);
        if ((i & 14) == 0) {
            // The node's slot is mask 14; if the caller left it zero, the composer is asked,
            // giving 4 for changed or 2 for unchanged.
            i2 = i | (composerImpl.changed(node) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            // Slot 896 holds this wrapper's own state, 256 for changed or 128 for unchanged.
            i2 |= composerImpl.changed(this) ? 256 : 128;
        }
        // Skip when no argument changed and the composer allows skipping
        if ((i2 & 731) != 146 || !composerImpl.getSkipping()) {
            // The delegate gets the node and modifier slots from i2 and a fixed 384 in its third
            // slot.
            EmptyRenderer.INSTANCE.Render(node, modifier, composerImpl, (i2 & 112) | (i2 & 14) | 384);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object composerArg, Object changedArg) {
                    // Compose runs this when the group is invalidated, passing the composer to use
                    // for the rerun.
                    return PluginRendererRegistrationKt$registerPluginRenderers$54.Render$lambda$0(PluginRendererRegistrationKt$registerPluginRenderers$54.this, node, modifier, i, (Composer) composerArg, ((Integer) changedArg).intValue());
                }
            });
        }
    }

    private static final Unit Render$lambda$0(PluginRendererRegistrationKt$registerPluginRenderers$54 renderer, NativeUINode node, Modifier modifier, int i, Composer composer, int i2) {
        // i | 1 sets bit 0, which the 731 mask keeps and 146 lacks, so the rerun cannot skip.
        renderer.Render(node, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    // The restart entry that PluginRendererInvoker calls.
    public static Unit invokeRender(PluginRendererRegistrationKt$registerPluginRenderers$54 renderer, NativeUINode node, Modifier modifier, int i, Composer composer, int i2) {
        return Render$lambda$0(renderer, node, modifier, i, composer, i2);
    }
}
