package com.meltetro.plugins.native_ui.ui;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.graphics.DrawScopes;

/**
 * Draw callback for lines: selector 0 delegates to LineRenderer, otherwise a
 * line is drawn across the full width at half the stroke height.
 */
public final class LineDrawCallback implements Function1 {

  public final int id;
  public final float offset;
  public final long strokeColor;

  /**
   * The two constructors differ only in parameter order. Putting strokeColor first gives id 0, and
   * putting offset first gives id 1.
   */
  public LineDrawCallback(long strokeColor, float offset) {
    this.id = 0;
    this.strokeColor = strokeColor;
    this.offset = offset;
  }

  public LineDrawCallback(float offset, long strokeColor) {
    this.id = 1;
    this.offset = offset;
    this.strokeColor = strokeColor;
  }

  @Override
  public final Object invoke(Object arg) {
    switch (id) {
      case 0: {
        DrawScope scope = (DrawScope) arg;
        return LineRenderer.drawLine(strokeColor, offset, scope);
      }
      default: {
        DrawScope o = (DrawScope) arg;
        float halfPx = offset;
        // Stroke width and height both come from toPx(offset). The line therefore sits half a stroke
        // width below the top edge and is fully visible.
        float strokeWidth = o.toPx(halfPx);
        float heightPx = o.toPx(halfPx);
        float dx = 0.0F;
        float dy = heightPx / 2.0F;
        // Offsets are packed as x in the high and y in the low 32 bits.
        long start = (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
        // The high 32 bits of size hold x, so the line ends at the full width. Start and end share
        // the same y.
        float x = Float.intBitsToFloat((int) (o.getSize() >> 32));
        float x2 = o.toPx(halfPx) / 2.0F;
        long end = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(x2) & 0xffffffffL;
        DrawScopes.drawLine(o, strokeColor, start, end, strokeWidth, 0, 496);
        return Unit.INSTANCE;
      }
    }
  }

}
