package com.meltetro.plugins.native_ui.ui;

import kotlin.Unit;
import app.render.NativeUINode;
import app.render.PressHooksKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ColumnRenderer {
    public static final ColumnRenderer INSTANCE = new ColumnRenderer();

    private ColumnRenderer() {
    }

    public final void Render(NativeUINode node, Modifier modifier, Composer composer, int $changed) {
        int $dirty;
        composer.startRestartGroup(487711658);
        // Change flags: bits 0x0E track the node, bits 0x70 track the modifier.
        if (($changed & 0xE) == 0) {
            // 4 marks the node changed and 2 unchanged; flags the caller already supplied are kept
            // as given.
            $dirty = $changed | (composer.changed(node) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x70) == 0) {
            $dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // 18 is node unchanged (2) plus modifier unchanged (16) with bit 0 clear.
        if (($dirty & 0x5B) != 18 || !composer.getSkipping()) {
            // Both arguments pass through as received, so their flags (0x7E) are forwarded too;
            // bit 0 is dropped.
            PressHooksKt.RenderChildren(node, modifier, composer, $dirty & 0x7E);
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs this render when the scope is recomposed.
            endRestartGroup.updateScope((nextComposer, force) -> {
                Render(node, modifier, nextComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
