/*
 * Captured-node callbacks for lazy lists and grids. Each invoke casts its single argument by
 * selector and passes it, with the stored node, to a static content builder or key function, then
 * returns that function's result.
 */
package com.meltetro.plugins.native_ui.ui;

import kotlin.jvm.functions.Function1;

import app.render.NativeUINode;

/**
 * Small invoke-target callbacks used when composable renderers build
 * lazy list or grid content for a captured node.
 */
public final class ContentLambda implements Function1 {

  public final int selector;
  public final NativeUINode node;

  public ContentLambda(int tag, NativeUINode node) {
    selector = tag;
    this.node = node;
  }

  @Override
  public final Object invoke(Object a1) {
    switch (selector) {
      case 0:
        return LazyGridRenderer$Render$1.buildGridContent(node, (j0.u_2) a1);
      case 1:
        return LazyGridRenderer$Render$1.buildGridItems(node, (j0.u_2) a1);
      case 2:
        return ListRenderer$Render$listContent$1.populateRow(node, (i0.r_2) a1);
      case 3:
        return RefreshableRenderer$Render$2.buildLazyColumn(node, (i0.r_2) a1);
      // Case 4 takes its argument first and the node second, the reverse of the other cases, and
      // expects an Integer index.
      case 4:
        return ListRendererKt.keyForIndex((Integer) a1, node);
      case 5:
        return ScrollViewRenderer.populateRow(node, (i0.r_2) a1);
      default:
        return ScrollViewRenderer.populateColumn(node, (i0.r_2) a1);
    }
  }
}
