/*
 * Renders a content area inside the padding it receives, as a composable lambda that takes
 * padding, a composer and change flags. When useNativeTabs is set, it draws a native search screen
 * that fills the space inside that padding. Otherwise it drives an AnimatedContent keyed by prefix
 * and suffix, so changing either value animates to new tab content. Two HashMaps and the
 * transition spec are remembered in the composition so they survive recomposition. They are then
 * passed, with the padding and both tab nodes, to AnimatedNodeContent.
 */
package app.render;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;

import com.meltetro.mobile.ui.nativerender.NativeRenderKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import renderlambdas.StateLambda;

import java.util.ArrayList;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import kotlin.Unit;
import androidx.compose.animation.AnimatedContentKt;
import kotlin.jvm.functions.Function4;

public final class TabContentRenderer implements Function3 {
    public final String contentId;
    public final ArrayList entries;
    public final int height;
    /**
     * Joined with suffix as "prefix|suffix" to form the key that AnimatedContent watches.
     */
    public final int prefix;
    public final NativeUINode primaryTab;
    public final NativeUINode secondaryTab;
    public final String suffix;
    public final String tag;
    public final int width;
    /**
     * Chooses between the native search screen path and the animated tab path.
     */
    public final boolean useNativeTabs;

    public TabContentRenderer(boolean useNativeTabs, String tag, ArrayList entries, String contentId, int width, int height, int prefix, String suffix, NativeUINode primaryTab, NativeUINode secondaryTab) {
        this.useNativeTabs = useNativeTabs;
        this.tag = tag;
        this.entries = entries;
        this.contentId = contentId;
        this.width = width;
        this.height = height;
        this.prefix = prefix;
        this.suffix = suffix;
        this.primaryTab = primaryTab;
        this.secondaryTab = secondaryTab;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(padding, "padding");
        // If the caller sent no change state for padding (bits 1 to 3 are zero), the composer is
        // asked: 4 marks padding as changed and 2 as unchanged.
        if ((intValue & 14) == 0) {
            intValue |= ((Composer) composer).changed(padding) ? 4 : 2;
        }
        // Skip when nothing relevant changed since the last composition
        if ((intValue & 91) == 18) {
            Composer skippingComposer = (Composer) composer;
            if (skippingComposer.getSkipping()) {
                skippingComposer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Composer composerImpl = (Composer) composer;
        // The group keys are constants and must stay stable between compositions so the composer
        // can match the remembered slots below to their groups.
        composerImpl.startReplaceGroup(1270308325);
        // Each branch closes the group opened above with exactly one endReplaceGroup(); the fallback closes
        // it before opening its own groups.
        if (this.useNativeTabs) {
            Modifier modifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), padding);
            NativeRenderKt.renderSearchScreen(this.tag, this.entries, this.contentId, this.width, this.height, modifier, composerImpl, 64);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.endReplaceGroup();
            SnapshotMutableState objectState = RenderState.objectState;
            // For example, prefix 3 and suffix "a" give "3|a"; AnimatedContent transitions only
            // when this string changes.
            String contentKey = this.prefix + "|" + this.suffix;
            composerImpl.startReplaceGroup(1270351583);
            // On the first composition of this slot rememberedValue returns the Empty sentinel, so
            // a map is created and stored; later compositions get the same map back.
            Object rememberedFirst = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedFirst == empty) {
                rememberedFirst = new HashMap();
                composerImpl.updateRememberedValue(rememberedFirst);
            }
            HashMap contentCache = (HashMap) rememberedFirst;
            composerImpl.endReplaceGroup();
            // Each remembered value sits in its own replace group, so the two caches and the spec
            // keep separate, stable slots.
            composerImpl.startReplaceGroup(1270365684);
            Object rememberedSecond = composerImpl.rememberedValue();
            if (rememberedSecond == empty) {
                rememberedSecond = new HashMap();
                composerImpl.updateRememberedValue(rememberedSecond);
            }
            HashMap extraCache = (HashMap) rememberedSecond;
            composerImpl.endReplaceGroup();
            Modifier c = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            composerImpl.startReplaceGroup(1270371036);
            Object rememberedSpec = composerImpl.rememberedValue();
            if (rememberedSpec == empty) {
                // Remembered once, so AnimatedContent gets the same spec instance on every
                // recomposition instead of a new one.
                rememberedSpec = new StateLambda(objectState, 10);
                composerImpl.updateRememberedValue(rememberedSpec);
            }
            Function1 transitionSpec = (Function1) rememberedSpec;
            composerImpl.endReplaceGroup();
            // The composable content lambda is created through rememberComposableLambda with a
            // fixed key. The caches passed to AnimatedNodeContent are the remembered maps, so
            // whatever it stores in them outlives a single recomposition.
            AnimatedContentKt.AnimatedContent(contentKey, c, transitionSpec, null, "tab-content", null, (Function4) ComposableLambdaKt.rememberComposableLambda(-897813710, true, new AnimatedNodeContent(contentKey, contentCache, padding, this.primaryTab, this.secondaryTab, extraCache), composerImpl, 54), composerImpl, 1597872, 40);
        }
        return Unit.INSTANCE;
    }
}
