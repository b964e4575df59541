package com.meltetro.plugins.native_ui.ui;

import kotlin.Unit;
import androidx.compose.ui.draw.ClipToBoundsKt;
import app.render.NativeUINode;
import app.render.PressHooksKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * Renders a `Canvas` node by delegating to {@link PressHooksKt#RenderChildren} with
 * the incoming modifier adapted by {@link ClipToBoundsKt#clipToBounds}.
 */
public final class CanvasRenderer {
    public static final CanvasRenderer INSTANCE = new CanvasRenderer();

    private CanvasRenderer() {
    }

    public final void Render(final NativeUINode node, final Modifier modifier, Composer composer, final int $changed) {
        composer.startRestartGroup(-721986772);
        // Change flags: bits 0x0E track the node, bits 0x70 track the modifier.
        int $dirty = $changed;
        if (($changed & 0xE) == 0) {
            $dirty |= composer.changed(node) ? 4 : 2;
        }
        if (($changed & 0x70) == 0) {
            $dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // 0x5B keeps bit 0 (forced) plus the node and modifier state bits; 18 is node unchanged
        // (2) plus modifier unchanged (16), the only case that may skip.
        if (($dirty & 0x5B) != 18 || !composer.getSkipping()) {
            // Only the node's flags are passed on, because they describe the modifier as received,
            // not the adapted one.
            PressHooksKt.RenderChildren(node, ClipToBoundsKt.clipToBounds(modifier), composer, $dirty & 0xE);
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs this render when the scope is recomposed.
            endRestartGroup.updateScope((nextComposer, force) -> {
                // Bit 0 forces this rerun, so it cannot skip itself.
                Render(node, modifier, nextComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
