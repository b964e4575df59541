package com.meltetro.plugins.native_ui.ui;

import kotlin.jvm.functions.Function0;

import app.render.NativeUINode;

/**
 * Zero-argument callback that forwards the captured node to a renderer
 * method picked by {@code selector}.
 */
public final class RendererSupplier implements Function0 {

  public final int selector;
  public final NativeUINode node;

  public RendererSupplier(int selector, NativeUINode node) {
    this.selector = selector;
    this.node = node;
  }

  @Override
  public final Object invoke() {
    switch (selector) {
      case 0:
        return BottomNavRenderer.sendItemPress(node);
      case 1:
        return CarouselRenderer.invokeNodeAction(node);
      // Every selector except 0 and 1 goes to IconRenderer, negative ones included.
      default:
        return IconRenderer.invokeNodeAction(node);
    }
  }

}
