/*
 * Restart lambdas for composable calls: a constructor stores a target, up to two arguments and the
 * captured changed flags, and invoke(composer, flags) calls that target again with the composer
 * from a. Most cases rebuild the flags from the captured changed instead of from b. A few Java
 * renderers receive b unchanged through their own restart helpers. The generic constructor takes
 * the selector directly. The four typed constructors fix it to 20, 21, 15 and 27 and spread their
 * arguments over rdr, node and mod in their own layout.
 */
package com.meltetro.plugins.native_ui.ui;

import android.view.View;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

import app.ui2.h4_2;
import app.ui2.l2_2;
import app.ui2.ra_2;
import app.ui2.vf;

import i1.r1_2;

import p0.j1_2;

import app.render.NativeUINode;
import app.render.ScreenElementRenderer;

/**
 * Restart lambdas that keep a target and its captured arguments and forward
 * the composer and the updated changed flags when invoked. {@code selector}
 * picks the call.
 */
public final class RendererInvoker implements Function2 {

  /**
   * Values 0 to 26 each have their own case. Anything else, including the 27 set by the last
   * constructor, runs the default branch.
   */
  public final int selector;
  /**
   * rdr, node and mod are typed Object so that one class serves every selector. invoke casts them
   * back, and if the stored types do not match the selector it throws ClassCastException.
   */
  public final Object rdr;
  public final Object node;
  public final Object mod;
  /**
   * Cases 15 and 21 pass this to their helper as an ordinary argument, not as flags.
   */
  public final int changed;

  public RendererInvoker(vf target, MutableState state, ComposableLambda content, int c) {
    this.selector = 20; this.rdr = target; this.node = state; this.mod = content; this.changed = c;
  }

  /**
   * The caller picks the case, and target, n and m land in rdr, node and mod in that order.
   */
  public RendererInvoker(Object target, Object n, Object m, int c, int selector) {
    this.selector = selector; this.rdr = target; this.node = n; this.mod = m; this.changed = c;
  }

  /**
   * Case 21 reads these back in constructor order: rdr, node, changed, then mod.
   */
  public RendererInvoker(k0.y_2 rd, Object n, int c, Object m, int selectorMarker) {
    this.selector = 21; this.rdr = rd; this.node = n; this.changed = c; this.mod = m;
  }

  /**
   * Here rdr holds the Function1 colors and node holds the content, the layout that case 15 casts
   * back.
   */
  public RendererInvoker(Modifier m, int c, Function1 colors, l2_2 content, int selectorMarker) {
    this.selector = 15; this.mod = m; this.changed = c;
    this.rdr = colors; this.node = content;
  }

  /**
   * Unlike in the other constructors, rdr holds the content and node holds the wrapper, and the
   * default branch casts them that way.
   */
  public RendererInvoker(Modifier m, r1_2 content, ComposableLambda wrapper, int c) {
    this.selector = 27; this.mod = m; this.rdr = content;
    this.node = wrapper; this.changed = c;
  }

  @Override
  public final Object invoke(Object a, Object b) {
    switch (selector) {
      // Cases 0 to 14 restart a renderer: a Java one through the restart helper it holds, given b as
      // it is (a non-Integer b throws ClassCastException); a Kotlin one through its compiled Render.
      case 0: return RadioRenderer.restartCallback(
          (RadioRenderer) rdr, (NativeUINode) node, (Modifier) mod,
          changed, (Composer) a, (Integer) b);
      // Cases 0, 1, 3, 7, 9, 10 and 11 return the helper's own result. Cases 2, 4, 5, 6, 8, 12, 13
      // and 14 return Unit.INSTANCE after Render.
      case 1: return RectRenderer.recompose(
          (RectRenderer) rdr, (NativeUINode) node, (Modifier) mod,
          changed, (Composer) a, (Integer) b);
      // Example: with changed 4, Render gets updateChangedFlags(5), since 4 | 1 = 5, and b is not
      // read.
      case 2: ((RefreshableRenderer) rdr).Render(
          (NativeUINode) node, (Modifier) mod,
          (Composer) a, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE;
      case 3: return RowRenderer.recompose(
          (RowRenderer) rdr, (NativeUINode) node, (Modifier) mod,
          changed, (Composer) a, (Integer) b);
      case 4: ((ScrollViewRenderer) rdr).Render(
          (NativeUINode) node, (Modifier) mod,
          (Composer) a, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE;
      case 5: ((SelectRenderer) rdr).Render(
          (NativeUINode) node, (Modifier) mod,
          (Composer) a, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE;
      case 6: ((SheetPaneRenderer) rdr).Render(
          (NativeUINode) node, (Modifier) mod,
          (Composer) a, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE;
      case 7: return SideNavRenderer.recompose(
          (SideNavRenderer) rdr, (NativeUINode) node, (Modifier) mod,
          changed, (Composer) a, (Integer) b);
      case 8: ((SliderRenderer) rdr).Render(
          (NativeUINode) node, (Modifier) mod,
          (Composer) a, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE;
      case 9: return SpacerRenderer.recompose(
          (SpacerRenderer) rdr, (NativeUINode) node, (Modifier) mod,
          changed, (Composer) a, (Integer) b);
      case 10: return StackRenderer.recompose(
          (StackRenderer) rdr, (NativeUINode) node, (Modifier) mod,
          changed, (Composer) a, (Integer) b);
      case 11: return TabRenderer.recompose(
          (TabRenderer) rdr, (NativeUINode) node, (Modifier) mod,
          changed, (Composer) a, (Integer) b);
      case 12: ((ToggleRenderer) rdr).Render(
          (NativeUINode) node, (Modifier) mod,
          (Composer) a, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE;
      case 13: ((TopBarRenderer) rdr).Render(
          (NativeUINode) node, (Modifier) mod,
          (Composer) a, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE;
      case 14: ((VirtualListRenderer) rdr).Render(
          (NativeUINode) node, (Modifier) mod,
          (Composer) a, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE;
      case 15: {
        // Case 15 ignores b and uses the fixed updateChangedFlags(7) for the flags. The captured changed is passed
        // as a plain argument.
        h4_2.f(
            (Modifier) mod, changed,
            (Function1) rdr, (l2_2) node,
            (Composer) a, RecomposeScopeImplKt.updateChangedFlags(7));
        // From case 15 on, every case returns the shared Unit.INSTANCE instead of the callee's result.
        return Unit.INSTANCE;
      }
      case 16: {
        // Bit 0 of the captured flags is set before updateChangedFlags. The second argument is ignored.
        ra_2.i(
            (View) rdr,
            (Density) node,
            (Function0) mod,
            (Composer) a, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        // Case 16 receives a View, a Density and a Function0 from rdr, node and mod. None of them
        // is a renderer.
        return Unit.INSTANCE;
      }
      // Cases 17, 18 and 19 make the same call, rendering the ScreenElementRenderer with the
      // captured node and modifier.
      case 17: {
        Composer composer = (Composer) a;
        ((ScreenElementRenderer) rdr).Render((NativeUINode) node, (Modifier) mod, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
      }
      case 18: {
        Composer composer = (Composer) a;
        ((ScreenElementRenderer) rdr).Render((NativeUINode) node, (Modifier) mod, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
      }
      case 19: {
        Composer composer = (Composer) a;
        ((ScreenElementRenderer) rdr).Render((NativeUINode) node, (Modifier) mod, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
      }
      case 20: {
        Composer composer = (Composer) a;
        // The state and content are passed as the same references that were captured, so a restart
        // of case 20 sees the same MutableState instance.
        int localChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        f1.j.f(
            (vf) rdr, (MutableState) node,
            (ComposableLambda) mod, composer, localChanged);
        return Unit.INSTANCE;
      }
      case 21: {
        Composer composer = (Composer) a;
        // Case 21 passes updateChangedFlags(1) whatever the captured changed is. That value
        // reaches the helper as its third argument instead.
        int localChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        k0.l_2.f(
            (k0.y_2) rdr, node, changed, mod,
            composer, localChanged);
        return Unit.INSTANCE;
      }
      case 22: {
        Composer composer = (Composer) a;
        // Case 22 passes node without a cast. Only the content is cast to ComposableLambda.
        int comp = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ((k0.w0_2) rdr).e(node, (ComposableLambda) mod, composer, comp);
        return Unit.INSTANCE;
      }
      // Case 23 expects node to hold an Object array and mod a Function1. Other types throw
      // ClassCastException at the call.
      case 23: {
        Composer composer = (Composer) a;
        int comp = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ((j1_2) rdr).b((Object[]) node, (Function1) mod, composer, comp);
        return Unit.INSTANCE;
      }
      case 24: {
        // Here rdr is itself the lambda being invoked, with node and mod as its two leading
        // arguments.
        Object composer = a;
        // Unlike the other cases, bit 0 is set after updateChangedFlags. updateChangedFlags therefore sees the captured flags
        // unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed) | 1;
        ((ComposableLambda) rdr).invoke(node, mod, (Composer) composer, flags);
        return Unit.INSTANCE;
      }
      // Case 25 follows case 22 on a different target type: node is passed uncast and mod is cast
      // to ComposableLambda.
      case 25: {
        Composer composer = (Composer) a;
        int comp = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ((t1.e_2) rdr).e(node, (ComposableLambda) mod, composer, comp);
        return Unit.INSTANCE;
      }
      case 26: {
        Composer composer = (Composer) a;
        int comp = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Case 26 casts all three captured values before the call, so any mismatch throws before
        // the helper runs.
        u0.k.c((s0.g_2) rdr, (w0.d_2) node, (Function0) mod, composer, comp);
        return Unit.INSTANCE;
      }
      // With changed 6, the helper receives updateChangedFlags(7), since 6 | 1 = 7.
      default: {
        Modifier modifier = (Modifier) mod;
        r1_2 content = (r1_2) rdr;
        ComposableLambda wrapper = (ComposableLambda) node;
        Composer composer = (Composer) a;
        int comp = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        s.a_2.d(modifier, content, wrapper, composer, comp);
        return Unit.INSTANCE;
      }
    }
  }
}
