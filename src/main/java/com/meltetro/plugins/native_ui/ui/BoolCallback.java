package com.meltetro.plugins.native_ui.ui;

import androidx.compose.material3.SheetValue;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * One-argument callbacks that capture a single boolean:
 * <ul>
 *   <li>0 → BottomSheetRenderer sheet value check</li>
 *   <li>1 → applies the flag to the semantics receiver</li>
 *   <li>2 → negates the value unless the flag is set</li>
 *   <li>otherwise → negates the value when the flag is set</li>
 * </ul>
 */
public final class BoolCallback implements Function1 {

  public final int id;
  public final boolean b;

  /**
   * The flag comes first and the id second.
   */
  public BoolCallback(boolean b, int id) {
    this.id = id;
    this.b = b;
  }

  @Override
  public final Object invoke(Object arg) {
    switch (id) {
      case 0:
        return BottomSheetRenderer.confirmSheetValue(b, (SheetValue) arg);
      case 1:
        e3.x_2.i((e3.z_2) arg, b);
        return Unit.INSTANCE;
      case 2:
        // Cases 2 and 3 mirror each other. With b false, case 2 turns 5 into -5 and case 3 returns
        // 5. A null argument throws NullPointerException.
        return !b ? -((Integer) arg).intValue() : ((Integer) arg).intValue();
      default:
        return b ? -((Integer) arg).intValue() : ((Integer) arg).intValue();
    }
  }
}
