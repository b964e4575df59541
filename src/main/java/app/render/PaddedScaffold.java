/*
 * Content slot of a scaffold: it receives the inset padding and hosts the route-level
 * AnimatedContent keyed on the current route. It remembers one HashMap from route to padding for
 * the life of this composition slot. It passes that map, the current padding and the route data to
 * AnimatedPageContent, which writes and reads entries for each route. The transition between
 * routes comes from a CaseHandler, and the animation is labelled stack-level.
 */
package app.render;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.foundation.layout.SizeKt;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.animation.AnimatedContentKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;

// Scaffold content: animates between routes, remembering each route's padding across recompositions.
public final class PaddedScaffold implements Function3 {
    public final String currentRoute;
    public final boolean nestedScrollEnabled;
    public final TopAppBarScrollBehavior scrollBehavior;
    public final String screenRoute;
    public final NativeUINode screenNode;

    public PaddedScaffold(String currentRoute, boolean nestedScrollEnabled, TopAppBarScrollBehavior scrollBehavior, String screenRoute,
            NativeUINode screenNode) {
        SnapshotStateList state = com.meltetro.mobile.ui.nativerender.NativeRouter.keepKeys;
        this.currentRoute = currentRoute;
        this.nestedScrollEnabled = nestedScrollEnabled;
        this.scrollBehavior = scrollBehavior;
        this.screenRoute = screenRoute;
        this.screenNode = screenNode;
    }

    @Override
    public final Object invoke(final Object insetPadding, final Object composer, final Object changed) {
        final PaddingValues insets = (PaddingValues) insetPadding;
        Composer composer2 = (Composer) composer;
        int changedFlags = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(insets, "padding");
        Composer impl;
        // When the low three bits do not record whether the padding changed, the composer is
        // asked, which gives 4 for changed and 2 for unchanged. The result masked with 0x5b skips
        // the body only when it equals 18. Example: flags of 16 with unchanged padding become 18
        // and skip, while flags of 0 become 2 and the body runs.
        if ((((changedFlags & 0xe) == 0 ? changedFlags | (((Composer) composer2).changed(insets) ? 4 : 2) : changedFlags) & 0x5b) == 18
                && (impl = (Composer) composer2).getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            Composer composerImpl = (Composer) composer2;
            composerImpl.startReplaceGroup(-1698313371);
            // The map is created only on the first composition; later passes get the same instance
            // back, so saved paddings survive recomposition.
            Object cellObj = composerImpl.rememberedValue();
            if (cellObj == Composer.Companion.getEmpty()) {
                cellObj = new HashMap<>();
                composerImpl.updateRememberedValue(cellObj);
            }
            HashMap paddingByRoute = (HashMap) cellObj;
            composerImpl.endReplaceGroup();
            Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Function1 transitionSpec = new renderlambdas.CaseHandler(3);
            SnapshotStateList state = com.meltetro.mobile.ui.nativerender.NativeRouter.keepKeys;
            String screenRoute = this.screenRoute;
            NativeUINode screenNode = this.screenNode;
            boolean nestedScrollEnabled = this.nestedScrollEnabled;
            TopAppBarScrollBehavior scrollBehavior = this.scrollBehavior;
            String currentRoute = this.currentRoute;
            // Keying on currentRoute makes AnimatedContent animate whenever the route string
            // changes. rememberComposableLambda keeps one lambda instance for this key and updates
            // the values it captured.
            AnimatedContentKt.AnimatedContent(currentRoute, fill, transitionSpec, null, "stack-level", null,
                    (Function4) ComposableLambdaKt.rememberComposableLambda(-695330890, true, new AnimatedPageContent(nestedScrollEnabled, scrollBehavior, currentRoute,
                            paddingByRoute, insets, screenRoute, screenNode), composerImpl, 54),
                    composerImpl, 1597872, 40);
        }
        return Unit.INSTANCE;
    }
}
