/*
 * Pointer callbacks for list items. The constructor fixes the enabled flag, the item index and the
 * node. Each invoke hands them, with the Offset argument, to one of two static click handlers and
 * returns that handler's result.
 */
package com.meltetro.plugins.native_ui.ui;

import kotlin.jvm.functions.Function1;

import app.render.NativeUINode;
import androidx.compose.ui.geometry.Offset;

/**
 * One-argument callback that forwards the pointer offset, together with the
 * captured enabled flag, index and node, to the list item click handlers.
 */
public final class ListItemClickCallback implements Function1 {

  public final int selector;
  public final boolean enabled;
  public final int index;
  public final NativeUINode node;

  public ListItemClickCallback(boolean enabled,
                                     int index,
                                     NativeUINode node,
                                     int selector) {
    this.selector = selector;
    this.enabled = enabled;
    this.index = index;
    this.node = node;
  }

  @Override
  public final Object invoke(Object offset) {
    switch (selector) {
      case 0: {
        Offset o = (Offset) offset;
        return ListItemRenderer$Render$clickModifier$1$1.onTap(
            enabled, index, node, o);
      }
      // Selector 0 routes to the tap handler and every other value to the long-press handler, so
      // only zero and non-zero are told apart.
      default: {
        Offset o2 = (Offset) offset;
        return ListItemRenderer$Render$clickModifier$1$1.onLongPress(
            enabled, index, node, o2);
      }
    }
  }

}
