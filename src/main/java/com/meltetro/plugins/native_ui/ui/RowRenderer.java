/*
 * Lays out a node's children through RenderChildren with the given modifier, or skips them when
 * both node and modifier are known unchanged. The restart group and invoker steps follow the same
 * pattern as the other renderers here.
 */
package com.meltetro.plugins.native_ui.ui;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.render.NativeUINode;
import app.render.PressHooksKt;
import androidx.compose.runtime.Composer;

public final class RowRenderer {
    public static final int $stable = 0;
    public static final RowRenderer INSTANCE = new RowRenderer();

    private RowRenderer() {
    }

    private static final Unit Render$lambda$0(RowRenderer $tmp0_rcvr, NativeUINode $node, Modifier $modifier,
            int changed, Composer composer, int scopeFlags) {
        Intrinsics.checkNotNullParameter($tmp0_rcvr, "$tmp0_rcvr");
        Intrinsics.checkNotNullParameter($node, "$node");
        Intrinsics.checkNotNullParameter($modifier, "$modifier");
        // changed | 1 sets bit 0 before the value goes through updateChangedFlags.
        $tmp0_rcvr.Render($node, $modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    // Re-runs Render when the recompose scope restarts.
    public static Unit recompose(RowRenderer renderer, NativeUINode node, Modifier modifier, int changed,
            Composer composer, int scopeFlags) {
        return Render$lambda$0(renderer, node, modifier, changed, composer, scopeFlags);
    }

    public final void Render(NativeUINode node, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(node, "node");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        composer.startRestartGroup(-1434443076);
        // Node bits (mask 14) come from the caller or the composer: 4 when the node changed, 2
        // when not; the modifier bits below add 32 or 16 the same way.
        int dirty = (changed & 14) == 0 ? changed | (composer.changed(node) ? 4 : 2) : changed;
        if ((changed & 112) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // 91 covers bits 0, 1, 3, 4 and 6; 18 means node 2 plus modifier 16 with all others clear,
        // e.g. changed = 0 with both unchanged gives dirty = 18 and a skip.
        if ((dirty & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // & 126 keeps the node and modifier bits and drops bit 0.
            PressHooksKt.RenderChildren(node, modifier, composer, dirty & 126);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RendererInvoker(this, node, modifier, changed, 3));
        }
    }
}
