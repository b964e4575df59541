package com.meltetro.plugins.native_ui.ui;

import app.render.NativeUINode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * Restart lambda that forwards the composer and flags to
 * BottomSheetRenderer.Render, whatever the selector.
 */
public final class BottomSheetRenderLambda implements Function2 {

  public final int selector;
  public final BottomSheetRenderer r;
  public final NativeUINode node;
  public final Modifier mod;
  public final int changed;

  public BottomSheetRenderLambda(BottomSheetRenderer r,
                                        NativeUINode node,
                                        Modifier rr,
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
        // 0 and any other value restart Render alike, with the captured changed, its lowest bit set.
        r.Render(node, mod, (Composer) a0, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;

      default:
        r.Render(node, mod, (Composer) a0, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
  }

}
