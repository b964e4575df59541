/*
 * Renders nothing for a node: Render only opens and closes a restart group and registers a restart
 * lambda through restartRender. With no parameters compared, the skip test looks only at the force
 * bit, and a skipped pass and a run pass give the same empty output.
 */
package com.meltetro.plugins.native_ui.ui;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.render.NativeUINode;

public final class EmptyRenderer {
    public static final int $stable = 0;
    public static final EmptyRenderer INSTANCE = new EmptyRenderer();

    private EmptyRenderer() {}

    private static final Unit Render$lambda$0(EmptyRenderer $tmp0_rcvr, NativeUINode $node, Modifier $modifier, int changed,
            Composer composer, int force) {
        $tmp0_rcvr.Render($node, $modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit restartRender(EmptyRenderer renderer, NativeUINode node, Modifier modifier, int changed, Composer composer, int force) {
        return Render$lambda$0(renderer, node, modifier, changed, composer, force);
    }

    public final void Render(NativeUINode node, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1379376239);
        // node and modifier are never read, so no dirty flags are built, and the restart adds bit
        // 1 through changed | 1.
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> restartRender(this, node, modifier, changed, c, f));
        }
    }
}
