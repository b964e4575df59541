package com.meltetro.plugins.native_ui.ui;

import androidx.compose.material3.SheetValue;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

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
  public final boolean flag;

  /**
   * The flag comes first and the id second.
   */
  public BoolCallback(boolean flag, int id) {
    this.id = id;
    this.flag = flag;
  }

  @Override
  public final Object invoke(Object arg) {
    switch (id) {
      case 0:
        return BottomSheetRenderer.confirmSheetValue(flag, (SheetValue) arg);
      case 1:
        e3.x_2.i((SemanticsPropertyReceiver) arg, flag);
        return Unit.INSTANCE;
      case 2:
        // Cases 2 and 3 mirror each other. With flag false, case 2 turns 5 into -5 and case 3 returns
        // 5. A null argument throws NullPointerException.
        return !flag ? -((Integer) arg).intValue() : ((Integer) arg).intValue();
      default:
        return flag ? -((Integer) arg).intValue() : ((Integer) arg).intValue();
    }
  }
}
