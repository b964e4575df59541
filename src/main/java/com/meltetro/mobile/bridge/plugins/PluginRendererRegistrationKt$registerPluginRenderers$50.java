/*
 * Lets BottomSheetRenderer.INSTANCE serve as an ElementRenderer inside a Compose restart group.
 * Render records whether node, modifier and the wrapper changed, and forwards node and modifier
 * when something changed or skipping is off. It also registers a lambda for Compose to repeat the
 * same call later.
 */
package com.meltetro.mobile.bridge.plugins;

import com.meltetro.plugins.native_ui.ui.BottomSheetRenderer;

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

final class PluginRendererRegistrationKt$registerPluginRenderers$50 implements ElementRenderer {
    public static final PluginRendererRegistrationKt$registerPluginRenderers$50 INSTANCE = new PluginRendererRegistrationKt$registerPluginRenderers$50();

    public PluginRendererRegistrationKt$registerPluginRenderers$50() {
    }

    @Override // app.render.ElementRenderer
    public final void Render(final NativeUINode node, final Modifier modifier, Composer composer, final int i) {
        int i2;
        Intrinsics.checkNotNullParameter(node, "node");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // Casting to ComposerImpl means only the runtime's own composer is accepted; anything else
        // throws here.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(865170854);
        if ((i & 14) == 0) {
            // A nonzero slot under mask 14 means the caller already set node's state, so it is
            // reused as is.
            i2 = i | (composerImpl.changed(node) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            // Slot 896 tracks this wrapper itself; passing the same INSTANCE again reports 128,
            // unchanged.
            i2 |= composerImpl.changed(this) ? 256 : 128;
        }
        // Skip when no argument changed and the composer allows skipping
        if ((i2 & 731) != 146 || !composerImpl.getSkipping()) {
            // The delegate receives the node and modifier slots as computed here, plus 384 in its
            // third slot.
            BottomSheetRenderer.INSTANCE.Render(node, modifier, composerImpl, (i2 & 112) | (i2 & 14) | 384);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Compose calls the stored lambda when the group is invalidated; it runs Render again
            // with the composer Compose passes in.
            scope.updateScope(new Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object composerArg, Object changedArg) {
                    return PluginRendererRegistrationKt$registerPluginRenderers$50.Render$lambda$0(PluginRendererRegistrationKt$registerPluginRenderers$50.this, node, modifier, i, (Composer) composerArg, ((Integer) changedArg).intValue());
                }
            });
        }
    }

    private static final Unit Render$lambda$0(PluginRendererRegistrationKt$registerPluginRenderers$50 renderer, NativeUINode node, Modifier modifier, int i, Composer composer, int i2) {
        // Bit 0 from i | 1 is kept by the 731 mask and missing from 146, so the rerun always
        // reaches the delegate.
        renderer.Render(node, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    // The restart entry that PluginRendererInvoker calls.
    public static Unit invokeRender(PluginRendererRegistrationKt$registerPluginRenderers$50 renderer, NativeUINode node, Modifier modifier, int i, Composer composer, int i2) {
        return Render$lambda$0(renderer, node, modifier, i, composer, i2);
    }
}
