package com.meltetro.plugins.native_ui.ui;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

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
        yb.k.f($tmp0_rcvr, "$tmp0_rcvr");
        yb.k.f($node, "$node");
        yb.k.f($modifier, "$modifier");
        $tmp0_rcvr.Render($node, $modifier, composer, i1.t_2.G(changed | 1));
        return ib.n_2.a;
    }

    // Re-runs Render when the recompose scope restarts.
    public static Unit recompose(SpacerRenderer renderer, NativeUINode node, Modifier modifier, int changed,
            Composer composer, int scopeFlags) {
        return Render$lambda$0(renderer, node, modifier, changed, composer, scopeFlags);
    }

    public final void Render(NativeUINode node, Modifier modifier, Composer composer, int changed) {
        yb.k.f(node, "node");
        yb.k.f(modifier, "modifier");
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(891769857);
        // changed is kept whole and only the modifier slot is added. If the caller already set
        // bits under mask 112, nothing is added, and the node never enters the flags.
        int dirty = changed | ((changed & 112) == 0 ? composerImpl.changed(modifier) ? 32 : 16 : 0);
        // Mask 81 ignores bit 5. For example, dirty 16 or 48 passes.
        if ((dirty & 81) == 16 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Only the modifier is passed on. The node is used solely by the rerun invoker.
            SpacerKt.Spacer(modifier, composerImpl, 0);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RendererInvoker(this, node, modifier, changed, 9));
        }
    }
}
