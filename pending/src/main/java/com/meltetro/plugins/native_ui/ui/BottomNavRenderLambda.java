package com.meltetro.plugins.native_ui.ui;

import app.render.NativeUINode;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda that forwards the composer and flags to
 * BottomNavRenderer.Render, whatever the selector.
 */
public final class BottomNavRenderLambda implements xb.e_2 {

  /**
   * 0 and every other value restart Render alike.
   */
  public final int selector;
  public final BottomNavRenderer r;
  public final NativeUINode node;
  public final Modifier mod;
  public final int changed;

  public BottomNavRenderLambda(BottomNavRenderer it,
                                       NativeUINode node,
                                       Modifier mod,
                                       int $changed,
                                       int selector) {
    this.selector = selector;
    this.r = it;
    this.node = node;
    this.mod = mod;
    this.changed = $changed;
  }

  @Override
  public final Object invoke(Object a, Object b) {
    switch (selector) {
      case 0: {
        i1.n_2 composer = (i1.n_2) a;
        // b is unboxed, so a null b throws NullPointerException.
        int flags = (Integer) b;
        // Both cases restart Render with the captured changed, its lowest bit set, as every restart does.
        r.Render(node, mod, composer, i1.t_2.G(changed | 1));
        return ib.n_2.a;
      }
      default: {
        i1.n_2 composer = (i1.n_2) a;
        int restored = (Integer) b;
        r.Render(node, mod, composer, i1.t_2.G(changed | 1));
        return ib.n_2.a;
      }
    }
  }

}
