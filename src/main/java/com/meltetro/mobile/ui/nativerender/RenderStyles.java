/*
 * Turns packed ARGB ints into Compose colours and builds rounded corner shapes from node
 * properties. Both helpers are static and keep no state.
 */
package com.meltetro.mobile.ui.nativerender;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import hd.a_2;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import app.render.NodeProps;

public abstract class RenderStyles {
   public static final long toColor(int argb) {
      // Each channel is taken by shifting and masking to the range 0..255, passed through a_2.r0,
      // then divided by 255. For 0x80FF0000, the alpha byte is 0x80, which is 128.
      float a = (float) a_2.r0(argb >>> 24 & 255) / 255.0F;
      // Zero alpha returns Color.Transparent at once, and the colour channels are never read.
      if (a <= 0.0F) {
         return Color.Companion.getTransparent();
      }
      float r = (float) a_2.r0(argb >>> 16 & 255) / 255.0F;
      float g = (float) a_2.r0(argb >>> 8 & 255) / 255.0F;
      float b = (float) a_2.r0(argb & 255) / 255.0F;

      return ColorKt.Color(r, g, b, a);
   }

   public static final RoundedCornerShape buildCornerShape(float borderRadius, NodeProps props) {
      float topLeft;
      // The presence of radius_tl alone selects per-corner mode. Any of the other three that are
      // missing default to 0. With only radius_tl=8 set, the corners are 8, 0, 0, 0, and
      // borderRadius is ignored.
      if (props.values.containsKey("radius_tl")) {
         topLeft = props.getFloat("radius_tl", 0.0F);
         float topRight = props.getFloat("radius_tr", 0.0F);
         float bottomRight = props.getFloat("radius_br", 0.0F);
         float bottomLeft = props.getFloat("radius_bl", 0.0F);
         return RoundedCornerShapeKt.RoundedCornerShape(topLeft, topRight, bottomRight, bottomLeft);
      } else {
         // Without per-corner keys the radius is uniform. A zero or negative borderRadius gives
         // square corners.
         return borderRadius > 0.0F ? RoundedCornerShapeKt.RoundedCornerShape(borderRadius) : RoundedCornerShapeKt.RoundedCornerShape(0);
      }
   }
}
