/*
 * Routes nodes to CarouselRenderer.INSTANCE through the ElementRenderer interface, inside a
 * Compose restart group. Change bits for node, modifier and the wrapper decide whether the
 * delegate runs or the group is skipped. A lambda stored at the end lets Compose run Render again
 * with the original arguments.
 */
package com.meltetro.mobile.bridge.plugins;

import com.meltetro.plugins.native_ui.ui.CarouselRenderer;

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

final class PluginRendererRegistrationKt$registerPluginRenderers$53 implements ElementRenderer {
    public static final PluginRendererRegistrationKt$registerPluginRenderers$53 INSTANCE = new PluginRendererRegistrationKt$registerPluginRenderers$53();

    public PluginRendererRegistrationKt$registerPluginRenderers$53() {
    }

    @Override // app.render.ElementRenderer
    public final void Render(final NativeUINode node, final Modifier modifier, Composer composer, final int i) {
        int i2;
        // A null node or modifier throws before any group is opened.
        Intrinsics.checkNotNullParameter(node, "node");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens the group that endRestartGroup closes below; the skip branch must also reach that
        // call.
        composerImpl.startRestartGroup(1058765966);
        if ((i & 14) == 0) {
            i2 = i | (composerImpl.changed(node) ? 4 : 2);
        } else {
            i2 = i;
        }
        // Mask 112 is the modifier's slot; when the caller left it zero, the composer compares the
        // modifier with its stored value.
        if ((i & 112) == 0) {
            i2 |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            // Example: with i = 0 and nothing changed, i2 ends as 146; 146 & 731 = 146, so a
            // skipping composer skips CarouselRenderer.
            i2 |= composerImpl.changed(this) ? 256 : 128;
        }
        // Skip when no argument changed and the composer allows skipping
        if ((i2 & 731) != 146 || !composerImpl.getSkipping()) {
            CarouselRenderer.INSTANCE.Render(node, modifier, composerImpl, (i2 & 112) | (i2 & 14) | 384);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Returns null when no restart scope exists, and then nothing is registered.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object composerArg, Object changedArg) {
                    // The captured i is the caller's original flags, not i2, so each rerun
                    // recomputes the bits from scratch.
                    return PluginRendererRegistrationKt$registerPluginRenderers$53.Render$lambda$0(PluginRendererRegistrationKt$registerPluginRenderers$53.this, node, modifier, i, (Composer) composerArg, ((Integer) changedArg).intValue());
                }
            });
        }
    }

    private static final Unit Render$lambda$0(PluginRendererRegistrationKt$registerPluginRenderers$53 renderer, NativeUINode node, Modifier modifier, int i, Composer composer, int i2) {
        renderer.Render(node, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    // The restart entry that PluginRendererInvoker calls.
    public static Unit invokeRender(PluginRendererRegistrationKt$registerPluginRenderers$53 renderer, NativeUINode node, Modifier modifier, int i, Composer composer, int i2) {
        // Same body as the stored lambda, so bit 0 is forced on here too.
        return Render$lambda$0(renderer, node, modifier, i, composer, i2);
    }
}
