/*
 * Draws a node as an empty Box carrying only the given modifier. Render opens a restart group,
 * emits or skips the Box from its change flags, closes the group and, if a scope comes back,
 * registers an invoker with the same arguments so a restart can run Render again.
 */
package com.meltetro.plugins.native_ui.ui;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.render.NativeUINode;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.BoxKt;

public final class RectRenderer {
    public static final int $stable = 0;
    public static final RectRenderer INSTANCE = new RectRenderer();

    private RectRenderer() {
    }

    private static final Unit Render$lambda$0(RectRenderer $tmp0_rcvr, NativeUINode $node, Modifier $modifier,
            int changed, Composer composer, int scopeFlags) {
        Intrinsics.checkNotNullParameter($tmp0_rcvr, "$tmp0_rcvr");
        Intrinsics.checkNotNullParameter($node, "$node");
        Intrinsics.checkNotNullParameter($modifier, "$modifier");
        // changed | 1 sets bit 0 before the value goes through updateChangedFlags.
        $tmp0_rcvr.Render($node, $modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    // Re-runs Render when the recompose scope restarts.
    public static Unit recompose(RectRenderer renderer, NativeUINode node, Modifier modifier, int changed,
            Composer composer, int scopeFlags) {
        return Render$lambda$0(renderer, node, modifier, changed, composer, scopeFlags);
    }

    public final void Render(NativeUINode node, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(node, "node");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        composer.startRestartGroup(529556745);
        // Mask 112 is the modifier's bits; if the caller left them zero, the composer adds 32 when
        // the modifier changed and 16 when not.
        int dirty = (changed & 112) == 0 ? (composer.changed(modifier) ? 32 : 16) | changed : changed;
        // Only dirty bits equal to 16 here (unchanged modifier, bit 0 and bit 6 clear) permit a
        // skip; 32 forces the Box.
        if ((dirty & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // (dirty >> 3) & 14 moves the modifier bits down for Box, so a dirty value of 32
            // becomes 4 and 16 becomes 2.
            BoxKt.Box(modifier, composer, (dirty >> 3) & 14);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RendererInvoker(this, node, modifier, changed, 1));
        }
    }
}
