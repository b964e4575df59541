/*
 * Renders a node as nothing: Render opens a restart group with a fixed key, closes it without
 * emitting, and registers an invoker holding the node, modifier and caller's flags so a restart
 * reaches Render again via recompose. Node and modifier are only null-checked and passed along.
 */
package com.meltetro.plugins.native_ui.ui;

import app.render.NativeUINode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class SideNavRenderer {
    public static final int $stable = 0;
    public static final SideNavRenderer INSTANCE = new SideNavRenderer();

    private SideNavRenderer() {
    }

    /**
     * Restart entry: null-checks the captured receiver, node and modifier, then calls Render on
     * the receiver with the composer the restart supplies.
     */
    private static final Unit Render$lambda$0(SideNavRenderer $tmp0_rcvr, NativeUINode $node, Modifier $modifier,
            int changed, Composer composer, int scopeFlags) {
        Intrinsics.checkNotNullParameter($tmp0_rcvr, "$tmp0_rcvr");
        Intrinsics.checkNotNullParameter($node, "$node");
        Intrinsics.checkNotNullParameter($modifier, "$modifier");
        // changed | 1 sets bit 0 before the value goes through updateChangedFlags.
        $tmp0_rcvr.Render($node, $modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    // Re-runs Render when the recompose scope restarts.
    public static Unit recompose(SideNavRenderer renderer, NativeUINode node, Modifier modifier, int changed,
            Composer composer, int scopeFlags) {
        return Render$lambda$0(renderer, node, modifier, changed, composer, scopeFlags);
    }

    public final void Render(NativeUINode node, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(node, "node");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        composer.startRestartGroup(-2069510832);
        // Neither branch emits content. The check only decides whether skipToGroupEnd() runs, and it never does
        // when bit 0 of changed is set.
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The invoker stores the caller's changed value; nothing in this class updates it
            // between restarts.
            scope.updateScope(new RendererInvoker(this, node, modifier, changed, 7));
        }
    }
}
