package com.meltetro.plugins.native_ui.ui;

import app.ui2.lc_2;
import app.ui2.tc_2;

import d2.k0_2;

import e3.m_2;
import e3.v_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * One-argument callbacks that capture a flag and a value.
 * <ul>
 *   <li>0 → SelectRenderer's expanded change: unless the flag (disabled) is set, clears focus and sets it</li>
 *   <li>1 → sets the layer alpha, 1 when the flag is set, else from the captured supplier</li>
 *   <li>otherwise → slider semantics: disabled state, progress text and set-progress action</li>
 * </ul>
 */
public final class SelectModifierCallback implements Function1 {

  public final int selector;
  public final boolean flag;
  public final Object value;

  public SelectModifierCallback(int selector,
                                       Object value,
                                       boolean flag) {
    this.selector = selector;
    this.flag = flag;
    this.value = value;
  }

  @Override
  public final Object invoke(Object arg) {
    switch (selector) {
      case 0: {
        Boolean open = (Boolean) arg;
        MutableState expanded = (MutableState) value;
        if (!flag) {
          app.render.FocusClearLambda clear = app.render.PressHooksKt.clearFocusAction;
          if (!app.render.PressHooksKt.cacheReady && clear != null) {
            clear.invoke();
          }
          expanded.setValue(open);
        }
        return Unit.INSTANCE;
      }
      case 1: {
        Function0 provider = (Function0) value;
        d2.z_2 layer = (d2.z_2) arg;
        // When the flag is set, alpha is 1 and the provider is never called. Otherwise the
        // provider's result must be a Number.
        float alpha = !flag ? ((Number) provider.invoke()).floatValue() : 1.0F;
        ((k0_2) layer).d(alpha);
        return Unit.INSTANCE;
      }
      default: {
        tc_2 state = (tc_2) value;
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) arg;
        // The mark is added only when the flag is clear.
        if (!flag) {
          semantics.a(v_2.i, Unit.INSTANCE);
        }
        // The value is scaled by 100, passed through W and scaled back. For example, 0.4567 gives
        // W(45.67) / 100.
        float pct = ac.a_2.W(state.d.i() * 100.0F) / 100.0F;
        String text = String.valueOf(pct);
        semantics.a(v_2.b, text);
        // The action wraps the same state that the progress text is read from.
        lc_2 action = new lc_2(state, 1);
        semantics.a(m_2.i, new e3.a_2(null, action));
        return Unit.INSTANCE;
      }
    }
  }

}
