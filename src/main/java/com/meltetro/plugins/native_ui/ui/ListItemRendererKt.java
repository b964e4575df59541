package com.meltetro.plugins.native_ui.ui;
import kotlin.text.CharsKt;

import kotlin.text.StringsKt;
import androidx.compose.ui.graphics.ColorKt;

public final class ListItemRendererKt {
   // Parses an RRGGBB hex string (optionally prefixed with '#') into a color, or null if it is invalid.
   static final Long parseListItemBadgeHex(String v) {
      // Surrounding whitespace and a leading '#' are removed first.
      String digits = StringsKt.removePrefix(StringsKt.trim(v).toString(), "#");
      // Only six digits pass; three- or eight-digit forms return null.
      if (digits.length() == 6) {
         try {
            CharsKt.checkRadix(16);
            long value = Long.parseLong(digits, 16);
            // Each byte becomes 0..1: FF8800 gives red 1.0, green 136/255 ≈ 0.53, blue 0.
            float red = (value >> 16 & 0xffL) / 255.0F;
            float green = (value >> 8 & 0xffL) / 255.0F;
            float blue = (value & 0xffL) / 255.0F;
            // Mask 24: alpha and color space take their default values.
            long color = ColorKt.Color(red, green, blue, 1.0F);
            return color;
         } catch (Exception e) {
         }
      }

      return null;
   }
}
