/*
 * Draws a node as a Material 3 horizontal divider whose color comes from the node's style
 * background color. It falls back to a fixed default when there is no style or the color is 0.
 * Render keeps the usual restart cycle: dirty flags for node and modifier, a skip when both are
 * unchanged, and a restart lambda that calls back through restartRender.
 */
package com.meltetro.plugins.native_ui.ui;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

import androidx.compose.material3.DividerKt;

import androidx.compose.runtime.Composer;

import app.render.NodeStyle;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.render.NativeUINode;
import androidx.compose.ui.graphics.ColorKt;

public final class DividerRenderer {
    public static final int $stable = 0;
    public static final DividerRenderer INSTANCE = new DividerRenderer();

    private DividerRenderer() {}

    private static final Unit Render$lambda$0(DividerRenderer $tmp0_rcvr, NativeUINode $node, Modifier $modifier, int changed,
            Composer composer, int force) {
        // changed | 1 adds the force bit, so the restart redraws even with equal arguments.
        $tmp0_rcvr.Render($node, $modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit restartRender(DividerRenderer renderer, NativeUINode node, Modifier modifier, int changed, Composer composer, int force) {
        return Render$lambda$0(renderer, node, modifier, changed, composer, force);
    }

    public final void Render(NativeUINode node, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1612719398);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composer.changed(node) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // With both parameters unchanged, dirty masked by 91 gives 2 + 16 = 18, so a forced
        // restart, which sets bit 1, runs the body.
        if ((dirty & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            NodeStyle style = node.style;
            int styleColor;
            // A null style and a bgColor of 0 both pick the default color below.
            if (style != null) {
                styleColor = style.bgColor;
            } else {
                styleColor = 0;
            }
            // dirty >> 3 & 14 hands modifier's flags to the first flag slot of DividerKt.HorizontalDivider, so 32
            // becomes 4.
            DividerKt.HorizontalDivider(modifier, 0.0F,
                    styleColor != 0 ? com.meltetro.mobile.ui.nativerender.RenderStyles.toColor(styleColor) : ColorKt.Color(4292927712L),
                    composer, dirty >> 3 & 14, 2);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> restartRender(this, node, modifier, changed, c, f));
        }
    }
}
