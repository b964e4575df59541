/*
 * Provides one shared ElementRenderer that draws a node by handing it to GestureAreaRenderer
 * inside a Compose restart group. Render works out which of node, modifier and the renderer itself
 * have changed. It skips the body only when all three report unchanged and the composer allows
 * skipping. After closing the group it registers a PluginRendererPairInvoker holding the same
 * arguments. The static helpers re-enter Render with bit 0 of the caller's flags set.
 */
package com.meltetro.mobile.bridge.plugins;

import com.meltetro.plugins.native_ui.ui.GestureAreaRenderer;

import app.render.ElementRenderer;
import app.render.NativeUINode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

final class PluginRendererRegistrationKt$registerPluginRenderers$9 implements ElementRenderer {
    /**
     * Has no fields, so this one instance can serve every node.
     */
    public static final PluginRendererRegistrationKt$registerPluginRenderers$9 INSTANCE = new PluginRendererRegistrationKt$registerPluginRenderers$9();

    public PluginRendererRegistrationKt$registerPluginRenderers$9() {
    }

    /**
     * Rebuilds the Render call from captured arguments; changed | 1 sets bit 0 before
     * updateChangedFlags adjusts the word.
     */
    private static final Unit renderUpdated(PluginRendererRegistrationKt$registerPluginRenderers$9 receiver, NativeUINode node, Modifier modifier, int changed, Composer composer, int defaultFlags) {
        Intrinsics.checkNotNullParameter(receiver, "$tmp0_rcvr");
        Intrinsics.checkNotNullParameter(node, "$node");
        Intrinsics.checkNotNullParameter(modifier, "$modifier");
        receiver.Render(node, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit invokeRender(PluginRendererRegistrationKt$registerPluginRenderers$9 receiver, NativeUINode node, Modifier modifier, int changed, Composer composer, int defaultFlags) {
        return renderUpdated(receiver, node, modifier, changed, composer, defaultFlags);
    }

    @Override
    public final void Render(final NativeUINode node, Modifier modifier, Composer composer, int changed) {
        int flags;
        Intrinsics.checkNotNullParameter(node, "node");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1321479115);
        // Record which of node, modifier and this have changed since the last composition
        if ((changed & 14) == 0) {
            if (composerImpl.changed(node)) {
                flags = 4;
            } else {
                flags = 2;
            }
            flags |= changed;
        } else {
            flags = changed;
        }
        if ((changed & 112) == 0) {
            if (composerImpl.changed(modifier)) {
                flags |= 32;
            } else {
                flags |= 16;
            }
        }
        if ((changed & 896) == 0) {
            if (composerImpl.changed(this)) {
                flags |= 256;
            } else {
                flags |= 128;
            }
        }
        // Worked case with changed 0: all three unchanged gives 2|16|128 = 146, which the mask
        // keeps, so the body is skipped; node changed gives 148, masking leaves 144, and
        // GestureAreaRenderer runs.
        if ((flags & 731) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Only the node and modifier slots are copied; 384 sets bits 7 and 8 as a fixed value,
            // so the receiver bits computed above never reach the callee.
            GestureAreaRenderer.INSTANCE.Render(node, modifier, composerImpl, (flags & 112) | (flags & 14) | 384);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Stores the caller's original changed word, not the computed flags.
            scope.updateScope(new PluginRendererPairInvoker(this, node, modifier, changed, 0));
        }
    }
}
