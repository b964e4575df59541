/*
 * Adapts TabRowRenderer.INSTANCE to ElementRenderer inside a Compose restart group. Render builds
 * change flags for node, modifier and itself, then either forwards node and modifier to the
 * delegate or skips the group. It then registers a lambda so Compose can run it again with the
 * same arguments.
 */
package com.meltetro.mobile.bridge.plugins;

import com.meltetro.plugins.native_ui.ui.TabRowRenderer;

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

final class PluginRendererRegistrationKt$registerPluginRenderers$48 implements ElementRenderer {
    /**
     * Has no fields, so this one instance can serve every node.
     */
    public static final PluginRendererRegistrationKt$registerPluginRenderers$48 INSTANCE = new PluginRendererRegistrationKt$registerPluginRenderers$48();

    public PluginRendererRegistrationKt$registerPluginRenderers$48() {
    }

    @Override // app.render.ElementRenderer
    public final void Render(final NativeUINode node, final Modifier modifier, Composer composer, final int i) {
        int i2;
        Intrinsics.checkNotNullParameter(node, "node");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // Needs the runtime's ComposerImpl; any other Composer implementation fails this cast with
        // ClassCastException.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1298445720);
        if ((i & 14) == 0) {
            // Node owns the three-bit slot under mask 14, modifier 112 and this 896; an empty slot
            // is filled by asking the composer, 4 for changed and 2 for unchanged.
            i2 = i | (composerImpl.changed(node) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            // Example: all three unchanged gives 2 + 16 + 128 = 146, which the 731 mask leaves
            // intact, so a skipping composer bypasses the delegate.
            i2 |= composerImpl.changed(this) ? 256 : 128;
        }
        // Skip when no argument changed and the composer allows skipping
        if ((i2 & 731) != 146 || !composerImpl.getSkipping()) {
            TabRowRenderer.INSTANCE.Render(node, modifier, composerImpl, (i2 & 112) | (i2 & 14) | 384);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object composerArg, Object changedArg) {
                    return PluginRendererRegistrationKt$registerPluginRenderers$48.Render$lambda$0(PluginRendererRegistrationKt$registerPluginRenderers$48.this, node, modifier, i, (Composer) composerArg, ((Integer) changedArg).intValue());
                }
            });
        }
    }

    private static final Unit Render$lambda$0(PluginRendererRegistrationKt$registerPluginRenderers$48 renderer, NativeUINode node, Modifier modifier, int i, Composer composer, int i2) {
        // i | 1 sets bit 0, which the 731 mask keeps and 146 lacks, so a restart always calls the
        // delegate.
        renderer.Render(node, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    // The restart entry that PluginRendererInvoker calls.
    public static Unit invokeRender(PluginRendererRegistrationKt$registerPluginRenderers$48 renderer, NativeUINode node, Modifier modifier, int i, Composer composer, int i2) {
        return Render$lambda$0(renderer, node, modifier, i, composer, i2);
    }
}
