/*
 * Hands each node and modifier to TabRenderer.INSTANCE from a Compose restart group, skipping the
 * call when no argument changed and the composer allows it. After the group closes, a lambda
 * holding the original arguments is registered so Compose can run Render again on its own.
 */
package com.meltetro.mobile.bridge.plugins;

import com.meltetro.plugins.native_ui.ui.TabRenderer;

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

final class PluginRendererRegistrationKt$registerPluginRenderers$49 implements ElementRenderer {
    public static final PluginRendererRegistrationKt$registerPluginRenderers$49 INSTANCE = new PluginRendererRegistrationKt$registerPluginRenderers$49();

    public PluginRendererRegistrationKt$registerPluginRenderers$49() {
    }

    @Override // app.render.ElementRenderer
    public final void Render(final NativeUINode node, final Modifier modifier, Composer composer, final int i) {
        int i2;
        Intrinsics.checkNotNullParameter(node, "node");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Must be matched by endRestartGroup on both branches below; the key is a fixed integer
        // that identifies this group to the composer.
        composerImpl.startRestartGroup(-216637433);
        if ((i & 14) == 0) {
            i2 = i | (composerImpl.changed(node) ? 4 : 2);
        } else {
            i2 = i;
        }
        // Checked only when the caller left the modifier's slot at zero; a nonzero slot saves the
        // composer lookup.
        if ((i & 112) == 0) {
            i2 |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= composerImpl.changed(this) ? 256 : 128;
        }
        // Skip when no argument changed and the composer allows skipping
        if ((i2 & 731) != 146 || !composerImpl.getSkipping()) {
            // Copies only node's (14) and modifier's (112) slots; 384 puts a fixed value in the
            // third slot instead of this wrapper's own.
            TabRenderer.INSTANCE.Render(node, modifier, composerImpl, (i2 & 112) | (i2 & 14) | 384);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Null means there is no scope to restart, and then no lambda is stored.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object composerArg, Object changedArg) {
                    return PluginRendererRegistrationKt$registerPluginRenderers$49.Render$lambda$0(PluginRendererRegistrationKt$registerPluginRenderers$49.this, node, modifier, i, (Composer) composerArg, ((Integer) changedArg).intValue());
                }
            });
        }
    }

    private static final Unit Render$lambda$0(PluginRendererRegistrationKt$registerPluginRenderers$49 renderer, NativeUINode node, Modifier modifier, int i, Composer composer, int i2) {
        // Bit 0, set by i | 1, keeps i2 & 731 from ever reaching 146, so the rerun always reaches
        // TabRenderer.
        renderer.Render(node, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    // The restart entry that PluginRendererInvoker calls.
    public static Unit invokeRender(PluginRendererRegistrationKt$registerPluginRenderers$49 renderer, NativeUINode node, Modifier modifier, int i, Composer composer, int i2) {
        return Render$lambda$0(renderer, node, modifier, i, composer, i2);
    }
}
