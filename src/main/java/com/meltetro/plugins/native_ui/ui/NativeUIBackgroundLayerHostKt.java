package com.meltetro.plugins.native_ui.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.render.ElementRenderer;
import app.render.NativeUINode;
import app.render.NodeRenderer;
import app.render.RendererRegistry;
import app.render.SpringSpecs;

public final class NativeUIBackgroundLayerHostKt {
   public static final void NativeUIBackgroundLayerHost(NativeUINode overlay, Function2 content, Composer $composer, int $changed) {
      Composer composer = (Composer) $composer;
      composer.startRestartGroup(1996364140);
      int dirty;
      // Change flags: if the caller gave no state for overlay, it is compared here, 4 meaning
      // changed and 2 unchanged.
      if (($changed & 0xe) == 0) {
         dirty = (composer.changed(overlay) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 0x70) == 0) {
         dirty |= composer.changedInstance(content) ? 32 : 16;
      }

      // Skipped only when neither argument changed and the composer allows skipping.
      if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Only the first child is rendered as the background layer.
         List children;
         NativeUINode layer;
         // Further children are ignored.
         if (overlay != null && (children = overlay.children) != null) {
            layer = (NativeUINode) jb.n_2.k0(children);
         } else {
            layer = null;
         }

         composer.startReplaceGroup(2065344795);
         // With no overlay or no layer, the content is shown alone.
         if (layer == null) {
            content.invoke(composer, dirty >> 3 & 0xe);
            // The group must be closed on this early return as well.
            composer.endReplaceGroup();
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
               scope.updateScope(new xb.e_2() {
                  @Override
                  public Object invoke(Object nextComposer, Object force) {
                     NativeUIBackgroundLayerHost(overlay, content, (Composer) nextComposer, i1.t_2.G($changed | 1));
                     return ib.n_2.a;
                  }
               });
            }

            return;
         }

         // Closes the group opened before the null check, ahead of the layout node.
         composer.endReplaceGroup();
         // Layer and content share one full-size box.
         Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
         MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int hash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         i1.t_2.D(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
         i1.t_2.D(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         i1.t_2.v(composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         i1.t_2.z(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         i1.t_2.D(composer, modifier, ComposeUiNode.Companion.getSetModifier());
         ReentrantReadWriteLock lock = RendererRegistry.lock;
         ElementRenderer renderer = RendererRegistry.getRenderer(layer.type);
         // A renderer registered for the layer type takes precedence; otherwise the generic node
         // path draws it.
         if (renderer != null) {
            composer.startReplaceGroup(-1648304771);
            renderer.Render(layer, fillModifier, composer, 48);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1648228790);
            NodeRenderer.renderNode(layer, fillModifier, 48, composer, 0);
            composer.endReplaceGroup();
         }

         // The content is drawn above the layer with the local set to true.
         i1.t_2.a(SpringSpecs.slowSpring.a(Boolean.TRUE), q1.i_2.c(97317094, new xb.e_2() {
            @Override
            public Object invoke(Object nextComposer, Object changed) {
               invoke((Composer) nextComposer, ((Number) changed).intValue());
               return ib.n_2.a;
            }

            public final void invoke(Composer innerComposer, int changed) {
               // Skipped when nothing changed and the composer allows skipping.
               if ((changed & 0xb) == 2) {
                  Composer innerImpl = (Composer) innerComposer;
                  if (innerImpl.getSkipping()) {
                     innerImpl.skipToGroupEnd();
                     return;
                  }
               }
               content.invoke(innerComposer, 0);
            }
         }, composer), composer, 56);
         // Closes the full-size box.
         composer.endNode();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Recompose with the same arguments.
         scope.updateScope(new xb.e_2() {
            @Override
            public Object invoke(Object nextComposer, Object force) {
               NativeUIBackgroundLayerHost(overlay, content, (Composer) nextComposer, i1.t_2.G($changed | 1));
               return ib.n_2.a;
            }
         });
      }

   }
}
