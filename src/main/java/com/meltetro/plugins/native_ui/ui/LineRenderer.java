/*
 * Draws a node as a straight line on a Canvas that fills the width and is as tall as the line's
 * thickness. Render takes the color from the style's background color, or a fixed default when the
 * style is null or the color is 0. It takes the thickness from the style's border width, or 1 when
 * there is no style. The draw block is remembered and rebuilt only when the color or thickness
 * changes, and it draws from the left edge to the right edge at half the canvas height.
 */
package com.meltetro.plugins.native_ui.ui;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.render.NativeUINode;
import app.render.NodeStyle;
import app.graphics.DrawScopes;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.foundation.CanvasKt;

public final class LineRenderer {
    public static final int $stable = 0;
    public static final LineRenderer INSTANCE = new LineRenderer();

    private LineRenderer() {
    }

    // Draws a horizontal line across the full width at the vertical center; offsets are packed as (x bits << 32 | y bits).
    private static final Unit Render$lambda$1$lambda$0(long strokeColor, float thickness, DrawScope $this$Canvas) {
        // size packs width in the high 32 bits and height in the low 32. A 300 by 2 canvas gives
        // start (0, 1) and end (300, 1).
        float height = Float.intBitsToFloat((int) ($this$Canvas.getSize() & 0xffffffffL));
        float half = 2;
        // The mask keeps the y bits from sign-extending into the x half when the two are combined.
        long start = (long) Float.floatToRawIntBits(0.0F) << 32
                | Float.floatToRawIntBits(height / half) & 0xffffffffL;
        float width = Float.intBitsToFloat((int) ($this$Canvas.getSize() >> 32));
        // Read again from the size, this equals height / half, so the line stays level.
        float centerY = Float.intBitsToFloat((int) ($this$Canvas.getSize() & 0xffffffffL)) / half;
        DrawScopes.drawLine($this$Canvas, strokeColor, start,
                (long) Float.floatToRawIntBits(width) << 32 | 0xffffffffL & Float.floatToRawIntBits(centerY), thickness,
                0, 496);
        return Unit.INSTANCE;
    }

    private static final Unit Render$lambda$2(LineRenderer $tmp1_rcvr, NativeUINode $node, Modifier $modifier, int changed,
            Composer composer, int force) {
        $tmp1_rcvr.Render($node, $modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit restartRender(LineRenderer renderer, NativeUINode node, Modifier modifier, int changed, Composer composer, int force) {
        return Render$lambda$2(renderer, node, modifier, changed, composer, force);
    }

    /**
     * Public entry to the draw lambda, taking the same color, thickness and draw scope arguments.
     */
    public static Unit drawLine(long strokeColor, float thickness, DrawScope drawScope) {
        return Render$lambda$1$lambda$0(strokeColor, thickness, drawScope);
    }

    public final void Render(NativeUINode node, Modifier modifier, Composer composer, int changed) {
        NodeStyle style = node.style;
        composer.startRestartGroup(1046584569);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composer.changed(node) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int styleColor = style != null ? style.bgColor : 0;
            long strokeColor = styleColor != 0 ? com.meltetro.mobile.ui.nativerender.RenderStyles.toColor(styleColor) : ColorKt.Color(4292927712L);
            // A present style always supplies borderWidth, even 0, which gives a zero-height
            // canvas, and only a null style falls back to 1.
            float maxThickness = style != null ? style.borderWidth : 1.0F;
            // The canvas is exactly maxThickness tall, so drawing at half its height with stroke
            // width maxThickness covers it from top to bottom.
            Modifier lineModifier = SizeKt.height(SizeKt.fillMaxWidth(modifier, 1.0F), maxThickness);
            composer.startReplaceGroup(-641476427);
            // The draw block captures strokeColor and maxThickness, so it is rebuilt when invalid
            // is set or the slot holds Composer.Empty. Reusing it otherwise would keep drawing the old
            // color and width.
            boolean invalid = composer.changed(strokeColor) | composer.changed(maxThickness);
            Object drawBlock = composer.rememberedValue();
            if (invalid || drawBlock == Composer.Companion.getEmpty()) {
                drawBlock = new LineDrawCallback(strokeColor, maxThickness);
                composer.updateRememberedValue(drawBlock);
            }
            Function1 onDraw = (Function1) drawBlock;
            composer.endReplaceGroup();
            CanvasKt.Canvas(lineModifier, onDraw, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart goes through restartRender, whose helper adds the force bit 1, which
            // lies inside mask 91, so the redraw is not skipped.
            scope.updateScope((c, f) -> restartRender(this, node, modifier, changed, c, f));
        }
    }
}
