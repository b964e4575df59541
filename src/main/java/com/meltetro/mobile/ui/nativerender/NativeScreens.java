/*
 * Turns a screen node tree into a Material scaffold with a top app bar, an optional bottom bar and
 * one content node, and draws top bar action buttons with optional dropdown menus. renderScreen
 * caches each screen node by its URI in NativeRouter.cache, then picks the screen to show from
 * NativeRouter's kept keys and route key, so it may draw a cached screen other than the node it
 * was given. It splits that screen's children by type into bar actions, title, bottom bar and
 * content and hands them to slot lambdas. renderActionMenu draws one action node, either as a
 * plain icon button or as a button that opens a DropdownItemsContent menu.
 */
package com.meltetro.mobile.ui.nativerender;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpec;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.graphics.Color;

import app.coroutine.ActionTask;

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt;

import app.fonts.NativeFontRegistry;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.WindowInsets;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.LimitInsets;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.AndroidWindowInsets;
import androidx.compose.foundation.layout.WindowInsetsSides;
import androidx.compose.foundation.layout.UnionInsets;

import androidx.compose.material3.TopAppBarState;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.EnterAlwaysScrollBehavior;
import androidx.compose.material3.ExitUntilCollapsedScrollBehavior;
import renderlambdas.TopBarCallback;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.PinnedScrollBehavior;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarScrollBehavior;
import renderlambdas.StateSetterCallback;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;

import app.render.BackNavigationHandler;
import app.render.RenderAction;
import app.render.NativeUINode;
import app.render.NodeContent;
import app.render.PaddedScaffold;
import app.render.PropertyMap;
import app.render.RenderRegistry;
import app.render.RootSetCoroutine;
import app.render.LabelContent;
import app.render.ScreenRenderer;
import app.render.TopAppBarContent;

import androidx.compose.material3.MotionSchemeKt;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.snapshots.SnapshotMutableState;

import com.meltetro.plugins.native_ui.ui.NodeRestartLambda;

import androidx.compose.ui.text.font.FontFamily;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import androidx.compose.runtime.EffectsKt;
import androidx.activity.compose.BackHandlerKt;
import java.util.Iterator;
import androidx.compose.material3.tokens.TopAppBarSmallTokens;

/** Renders native screens and their top bar actions from UI node trees. */
public abstract class NativeScreens {
    /**
     * Draws the given node, or the cached screen the router currently points at, and registers
     * itself to be re-run with the same node, modifier and flags.
     */
    public static final void renderScreen(NativeUINode node, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(node, "node");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1044102831);
        // Bit flags record whether node and modifier changed since the last composition; modifier
        // is compared only when the caller has not already supplied its state.
        int dirty = changed | (composerImpl.changed(node) ? 4 : 2);
        if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // The whole screen is skipped only when neither argument changed and the composer allows
        // skipping.
        if ((dirty & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            String currentUri = node.props.getString("current_uri", "");
            // Cache the rendered node under its URI so it can be shown again later
            if (currentUri.length() > 0 && currentUri.length() != 0) {
                NativeRouter.cache.put(currentUri, node);
            }
            // The effect is keyed on node, so RootSetCoroutine is cancelled and started again
            // whenever a different node arrives.
            EffectsKt.LaunchedEffect(node, new RootSetCoroutine(currentUri, node, null), composerImpl, 0);
            SnapshotMutableState mutableState = NativeRouter.routeKey;
            SnapshotStateList backStack = NativeRouter.keepKeys;
            // The active screen is the last kept key, else the current route key, else this node's URI
            String activeKey = (String) CollectionsKt.lastOrNull(backStack);
            // Example: keepKeys [home, detail] gives detail; an empty keepKeys with a null
            // routeKey gives currentUri.
            if (activeKey == null) {
                activeKey = (String) mutableState.getValue();
                if (activeKey == null) {
                    activeKey = currentUri;
                }
            }
            // When nothing is cached under the active key, the node passed in is drawn instead.
            NativeUINode screenNode = (NativeUINode) NativeRouter.cache.get(activeKey);
            if (screenNode == null) {
                screenNode = node;
            }
            Iterable children = screenNode.children;
            PropertyMap propertyMap = screenNode.props;
            String title = propertyMap.getString("title", "");
            String subtitle = propertyMap.getString("subtitle", "");
            boolean back = propertyMap.getBoolean("back", false);
            RenderRegistry renderRegistry = RenderRegistry.instance;
            // This flag goes to the navigation icon slot, which shows a loader when it is set and
            // the back prop is false.
            boolean leadingSpace = RenderRegistry.containsRequired(screenNode);
            // Color 0 stands for unset, for both the background and the text color, which is what
            // hasBackground and hasTextColor test.
            int backgroundColor = propertyMap.getColor(0, "background_color");
            int textColor = propertyMap.getColor(0, "text_color");
            boolean hasBackground = backgroundColor != 0;
            boolean hasTextColor = textColor != 0;
            SnapshotMutableState loadedFonts = NativeFontRegistry.loadedFonts;
            FontFamily fontFamily = NativeFontRegistry.resolve(propertyMap.getString("font_name", ""));
            // Only direct children are scanned; every top_bar_action child is kept in order, while
            // title, content and bottom bar each take the first match and stay null when there is
            // none.
            ArrayList actions = new ArrayList();
            for (Object obj : children) {
                if (Intrinsics.areEqual(((NativeUINode) obj).type, "top_bar_action")) {
                    actions.add(obj);
                }
            }
            Iterator it = children.iterator();
            Object titleNode = null;
            while (it.hasNext()) {
                Object next = it.next();
                if (Intrinsics.areEqual(((NativeUINode) next).type, "top_bar_title")) {
                    titleNode = next;
                    break;
                }
            }
            NativeUINode titleChild = (NativeUINode) titleNode;
            // The content node is the first child that is neither a bar part nor an overlay type
            Iterator it2 = children.iterator();
            Object contentNode = null;
            while (it2.hasNext()) {
                Object next = it2.next();
                String type = ((NativeUINode) next).type;
                if (!Intrinsics.areEqual(type, "top_bar_action") && !Intrinsics.areEqual(type, "top_bar_title") && !Intrinsics.areEqual(type, "bottom_bar")) {
                    RenderRegistry renderRegistry2 = RenderRegistry.instance;
                    Intrinsics.checkNotNullParameter(type, "type");
                    // Types in RenderRegistry.registeredNames are never chosen as content, so a
                    // screen whose children are all bar parts or registered types ends up with a
                    // null content node.
                    if (!RenderRegistry.registeredNames.contains(type)) {
                        contentNode = next;
                        break;
                    }
                }
            }
            NativeUINode content = (NativeUINode) contentNode;
            Iterator it3 = children.iterator();
            Object bottomNode = null;
            while (it3.hasNext()) {
                Object next = it3.next();
                if (Intrinsics.areEqual(((NativeUINode) next).type, "bottom_bar")) {
                    bottomNode = next;
                    break;
                }
            }
            NativeUINode bottomBar = (NativeUINode) bottomNode;
            String searchPlaceholder = propertyMap.getString("search_placeholder", "");
            // Search is switched on only by a non-empty placeholder; the callback id and a
            // debounce defaulting to 300 ms go with it to the title and top bar lambdas.
            int searchCallback = propertyMap.getCallback("search_on_query");
            int searchDebounceMs = propertyMap.getInt("search_debounce_ms", 300);
            boolean searchEnabled = searchPlaceholder.length() > 0;
            boolean hideNavBar = propertyMap.getBoolean("hide_nav_bar", false);
            // The back handler is always enabled and works on the same back stack that chose the
            // active screen above.
            BackHandlerKt.BackHandler(true, new BackNavigationHandler(backStack, 0), composerImpl, 6, 0);
            boolean hasTitle = title.length() > 0 || subtitle.length() > 0;
            composerImpl.startReplaceGroup(31954357);
            // The bar color falls back to the theme surface color when no background color is set.
            long barColor = hasBackground ? RenderStyles.toColor(backgroundColor) : ((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme())).getSurface();
            composerImpl.endReplaceGroup();
            // A large bar needs both display_mode large and a non-empty title or subtitle;
            // display_mode large with both empty gives a small bar that defaults to pinned.
            boolean large = propertyMap.getString("display_mode", "").equals("large") && hasTitle;
            String behavior = propertyMap.getString("scroll_behavior", "");
            // Default scroll behavior is collapse for large bars and pinned otherwise. Any label
            // other than enterAlways and pinned, including collapse and unknown strings, ends in
            // the exit-until-collapsed branch.
            if (behavior.length() == 0) {
                behavior = large ? "collapse" : "pinned";
            }
            String scrollBehaviorLabel = behavior;
            Object empty = Composer.Companion.getEmpty();
            TopAppBarScrollBehavior scrollBehavior;
            // Each behavior branch has its own replace group key, so switching the label drops the
            // remembered values of the old branch instead of reusing its slots.
            if (scrollBehaviorLabel.equals("enterAlways")) {
                composerImpl.startReplaceGroup(31990772);
                float f = TopAppBarSmallTokens.ContainerHeight;
                TopAppBarState appBarState = AppBarKt.rememberTopAppBarState(0.0f, 0.0f, 0.0f, composerImpl, 0, 7);
                // The TopBarCallback is stored once and never replaced, so it stays equal across
                // recompositions and does not by itself force a new behavior object.
                Object callbackValue = composerImpl.rememberedValue();
                if (callbackValue == empty) {
                    callbackValue = new TopBarCallback(2);
                    composerImpl.updateRememberedValue(callbackValue);
                }
                Function0 callback = (Function0) callbackValue;
                AnimationSpec animationSpec = MotionSchemeKt.value(MotionSchemeKeyTokens.DefaultEffects, composerImpl, 6);
                DecayAnimationSpec decaySpec = SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay(composerImpl, 0);
                // The behavior object is rebuilt only when one of these inputs changes; otherwise
                // the remembered instance is reused.
                boolean keysChanged = composerImpl.changed(appBarState) | composerImpl.changed(callback) | composerImpl.changed(animationSpec) | composerImpl.changed(decaySpec) | composerImpl.changed(false);
                Object behaviorValue = composerImpl.rememberedValue();
                if (keysChanged || behaviorValue == empty) {
                    behaviorValue = new EnterAlwaysScrollBehavior(appBarState, animationSpec, decaySpec, callback);
                    composerImpl.updateRememberedValue(behaviorValue);
                }
                scrollBehavior = (EnterAlwaysScrollBehavior) behaviorValue;
                composerImpl.endReplaceGroup();
            } else if (scrollBehaviorLabel.equals("pinned")) {
                composerImpl.startReplaceGroup(31993039);
                float f2 = TopAppBarSmallTokens.ContainerHeight;
                TopAppBarState appBarState = AppBarKt.rememberTopAppBarState(0.0f, 0.0f, 0.0f, composerImpl, 0, 7);
                Object callbackValue = composerImpl.rememberedValue();
                if (callbackValue == empty) {
                    callbackValue = new TopBarCallback(2);
                    composerImpl.updateRememberedValue(callbackValue);
                }
                Function0 callback = (Function0) callbackValue;
                // A pinned bar takes no animation specs, so only the bar state and the callback
                // are keys.
                boolean keysChanged = composerImpl.changed(appBarState) | composerImpl.changed(callback);
                Object behaviorValue = composerImpl.rememberedValue();
                if (keysChanged || behaviorValue == empty) {
                    behaviorValue = new PinnedScrollBehavior(appBarState, callback);
                    composerImpl.updateRememberedValue(behaviorValue);
                }
                scrollBehavior = (PinnedScrollBehavior) behaviorValue;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(31995163);
                float f3 = TopAppBarSmallTokens.ContainerHeight;
                TopAppBarState appBarState = AppBarKt.rememberTopAppBarState(0.0f, 0.0f, 0.0f, composerImpl, 0, 7);
                Object callbackValue = composerImpl.rememberedValue();
                if (callbackValue == empty) {
                    callbackValue = new TopBarCallback(2);
                    composerImpl.updateRememberedValue(callbackValue);
                }
                Function0 callback = (Function0) callbackValue;
                AnimationSpec animationSpec = MotionSchemeKt.value(MotionSchemeKeyTokens.DefaultEffects, composerImpl, 6);
                DecayAnimationSpec decaySpec = SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay(composerImpl, 0);
                boolean keysChanged = composerImpl.changed(appBarState) | composerImpl.changed(callback) | composerImpl.changed(animationSpec) | composerImpl.changed(decaySpec);
                Object behaviorValue = composerImpl.rememberedValue();
                if (keysChanged || behaviorValue == empty) {
                    behaviorValue = new ExitUntilCollapsedScrollBehavior(appBarState, animationSpec, decaySpec, callback);
                    composerImpl.updateRememberedValue(behaviorValue);
                }
                scrollBehavior = (ExitUntilCollapsedScrollBehavior) behaviorValue;
                composerImpl.endReplaceGroup();
            }
            // Only a pinned bar turns this flag off; it goes to the content slot together with the
            // behavior object.
            boolean followsScroll = !scrollBehaviorLabel.equals("pinned");
            ComposableLambda titleContent = ComposableLambdaKt.rememberComposableLambda(-1173843892, true, new NodeContent(titleChild, searchEnabled, hasTitle, searchPlaceholder, searchCallback, screenNode, searchDebounceMs, subtitle, title, fontFamily, large), composerImpl, 54);
            // The navigation icon slot gets the back flag, the loader flag and the back stack its
            // back button acts on.
            ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(-610608216, true, new SheetContent(back, leadingSpace, backStack), composerImpl, 54);
            TopAppBarColors topAppBarColors;
            if (hasBackground) {
                composerImpl.startReplaceGroup(994812074);
                long containerColor = RenderStyles.toColor(backgroundColor);
                // The background color is passed for the first two bar colors and the text color,
                // or Unspecified when none is set, for the next three.
                long contentColor = hasTextColor ? RenderStyles.toColor(textColor) : Color.Companion.getUnspecified();
                topAppBarColors = TopAppBarDefaults.INSTANCE.topAppBarColors(containerColor, containerColor, contentColor, contentColor, contentColor, 0L, composerImpl, 0, 32);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(995187670);
                // With no background color the library default colors apply, and text_color is
                // ignored.
                topAppBarColors = TopAppBarDefaults.INSTANCE.topAppBarColors(composerImpl, 6);
                composerImpl.endReplaceGroup();
            }
            WindowInsets insets;
            // With hide_nav_bar the union of both platform insets is limited to WindowInsetsSides.Horizontal with
            // the 0x20 bit added. Otherwise every side of the union applies.
            if (hideNavBar) {
                composerImpl.startReplaceGroup(999754590);
                AndroidWindowInsets primary = WindowInsetsHolder.Companion.current(composerImpl, 0).getSystemBars();
                AndroidWindowInsets secondary = WindowInsetsHolder.Companion.current(composerImpl, 0).getDisplayCutout();
                UnionInsets unionInsets = new UnionInsets(primary, secondary);
                int sides = WindowInsetsSides.Companion.getHorizontal() | 0x20;
                insets = new LimitInsets(unionInsets, sides);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(999895981);
                AndroidWindowInsets primary = WindowInsetsHolder.Companion.current(composerImpl, 0).getSystemBars();
                AndroidWindowInsets secondary = WindowInsetsHolder.Companion.current(composerImpl, 0).getDisplayCutout();
                UnionInsets unionInsets = new UnionInsets(primary, secondary);
                composerImpl.endReplaceGroup();
                insets = unionInsets;
            }
            // The modifier passed in is extended with fillMaxSize. The bottom slot renders the bottom_bar
            // node, which may be null, and the content slot gets the active key, the scroll
            // behavior and the screen URI.
            ScaffoldKt.Scaffold(modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-565905643, true, new TopAppBarContent(hideNavBar, barColor, large, titleContent, navigationIcon, topAppBarColors, scrollBehavior, searchEnabled, hasTitle, searchPlaceholder, searchCallback, screenNode, searchDebounceMs, actions), composerImpl, 54),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1794855254, true, new ScreenRenderer(0, bottomBar), composerImpl, 54),
                    null, null, 0, 0L, 0L, insets,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1459680096, true, new PaddedScaffold(activeKey, followsScroll, scrollBehavior, currentUri, content), composerImpl, 54),
                    composerImpl, 805306800, 248);
        }
        // Registering a NodeRestartLambda lets Compose re-run this function alone with the same
        // node, modifier and flags when state it read changes.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NodeRestartLambda(node, modifier, changed, 2, (byte) 0));
        }
    }

    /**
     * Draws one top bar action: an icon button whose click runs an ActionTask, or, when the action
     * has top_bar_action children, a button that opens a dropdown listing them.
     */
    public static final void renderActionMenu(NativeUINode node, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(node, "action");
        PropertyMap propertyMap = node.props;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1636069869);
        int dirty = (composerImpl.changed(node) ? 4 : 2) | changed;
        // Skipped only when the node is unchanged and the composer allows skipping.
        if ((dirty & 11) != 2 || !composerImpl.getSkipping()) {
            // The icon defaults to more_vert, and the disabled prop applies to the button in both
            // forms.
            String icon = propertyMap.getString("icon", "more_vert");
            boolean disabled = propertyMap.getBoolean("disabled", false);
            Iterable children = node.children;
            ArrayList actions = new ArrayList();
            for (Object obj : children) {
                if (Intrinsics.areEqual(((NativeUINode) obj).type, "top_bar_action")) {
                    actions.add(obj);
                }
            }
            // Only direct top_bar_action children count; children of other types never reach the
            // menu.
            boolean isEmpty = actions.isEmpty();
            Object empty = Composer.Companion.getEmpty();
            // Without nested actions this is a plain icon button, otherwise it opens a dropdown menu
            if (isEmpty) {
                composerImpl.startReplaceGroup(2026004332);
                boolean enabled = !disabled;
                composerImpl.startReplaceGroup(-350281088);
                // This is 1 when the node was flagged changed in this composition, which rebuilds
                // the stored click task for the new node.
                int actionChanged = (dirty & 14) == 4 ? 1 : 0;
                Object clickValue = composerImpl.rememberedValue();
                if (actionChanged != 0 || clickValue == empty) {
                    clickValue = new ActionTask(15, node);
                    composerImpl.updateRememberedValue(clickValue);
                }
                composerImpl.endReplaceGroup();
                IconButtonKt.IconButton((Function0) clickValue, null, enabled, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1309414746, true, new LabelContent(icon, node, 0), composerImpl, 54), composerImpl, 1572864, 58);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(2026523055);
                composerImpl.startReplaceGroup(-350271948);
                Object expandedValue = composerImpl.rememberedValue();
                if (expandedValue == empty) {
                    // The expanded flag starts false and is remembered at this call site, so each
                    // menu button keeps its own open state across recompositions.
                    expandedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composerImpl.updateRememberedValue(expandedValue);
                }
                MutableState expanded = (MutableState) expandedValue;
                composerImpl.endReplaceGroup();
                boolean enabled = !disabled;
                composerImpl.startReplaceGroup(-350269243);
                Object openValue = composerImpl.rememberedValue();
                if (openValue == empty) {
                    // The button click and the menu dismissal each get a StateSetterCallback over
                    // the same expanded state, stored once since that state object is not
                    // replaced.
                    openValue = new StateSetterCallback(expanded, 4);
                    composerImpl.updateRememberedValue(openValue);
                }
                composerImpl.endReplaceGroup();
                IconButtonKt.IconButton((Function0) openValue, null, enabled, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1522653487, true, new LabelContent(icon, node, 1), composerImpl, 54), composerImpl, 1572870, 58);
                boolean isExpanded = ((Boolean) expanded.getValue()).booleanValue();
                composerImpl.startReplaceGroup(-350263162);
                Object dismissValue = composerImpl.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateSetterCallback(expanded, 5);
                    composerImpl.updateRememberedValue(dismissValue);
                }
                composerImpl.endReplaceGroup();
                // The menu items receive the expanded state as well, and each item's click handler
                // holds it.
                AndroidMenu_androidKt.DropdownMenu(isExpanded, (Function0) dismissValue, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-924700170, true, new DropdownItemsContent(actions, expanded), composerImpl, 54), composerImpl, 48, 48, 2044);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart scope calls back with the original flags and node so this action alone can
        // be recomposed.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RenderAction(changed, 0, node));
        }
    }
}
