package com.meltetro.plugins.native_ui.ui;

import kotlin.Unit;
import app.render.NativeUINode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SpacerKt;

public final class CircleRenderer {
    public static final CircleRenderer INSTANCE = new CircleRenderer();

    private CircleRenderer() {
    }

    public final void Render(final NativeUINode node, final Modifier modifier, Composer composer, final int $changed) {
        composer.startRestartGroup(-1682561315);
        // Change flags: bits 0x70 track the modifier; the node itself is not drawn.
        final int $dirty = ($changed & 0x70) == 0 ? $changed | (composer.changed(modifier) ? 32 : 16) : $changed;
        // 0x51 keeps bit 0 and the modifier's state bits; 16 means the modifier is unchanged and
        // nothing forces a rerun.
        if (($dirty & 0x51) != 16 || !composer.getSkipping()) {
            final Modifier cleared = modifier;
            // Shifting right by 3 moves the modifier's flags from 0x70 into Spacer's
            // first-parameter slot 0x0E, so 16 becomes 2 and 32 becomes 4.
            SpacerKt.Spacer(cleared, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs this render when the scope is recomposed.
            endRestartGroup.updateScope((nextComposer, nextChanged) -> {
                Render(node, modifier, nextComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
