/*
 * Renders one route's page inside the route-level AnimatedContent. Each call receives the route
 * being shown, current or leaving, and builds a full-size box with optional nested-scroll handling
 * and that route's padding. It then looks up the route's cached tree in NativeRouter.cache and
 * renders its first content child. The paddingByRoute map is shared across calls: the current
 * route writes its padding there, and a route that is animating out reads it back, so the leaving
 * route's layout does not jump when the insets change. When no content child exists, the stored
 * screen node is rendered for its own route, and an empty full-size box is drawn otherwise.
 */
package app.render;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.animation.AnimatedContentScope;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import java.util.HashMap;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.compose.Updaters;
import java.util.Iterator;

// Content of the route-level AnimatedContent: lays out one route's page with the padding it had
// while it was current, then renders its first content node.
public final class AnimatedPageContent implements Function4 {
    /**
     * When true, the page joins the scroll behaviour's nested-scroll connection, so scrolling the
     * page drives the top app bar.
     */
    public final boolean nestedScrollEnabled;
    public final TopAppBarScrollBehavior scrollBehavior;
    public final String currentRoute;
    /**
     * Route-to-padding map owned by the caller and changed here. It outlives a single invocation,
     * so entries persist from frame to frame of a transition.
     */
    public final HashMap paddingByRoute;
    /**
     * Padding for the current route, taken from the current scaffold pass.
     */
    public final PaddingValues padding;
    /**
     * Route and node used as the fallback when the cached tree has no content child.
     */
    public final String screenRoute;
    public final NativeUINode screenNode;

    public AnimatedPageContent(boolean nestedScrollEnabled, TopAppBarScrollBehavior scrollBehavior, String currentRoute, HashMap paddingByRoute,
            PaddingValues padding, String screenRoute, NativeUINode screenNode) {
        SnapshotStateList state = com.meltetro.mobile.ui.nativerender.NativeRouter.keepKeys;
        this.nestedScrollEnabled = nestedScrollEnabled;
        this.scrollBehavior = scrollBehavior;
        this.currentRoute = currentRoute;
        this.paddingByRoute = paddingByRoute;
        this.padding = padding;
        this.screenRoute = screenRoute;
        this.screenNode = screenNode;
    }

    @Override
    public final Object invoke(final Object content, final Object uri, final Object composer, final Object changedInt) {
        final AnimatedContentScope animatedScope = (AnimatedContentScope) content;
        final String route = (String) uri;
        final Composer composer2 = (Composer) composer;
        ((Number) changedInt).intValue();
        Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedContent");
        Intrinsics.checkNotNullParameter(route, "uri");
        boolean nestedScrollEnabled = this.nestedScrollEnabled;
        Modifier baseModifier = Modifier.Companion;
        // The nested-scroll modifier comes first, so it wraps the size and padding modifiers
        // chained after it.
        if (nestedScrollEnabled) {
            baseModifier = NestedScrollModifierKt.nestedScroll(baseModifier, scrollBehavior.getNestedScrollConnection(), null);
        }
        // The current route records its padding; a route that is leaving keeps the padding it had
        boolean isCurrent = route.equals(currentRoute);
        HashMap paddingByRoute = this.paddingByRoute;
        PaddingValues routePadding = this.padding;
        if (isCurrent) {
            paddingByRoute.put(route, routePadding);
        } else {
            // A leaving route with no saved entry falls back to the current padding.
            PaddingValues savedPadding = (PaddingValues) paddingByRoute.get(route);
            if (savedPadding != null) {
                routePadding = savedPadding;
            }
        }
        // Fill the available space first, then apply the padding inside it.
        Modifier pageModifier = PaddingKt.padding(baseModifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), routePadding);
        SnapshotStateList state = com.meltetro.mobile.ui.nativerender.NativeRouter.keepKeys;
        // These steps emit a box layout node by hand: the measure policy, the locals, the key hash
        // and the modifier are written into the node after it is created or reused.
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        Composer composerImpl = (Composer) composer2;
        int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer2, pageModifier);
        ComposeUiNode.Companion.getClass();
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        composerImpl.startReusableNode();
        // A node is created only while inserting; on recomposition the existing node is reused and
        // updated by the setters below.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
        } else {
            composerImpl.useNode();
        }
        Updaters.set(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        Updaters.set(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Updaters.set(composer2, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
        Updaters.init(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
        Updaters.set(composer2, materialized, ComposeUiNode.Companion.getSetModifier());
        // A route absent from the cache yields no page node and goes to the fallback branches.
        NativeUINode routeRoot = (NativeUINode) com.meltetro.mobile.ui.nativerender.NativeRouter.cache.get(route);
        Iterable children;
        NativeUINode pageNode;
        if (routeRoot != null && (children = routeRoot.children) != null) {
            // First child that is neither bar chrome nor one of the non-content types
            Iterator iterator = children.iterator();
            Object candidate;
            while (true) {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
                String type = ((NativeUINode) candidate).type;
                if (Intrinsics.areEqual(type, "top_bar_action") || Intrinsics.areEqual(type, "top_bar_title") || Intrinsics.areEqual(type, "bottom_bar")) {
                    continue;
                }
                Intrinsics.checkNotNullParameter(type, "type");
                // When the iterator runs out without a match, candidate is null and the fallbacks
                // apply.
                if (!RenderRegistry.registeredNames.contains(type)) {
                    break;
                }
            }
            pageNode = (NativeUINode) candidate;
        } else {
            pageNode = null;
        }
        if (pageNode != null) {
            // Each branch has its own group key, so their slots never mix. Every startReplaceGroup is closed by
            // endReplaceGroup().
            composerImpl.startReplaceGroup(-1560313817);
            PressHooksKt.RenderNode(pageNode, null, 0, composer2, 2);
            composerImpl.endReplaceGroup();
        } else {
            NativeUINode fallback;
            // The screen node is used only for the route it belongs to, so another route with no
            // cached content never shows it.
            if (route.equals(screenRoute) && (fallback = this.screenNode) != null) {
                composerImpl.startReplaceGroup(-1560191770);
                PressHooksKt.RenderNode(fallback, null, 0, composer2, 2);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1560116130);
                // An empty full-size box still fills the page area when there is nothing to
                // render.
                BoxKt.Box(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), composer2, 6);
                composerImpl.endReplaceGroup();
            }
        }
        // Closes the layout node opened with startReusableNode.
        composerImpl.endNode();
        return Unit.INSTANCE;
    }
}
