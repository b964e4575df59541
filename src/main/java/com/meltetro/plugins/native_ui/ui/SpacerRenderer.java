/*
 * Draws a node as a Spacer sized only by the given modifier, with the same restart-group pattern
 * as the other renderers: compute dirty flags, skip or emit, close the group, register an invoker.
 */
package com.meltetro.plugins.native_ui.ui;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.render.NativeUINode;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SpacerKt;

public final class SpacerRenderer {
    public static final int $stable = 0;
    public static final SpacerRenderer INSTANCE = new SpacerRenderer();

    private SpacerRenderer() {
    }

    private static final Unit Render$lambda$0(SpacerRenderer $tmp0_rcvr, NativeUINode $node, Modifier $modifier,
            int changed, Composer composer, int scopeFlags) {
        Intrinsics.checkNotNullParameter($tmp0_rcvr, "$tmp0_rcvr");
        Intrinsics.checkNotNullParameter($node, "$node");
        Intrinsics.checkNotNullParameter($modifier, "$modifier");
        // Restart path: calls Render again with the saved node and modifier and the flags from
        // updateChangedFlags.
        $tmp0_rcvr.Render($node, $modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    // Re-runs Render when the recompose scope restarts.
    public static Unit recompose(SpacerRenderer renderer, NativeUINode node, Modifier modifier, int changed,
            Composer composer, int scopeFlags) {
        return Render$lambda$0(renderer, node, modifier, changed, composer, scopeFlags);
    }

    public final void Render(NativeUINode node, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(node, "node");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        composer.startRestartGroup(891769857);
        // OR-ing 0 keeps changed as-is when the caller already set the modifier bits (mask 112);
        // otherwise 32 for a changed modifier, 16 for an unchanged one.
        int dirty = changed | ((changed & 112) == 0 ? composer.changed(modifier) ? 32 : 16 : 0);
        // With changed = 0 and an unchanged modifier dirty is 16, 16 & 81 = 16, so the Spacer is
        // skipped when the composer allows it.
        if ((dirty & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Spacer gets the flag value 0 rather than bits derived from dirty.
            SpacerKt.Spacer(modifier, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RendererInvoker(this, node, modifier, changed, 9));
        }
    }
}
