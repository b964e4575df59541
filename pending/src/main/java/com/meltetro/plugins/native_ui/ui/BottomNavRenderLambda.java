package com.meltetro.plugins.native_ui.ui;

import app.render.NativeUINode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * Restart lambda that forwards the composer and flags to
 * BottomNavRenderer.Render, whatever the selector.
 */
public final class BottomNavRenderLambda implements Function2 {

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
        Composer composer = (Composer) a;
        // b is unboxed, so a null b throws NullPointerException.
        int flags = (Integer) b;
        // Both cases restart Render with the captured changed, its lowest bit set, as every restart does.
        r.Render(node, mod, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
      }
      default: {
        Composer composer = (Composer) a;
        int restored = (Integer) b;
        r.Render(node, mod, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
      }
    }
  }

}
