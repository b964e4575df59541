/*
 * Composes the caller's content over a full-size background layer taken from the first child of
 * the given overlay node. The layer is drawn first in a filling box. It uses the renderer
 * registered for its type, or the generic node renderer if none is registered. The content follows
 * it, so it sits above the layer. While the content composes, HostFlags.transparentBackground is
 * provided as true. With no overlay or no children, only the content is composed.
 */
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
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import app.compose.Updaters;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.render.ElementRenderer;
import app.render.NativeUINode;
import app.render.PressHooksKt;
import app.render.RendererRegistry;
import app.render.HostFlags;

public final class NativeUIBackgroundLayerHostKt {
   public static final void NativeUIBackgroundLayerHost(NativeUINode overlay, Function2 content, Composer composer, int $changed) {
      composer.startRestartGroup(1996364140);
      int dirty;
      // If the caller has not already classed the overlay argument, it is compared here and marked
      // 4 (changed) or 2 (unchanged). The block below marks content 32 or 16 the same way.
      if (($changed & 0xe) == 0) {
         dirty = (composer.changed(overlay) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 0x70) == 0) {
         dirty |= composer.changedInstance(content) ? 32 : 16;
      }

      // 18 is 2 | 16: both arguments are unchanged and no run is forced. In that case, if the
      // composer allows skipping, nothing here is emitted again.
      if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Only the first child is rendered as the background layer.
         List children;
         NativeUINode layer;
         // A null overlay, a null children list and an empty list all give a null layer. For
         // example, an overlay with children [] goes straight to the content-only branch.
         if (overlay != null && (children = overlay.children) != null) {
            layer = (NativeUINode) CollectionsKt.firstOrNull(children);
         } else {
            layer = null;
         }

         composer.startReplaceGroup(2065344795);
         // The early return must close the replace and restart groups and register its own restart
         // lambda, because the teardown at the end of the method is never reached on this path.
         if (layer == null) {
            content.invoke(composer, dirty >> 3 & 0xe);
            composer.endReplaceGroup();
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
               scope.updateScope(new Function2() {
                  @Override
                  public Object invoke(Object nextComposer, Object force) {
                     NativeUIBackgroundLayerHost(overlay, content, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                     return Unit.INSTANCE;
                  }
               });
            }

            return;
         }

         composer.endReplaceGroup();
         Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
         MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int hash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         // The box node is created on first composition and reused afterwards. The Updaters calls
         // write its measure policy, locals, key hash and modifier.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Updaters.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
         Updaters.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         Updaters.set(composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         Updaters.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         Updaters.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
         ReentrantReadWriteLock lock = RendererRegistry.lock;
         // The renderer is looked up by the layer node's type. Each branch has its own replace
         // group key, so Compose keeps their slots apart if the lookup result changes between
         // compositions. Both branches pass the same fill-size modifier to the layer.
         ElementRenderer renderer = RendererRegistry.getRenderer(layer.type);
         if (renderer != null) {
            composer.startReplaceGroup(-1648304771);
            renderer.Render(layer, fillModifier, composer, 48);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1648228790);
            PressHooksKt.RenderNode(layer, fillModifier, 48, composer, 0);
            composer.endReplaceGroup();
         }

         // The content is drawn above the layer with the local set to true.
         CompositionLocalKt.CompositionLocalProvider(HostFlags.transparentBackground.provides(Boolean.TRUE), (Function2) ComposableLambdaKt.rememberComposableLambda(97317094, true, new Function2() {
            @Override
            public Object invoke(Object nextComposer, Object changed) {
               invoke((Composer) nextComposer, ((Number) changed).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int changed) {
               // (changed & 0xb) == 2 means no forced run and an unchanged parameter, so the body
               // may be skipped. Otherwise content is invoked with no change information (0).
               if ((changed & 0xb) == 2) {
                  if (innerComposer.getSkipping()) {
                     innerComposer.skipToGroupEnd();
                     return;
                  }
               }
               content.invoke(innerComposer, 0);
            }
         }, composer, 54), composer, 56);
         // Closes the background box. The content was emitted inside it after the layer, so it
         // draws above the layer.
         composer.endNode();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Recompose with the same arguments.
         scope.updateScope(new Function2() {
            @Override
            public Object invoke(Object nextComposer, Object force) {
               NativeUIBackgroundLayerHost(overlay, content, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
               return Unit.INSTANCE;
            }
         });
      }

   }
}
