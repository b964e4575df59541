package com.meltetro.plugins.native_ui.ui;

import app.render.NativeUINode;

/**
 * Restart lambda that forwards the composer and flags to one of the
 * BottomNavRenderer restart methods.
 *
 * <p>Selector:</p>
 * <ul>
 *   <li>0 → BottomNavRenderer.restartRender.</li>
 *   <li>otherwise → BottomNavRenderer.restartRenderAlt.</li>
 * </ul>
 */
public final class BottomNavRenderLambda implements xb.e_2 {

  /**
   * 0 selects restartRender, and every other value selects restartRenderAlt.
   */
  public final int selector;
  public final BottomNavRenderer r;
  public final NativeUINode node;
  public final w1.r_2 mod;
  public final int changed;

  public BottomNavRenderLambda(BottomNavRenderer it,
                                       NativeUINode node,
                                       w1.r_2 mod,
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
        // Both restart methods receive the captured changed and also the flags from b.
        return BottomNavRenderer.restartRender(
            r, node, mod, changed, composer, flags);
      }
      default: {
        i1.n_2 composer = (i1.n_2) a;
        int restored = (Integer) b;
        return BottomNavRenderer.restartRenderAlt(
            r, node, mod, changed, composer, restored);
      }
    }
  }

}
