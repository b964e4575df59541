package com.meltetro.plugins.native_ui.ui;

import app.render.NativeUINode;

/**
 * Restart lambda that forwards the composer and flags to one of the
 * BottomSheetRenderer restart methods.
 */
public final class BottomSheetRenderLambda implements xb.e_2 {

  public final int selector;
  public final BottomSheetRenderer r;
  public final NativeUINode node;
  public final w1.r_2 mod;
  public final int changed;

  public BottomSheetRenderLambda(BottomSheetRenderer r,
                                        NativeUINode node,
                                        w1.r_2 rr,
                                        int $changed,
                                        int selector) {
    this.selector = selector;
    this.r = r;
    this.node = node;
    // The modifier is stored as mod and forwarded unchanged, together with the captured changed.
    this.mod = rr;
    this.changed = $changed;
  }

  @Override
  public final Object invoke(Object a0, Object a1) {
    switch (selector) {
      case 0:
        // 0 selects restartRender and any other value selects restartRenderAlt. A non-Integer
        // second argument throws ClassCastException.
        return BottomSheetRenderer.restartRender(r, node, mod, changed, (i1.n_2) a0, (Integer) a1);

      default:
        return BottomSheetRenderer.restartRenderAlt(r, node, mod, changed, (i1.n_2) a0, (Integer) a1);
    }
  }

}
