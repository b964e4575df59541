/*
 * Two-argument drag callbacks bound to one GestureState. The first argument is always cast to the
 * pointer change type. The second is a Float in the two axis cases or an Offset in the end case,
 * and both go to a static bridge method.
 */
package com.meltetro.plugins.native_ui.ui;

import kotlin.jvm.functions.Function2;

import q2.v_2;
import androidx.compose.ui.geometry.Offset;

/**
 * Drag callbacks used by GestureAreaRenderer.Render; each forwards the
 * pointer change and the drag amount to the matching bridge method.
 */
public final class GestureAreaLambda implements Function2 {

  public final int selector;
  public final GestureState node;

  public GestureAreaLambda(GestureState node, int selector) {
    this.selector = selector;
    this.node = node;
  }

  @Override
  public final Object invoke(Object v, Object f) {
    int selector = this.selector;
    v_2 change = (v_2) v;
    switch (selector) {
      case 0: {
        float fx = (Float) f;
        return GestureAreaRenderer$Render$1$1.bridgeDragX(node, change, fx);
      }
      case 1: {
        float fy = (Float) f;
        return GestureAreaRenderer$Render$1$1.bridgeDragY(node, change, fy);
      }
      // Any selector other than 0 or 1 is handled as the end case.
      default: {
        Offset off = (Offset) f;
        return GestureAreaRenderer$Render$1$1.bridgeDragEnd(node, change, off);
      }
    }
  }

}
