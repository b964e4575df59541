/*
 * Supplies LazyGridRenderer as the singleton INSTANCE of ElementRenderer. Render brackets its work
 * in a restart group keyed for this class and builds dirty from composer change checks. It skips
 * when node, modifier and this object are unchanged and skipping is allowed, and otherwise
 * delegates to LazyGridRenderer.INSTANCE. Finally it hands any returned scope a
 * PluginRendererInvoker with 29.
 */
package com.meltetro.mobile.bridge.plugins;

import com.meltetro.plugins.native_ui.ui.LazyGridRenderer;

import app.render.NativeUINode;
import app.render.ElementRenderer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

final class PluginRendererRegistrationKt$registerPluginRenderers$8
        implements ElementRenderer {

   public static final PluginRendererRegistrationKt$registerPluginRenderers$8 INSTANCE = new PluginRendererRegistrationKt$registerPluginRenderers$8();


   /**
    * Restart entry point: sets bit 0 of the captured flags via RecomposeScopeImplKt.updateChangedFlags, then re-runs Render.
    */
   private static final Unit Render$lambda$0(PluginRendererRegistrationKt$registerPluginRenderers$8 receiver, NativeUINode node, Modifier modifier, int changed, Composer composer, int force) {
      receiver.Render(node, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   public static Unit restartRender(PluginRendererRegistrationKt$registerPluginRenderers$8 receiver, NativeUINode node, Modifier modifier, int changed, Composer composer, int force) {
      return Render$lambda$0(receiver, node, modifier, changed, composer, force);
   }

   @Override
   public final void Render(final NativeUINode node, final Modifier modifier, Composer composer, int changed) {
      Composer composerImpl = (Composer)composer;
      composerImpl.startRestartGroup(239670828);
      // Record which parameters changed since the last composition.
      int dirty = changed;
      int flag;
      // Node's slot is filled from the composer only when the caller passed zero there: 4 for a
      // changed node and 2 for an unchanged one.
      if((changed & 14) == 0) {
         if(composerImpl.changed(node)) {
            flag = 4;
         } else {
            flag = 2;
         }

         dirty = flag | changed;
      }

      // Modifier uses bits 4-6; here dirty is ORed, keeping the node bits already set above.
      if((changed & 112) == 0) {
         if(composerImpl.changed(modifier)) {
            flag = 32;
         } else {
            flag = 16;
         }

         dirty |= flag;
      }

      if((changed & 896) == 0) {
         if(composerImpl.changed(this)) {
            flag = 256;
         } else {
            flag = 128;
         }

         dirty |= flag;
      }

      // Skip when nothing changed and the composer allows skipping.
      if((dirty & 731) == 146 && composerImpl.getSkipping()) {
         // Needs both the 146 pattern and getSkipping(); a set bit 0 alone is enough to prevent
         // the match.
         composerImpl.skipToGroupEnd();
      } else {
         // For dirty 146 on a composer that is not skipping, the delegate gets 2|384|16 = 402.
         LazyGridRenderer.INSTANCE.Render(node, modifier, composerImpl, dirty & 14 | 384 | dirty & 112);
      }

      // Let the scope re-run this renderer when it is invalidated.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if(scope != null) {
         // Captures changed as received.
         scope.updateScope(new PluginRendererInvoker(this, node, modifier, changed, 29));
      }

   }
}
