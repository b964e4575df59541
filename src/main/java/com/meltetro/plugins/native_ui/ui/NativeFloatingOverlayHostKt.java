/*
 * Composes a screen that can carry a floating overlay. The caller's content fills a full-size box,
 * and the overlay node's children go in a second box pinned to the top or bottom center, above the
 * content. The overlay's props set which edge is used ("alignment") and how far from it
 * ("offset"). The system bar inset on that edge is applied first. With no overlay node, only the
 * content is composed. A restart lambda runs the host again with the same arguments when Compose
 * recomposes it.
 */
package com.meltetro.plugins.native_ui.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;


import java.util.Iterator;

import app.render.NativeUINode;
import app.render.PressHooksKt;
import app.render.NodeProps;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.compose.Updaters;
import kotlin.Unit;

public final class NativeFloatingOverlayHostKt {
   /**
    * Fallback distances in dp from the chosen edge. They are used when the offset prop is missing,
    * zero or negative.
    */
   private static final int DEFAULT_BOTTOM_CLEARANCE = 72;
   private static final int DEFAULT_TOP_CLEARANCE = 8;

   public static final void NativeFloatingOverlayHost(NativeUINode overlay, Function2 content, Composer composer, int $changed) {
      composer.startRestartGroup(691866102);
      int dirty;
      // Compose change flags work as follows. If the caller has not already classed the overlay
      // argument, it is compared here and its slot gets 4 if it changed or 2 if it did not. The
      // next block does the same for content in bits 4-6, using 32 or 16.
      if (($changed & 0xe) == 0) {
         dirty = (composer.changed(overlay) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 0x70) == 0) {
         dirty |= composer.changedInstance(content) ? 32 : 16;
      }

      // 0x5b covers the force bit and the change bits of both parameters. 18 is 2 | 16, meaning
      // neither argument changed and no run was forced. For example, the same overlay and the same
      // lambda on a plain recomposition skip the whole group.
      if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startReplaceGroup(941150204);
         if (overlay == null) {
            // No overlay: only the content is shown.
            content.invoke(composer, dirty >> 3 & 0xe);
            // This branch closes its own replace and restart groups and registers the restart
            // lambda before returning. The return skips the shared teardown at the end of the
            // method, so without this the groups would be left open.
            composer.endReplaceGroup();
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
               scope.updateScope(new Function2() {
                  @Override
                  public Object invoke(Object nextComposer, Object force) {
                     NativeFloatingOverlayHost(overlay, content, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                     return Unit.INSTANCE;
                  }
               });
            }

            return;
         }

         NodeProps props = overlay.props;
         composer.endReplaceGroup();
         // Any alignment other than exactly "top" is treated as bottom. With alignment "top" and
         // offset 0, the box sits 8 dp below the status bar inset. With no props, it sits 72 dp
         // above the navigation bar inset.
         boolean alignTop = props.getString("alignment", "bottom").equals("top");
         int offset = props.getInt("offset", 0);
         if (offset <= 0) {
            if (alignTop) {
               offset = DEFAULT_TOP_CLEARANCE;
            } else {
               offset = DEFAULT_BOTTOM_CLEARANCE;
            }
         }

         float offsetDp = (float) offset;
         // Outer box fills the screen and hosts the regular content.
         Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
         Alignment center = Alignment.Companion.getTopStart();
         MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
         // Outer layout node setup: the node is created on first composition and reused
         // afterwards. The Updaters calls then write the measure policy, composition locals, key
         // hash and modifier into it.
         int outerHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
         Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         Updaters.set(composer, outerPolicy, setMeasurePolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         Updaters.set(composer, outerLocals, setLocals);
         Integer outerHashValue = outerHash;
         Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         Updaters.set(composer, outerHashValue, setHash);
         Function1 applyOnRecreated = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
         Updaters.init(composer, applyOnRecreated);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         Updaters.set(composer, outerModifier, setModifier);
         // Shifting dirty right by 3 moves content's change bits from positions 4-6 into the
         // first-parameter slot of its own call. Content is emitted before the inner box, so the
         // overlay box is drawn on top of it.
         content.invoke(composer, dirty >> 3 & 0xe);
         // Inner box pinned to the top or bottom edge, inset by the offset.
         Alignment edgeAlignment = alignTop ? Alignment.Companion.getTopCenter() : Alignment.Companion.getBottomCenter();
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         Modifier modifierBase = Modifier.Companion;
         // The order of the modifiers matters. align places the box on the chosen edge, the system
         // bar inset keeps it clear of that bar, and the offset padding is added beyond the inset.
         Modifier innerModifier = PaddingKt.padding(boxScope.align(modifierBase, edgeAlignment).then(alignTop ? WindowInsetsPadding_androidKt.statusBarsPadding(modifierBase) : WindowInsetsPadding_androidKt.navigationBarsPadding(Modifier.Companion)),
               alignTop ? paddingTop(offsetDp) : paddingBottom(offsetDp));
         // The inner box stacks the overlay children at its top-start corner.
         MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
         int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
         Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, innerModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Updaters.set(composer, innerPolicy, setMeasurePolicy);
         Updaters.set(composer, innerLocals, setLocals);
         a0.d0_2.u(innerHash, composer, setHash, composer, applyOnRecreated);
         Updaters.set(composer, innerMaterialized, setModifier);
         // The overlay's children are rendered in list order inside the inner box. The replace
         // group lets the number of children change from one composition to the next.
         composer.startReplaceGroup(1788906747);
         Iterator children = overlay.children.iterator();

         while (children.hasNext()) {
            PressHooksKt.RenderNodeWrapper((NativeUINode) children.next(), null, 0, composer, 2);
         }

         composer.endReplaceGroup();
         // The first endNode closes the inner box and the second closes the outer box, matching
         // the two startReusableNode calls above.
         composer.endNode();
         composer.endNode();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Recompose with the same arguments.
         scope.updateScope(new Function2() {
            @Override
            public Object invoke(Object nextComposer, Object force) {
               NativeFloatingOverlayHost(overlay, content, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
               return Unit.INSTANCE;
            }
         });
      }

   }

   /**
    * PaddingValues takes start, top, end and bottom in that order. These helpers put the offset on
    * the bottom edge only or on the top edge only.
    */
   private static final PaddingValues paddingBottom(float offsetDp) {
      return PaddingKt.PaddingValues(0.0F, 0.0F, 0.0F, offsetDp);
   }

   private static final PaddingValues paddingTop(float offsetDp) {
      return PaddingKt.PaddingValues(0.0F, offsetDp, 0.0F, 0.0F);
   }
}
