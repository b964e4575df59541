package com.meltetro.mobile.bridge.plugins;

import com.meltetro.plugins.native_ui.ui.RectRenderer;

import app.render.ElementRenderer;
import app.render.NativeUINode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards Render to RectRenderer.INSTANCE and passes node and modifier through unchanged.
 */
final class PluginRendererRegistrationKt$registerPluginRenderers$15 implements ElementRenderer {
    public static final PluginRendererRegistrationKt$registerPluginRenderers$15 INSTANCE = new PluginRendererRegistrationKt$registerPluginRenderers$15();

    public PluginRendererRegistrationKt$registerPluginRenderers$15() {}

    private static final Unit Render$lambda$0(PluginRendererRegistrationKt$registerPluginRenderers$15 $tmp0_rcvr,
            NativeUINode $node, Modifier $modifier, int $changed, Composer composer, int flags) {
        Intrinsics.checkNotNullParameter($tmp0_rcvr, "$tmp0_rcvr");
        Intrinsics.checkNotNullParameter($node, "$node");
        Intrinsics.checkNotNullParameter($modifier, "$modifier");
        // Bit 1 is ORed into the original $changed before it reaches RecomposeScopeImplKt.updateChangedFlags, so $dirty from the
        // earlier call is never reused.
        $tmp0_rcvr.Render($node, $modifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    // Entry point used by the restart scope to re-run Render.
    public static Unit restartRender(PluginRendererRegistrationKt$registerPluginRenderers$15 renderer, NativeUINode node,
            Modifier modifier, int changed, Composer composer, int flags) {
        return Render$lambda$0(renderer, node, modifier, changed, composer, flags);
    }

    @Override
    public final void Render(NativeUINode node, Modifier modifier, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(node, "node");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(-2072826168);
        // Record which parameters changed since the last composition.
        int $dirty = $changed;
        // Each parameter has a 3-bit slot: node 14, modifier 112, this 896. An empty slot gets 4,
        // 32 or 256 if $composer.f returns true, and 2, 16 or 128 otherwise.
        if (($changed & 14) == 0) {
            $dirty |= $composer.changed((Object) node) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer.changed((Object) modifier) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer.changed((Object) this) ? 256 : 128;
        }
        // 731 keeps bit 1 plus the lowest and highest bit of each slot, and 146 = 2|16|128. The
        // delegate is skipped only when that match holds and $composer.getSkipping() is true.
        if (($dirty & 731) != 146 || !$composer.getSkipping()) {
            // The third slot is forced to 384 = 256|128 instead of copying this class's own slot.
            RectRenderer.INSTANCE.Render(node, modifier, $composer, ($dirty & 112) | 384 | ($dirty & 14));
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Nothing is stored when $composer.endRestartGroup() returns null. Otherwise the original $changed
            // goes in, not $dirty, with index 6.
            endRestartGroup.updateScope(new RendererDispatcher(this, node, modifier, $changed, 6));
        }
    }
}
