package com.meltetro.plugins.native_ui.ui;

import g0.j2_2;
import g0.u1_2;
import g0.v_2;

import i1.s_2;

import java.util.Iterator;

import app.render.NativeUINode;
import app.render.NodeRenderer;
import app.render.PropertyMap;

public final class NativeFloatingOverlayHostKt {
   private static final int DEFAULT_BOTTOM_CLEARANCE = 72;
   private static final int DEFAULT_TOP_CLEARANCE = 8;

   public static final void NativeFloatingOverlayHost(NativeUINode overlay, xb.e_2 content, i1.n_2 $composer, int $changed) {
      s_2 composer = (s_2) $composer;
      composer.Y(691866102);
      int dirty;
      // Change flags: if the caller gave no state for overlay, it is compared here, 4 meaning
      // changed and 2 unchanged.
      if (($changed & 0xe) == 0) {
         dirty = (composer.f(overlay) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 0x70) == 0) {
         dirty |= composer.h(content) ? 32 : 16;
      }

      // Skipped only when neither argument changed and the composer allows skipping.
      if ((dirty & 0x5b) == 18 && composer.A()) {
         composer.R();
      } else {
         composer.X(941150204);
         if (overlay == null) {
            // No overlay: only the content is shown.
            content.invoke(composer, dirty >> 3 & 0xe);
            // The group opened above is closed on this early path too, or the groups would not
            // nest.
            composer.p(false);
            i1.t1_2 scope = composer.r();
            if (scope != null) {
               scope.d = new xb.e_2() {
                  @Override
                  public Object invoke(Object nextComposer, Object force) {
                     NativeFloatingOverlayHost(overlay, content, (i1.n_2) nextComposer, i1.t_2.G($changed | 1));
                     return ib.n_2.a;
                  }
               };
            }

            return;
         }

         PropertyMap props = overlay.props;
         composer.p(false);
         boolean alignTop = props.getString("alignment", "bottom").equals("top");
         int offset = props.getInt("offset", 0);
         // Zero or negative offsets fall back to 8 dp at the top or 72 dp at the bottom.
         if (offset <= 0) {
            if (alignTop) {
               offset = 8;
            } else {
               offset = 72;
            }
         }

         // The offset is taken as dp, e.g. the bottom default of 72 becomes a 72 dp inset.
         float offsetDp = (float) offset;
         // Outer box fills the screen and hosts the regular content.
         g0.j0_2 fillModifier = j2_2.c;
         w1.j center = w1.c_2.b;
         u2.s0_2 outerPolicy = g0.s_2.d(center, false);
         int outerHash = Long.hashCode(composer.T);
         i1.o1_2 outerLocals = composer.l();
         w1.r_2 outerModifier = w1.a_2.c(composer, fillModifier);
         w2.f_2 constructor = w2.g_2.b;
         composer.a0();
         if (composer.S) {
            composer.k(constructor);
         } else {
            composer.k0();
         }

         w2.e_2 setMeasurePolicy = w2.g_2.f;
         i1.t_2.D(composer, outerPolicy, setMeasurePolicy);
         w2.e_2 setLocals = w2.g_2.e;
         i1.t_2.D(composer, outerLocals, setLocals);
         Integer outerHashValue = outerHash;
         w2.e_2 setHash = w2.g_2.g;
         i1.t_2.v(composer, outerHashValue, setHash);
         w2.d_2 applyOnRecreated = w2.g_2.h;
         i1.t_2.z(composer, applyOnRecreated);
         w2.e_2 setModifier = w2.g_2.d;
         i1.t_2.D(composer, outerModifier, setModifier);
         // Content is emitted before the inner box, so the overlay draws above it.
         content.invoke(composer, dirty >> 3 & 0xe);
         // Inner box pinned to the top or bottom edge, inset by the offset.
         w1.j edgeAlignment = alignTop ? w1.c_2.e : w1.c_2.t;
         v_2 boxScope = v_2.a;
         w1.o_2 modifierBase = w1.o_2.b;
         w1.r_2 innerModifier = g0.f_2.B(boxScope.a(modifierBase, edgeAlignment).g(alignTop ? g0.f_2.H(modifierBase) : g0.f_2.x()),
               alignTop ? paddingTop(offsetDp) : paddingBottom(offsetDp));
         u2.s0_2 innerPolicy = g0.s_2.d(center, false);
         int innerHash = Long.hashCode(composer.T);
         i1.o1_2 innerLocals = composer.l();
         w1.r_2 innerMaterialized = w1.a_2.c(composer, innerModifier);
         composer.a0();
         if (composer.S) {
            composer.k(constructor);
         } else {
            composer.k0();
         }

         i1.t_2.D(composer, innerPolicy, setMeasurePolicy);
         i1.t_2.D(composer, innerLocals, setLocals);
         a0.d0_2.u(innerHash, composer, setHash, composer, applyOnRecreated);
         i1.t_2.D(composer, innerMaterialized, setModifier);
         composer.X(1788906747);
         Iterator children = overlay.children.iterator();

         while (children.hasNext()) {
            // Every overlay child is rendered inside the edge-pinned box.
            NodeRenderer.renderNodeWrapper((NativeUINode) children.next(), null, 0, composer, 2);
         }

         // Closes the child group, then the inner and outer layout nodes; the count must match the
         // openings above.
         composer.p(false);
         composer.p(true);
         composer.p(true);
      }

      i1.t1_2 scope = composer.r();
      if (scope != null) {
         // Recompose with the same arguments.
         scope.d = new xb.e_2() {
            @Override
            public Object invoke(Object nextComposer, Object force) {
               NativeFloatingOverlayHost(overlay, content, (i1.n_2) nextComposer, i1.t_2.G($changed | 1));
               return ib.n_2.a;
            }
         };
      }

   }

   private static final u1_2 paddingBottom(float offsetDp) {
      // Mask 7: only bottom is set; the other sides keep their defaults.
      return g0.f_2.h(0.0F, 0.0F, 0.0F, offsetDp, 7);
   }

   private static final u1_2 paddingTop(float offsetDp) {
      // Mask 13: only top is set; start, end and bottom keep their defaults.
      return g0.f_2.h(0.0F, offsetDp, 0.0F, 0.0F, 13);
   }
}
