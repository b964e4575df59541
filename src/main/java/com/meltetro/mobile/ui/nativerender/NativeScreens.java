package com.meltetro.mobile.ui.nativerender;

import app.animation.AnimationSpec;
import app.animation.DecaySpec;

import app.checks.Checks;

import app.collections.Collections;

import app.color.Color;

import app.coroutine.ActionTask;

import app.decay.SplineDecay;

import app.fonts.NativeFontRegistry;

import app.functions.Callback;

import app.lambda.ComposableLambda;
import app.lambda.ComposableLambdas;

import app.layout.Insets;
import app.layout.InsetsHolder;
import app.layout.InsetsLookup;
import app.layout.LimitedInsets;
import app.layout.Modifiers;
import app.layout.PlatformInsets;
import app.layout.ProgressIndicators;
import app.layout.UnionInsets;

import app.ui2.AppBarState;
import app.ui2.Buttons;
import app.ui2.DropdownMenus;
import app.ui2.EnterAlwaysScrollBehavior;
import app.ui2.ExitUntilCollapsedScrollBehavior;
import app.ui2.IndexedCallback;
import androidx.compose.material3.ColorSchemeKt;
import app.ui2.PinnedScrollBehavior;
import app.ui2.Scaffold;
import app.ui2.ScrollBehaviorDefaults;
import app.ui2.ScrollBehaviorHolder;
import app.ui2.StateSetterCallback;
import androidx.compose.material3.ColorScheme;
import app.ui2.TopAppBarColors;
import app.ui2.TopAppBarDefaults;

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

import app.tokens.EffectSpec;

import app.compose.ComposeEffects;
import app.compose.Composables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.snapshots.SnapshotMutableState;

import com.meltetro.plugins.native_ui.ui.NodeRestartLambda;

import androidx.compose.ui.text.font.FontFamily;

import androidx.compose.ui.Modifier;
import androidx.activity.compose.BackHandlerKt;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

/** Renders native screens and their top bar actions from UI node trees. */
public abstract class NativeScreens {
    /**
     * Renders one screen as top app bar, content and bottom bar. The node passed in is cached
     * under its URI, but the screen actually drawn is the node cached for the active key. The
     * passed node is drawn only when that key has no cached entry.
     */
    public static final void renderScreen(NativeUINode nativeUINode, Modifier modifier, Composer composer, int i) {
        Checks.requireParam(nativeUINode, "node");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1044102831);
        // The node bit of the change flags is always recomputed; the modifier bit is computed only
        // when the caller left it unset.
        int i2 = i | (composerImpl.changed(nativeUINode) ? 4 : 2);
        if ((i & 112) == 0) {
            i2 |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((i2 & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // A missing current_uri gives an empty key. Such a node is never cached, but it can
            // still serve as the final fallback below.
            String strF = nativeUINode.props.getString("current_uri", "");
            SnapshotStateList routeKeys = NativeRouter.keepKeys;
            // Cache the rendered node under its URI so it can be shown again later
            if (strF.length() > 0 && strF.length() != 0) {
                NativeRouter.cache.put(strF, nativeUINode);
            }
            ComposeEffects.launch(composerImpl, nativeUINode, new RootSetCoroutine(strF, nativeUINode, null));
            SnapshotMutableState mutableState = NativeRouter.routeKey;
            SnapshotStateList backStack = NativeRouter.keepKeys;
            // The active screen is the last kept key, else the current route key, else this node's URI
            String strActiveKey = (String) Collections.lastOrNull(backStack);
            if (strActiveKey == null) {
                strActiveKey = (String) mutableState.getValue();
                if (strActiveKey == null) {
                    strActiveKey = strF;
                }
            }
            backStack.isEmpty();
            // When the active key has no cached node, for example an empty key, the node passed in
            // is rendered instead.
            NativeUINode nativeUINode3 = (NativeUINode) NativeRouter.cache.get(strActiveKey);
            if (nativeUINode3 == null) {
                nativeUINode3 = nativeUINode;
            }
            Iterable children = nativeUINode3.children;
            PropertyMap propertyMap = nativeUINode3.props;
            String strF2 = propertyMap.getString("title", "");
            String str3 = propertyMap.getString("subtitle", "");
            boolean zA = propertyMap.getBoolean("back", false);
            RenderRegistry renderRegistry = RenderRegistry.INSTANCE;
            boolean zD = RenderRegistry.needsLeadingSpace(nativeUINode3);
            // A color of 0 means unset. The bar then takes theme colors, and the text color is
            // used only together with a background color.
            int iC = propertyMap.getColor(0, "background_color");
            int iC2 = propertyMap.getColor(0, "text_color");
            boolean z = iC != 0;
            boolean z2 = iC2 != 0;
            SnapshotMutableState loadedFonts = NativeFontRegistry.loadedFonts;
            FontFamily fontFamilyB = NativeFontRegistry.resolve(propertyMap.getString("font_name", ""));
            ArrayList arrayList = new ArrayList();
            // Every top_bar_action child is kept, in order. For title, content and bottom_bar only
            // the first matching child is used, and later ones are ignored. Any of the three may
            // end up null.
            for (Object obj : children) {
                if (Checks.areEqual(((NativeUINode) obj).type, "top_bar_action")) {
                    arrayList.add(obj);
                }
            }
            Iterator it = children.iterator();
            Object titleNode = null;
            while (it.hasNext()) {
                Object next = it.next();
                if (Checks.areEqual(((NativeUINode) next).type, "top_bar_title")) {
                    titleNode = next;
                    break;
                }
            }
            NativeUINode nativeUINode4 = (NativeUINode) titleNode;
            // The content node is the first child that is neither a bar part nor an overlay type
            Iterator it2 = children.iterator();
            Object contentNode = null;
            while (it2.hasNext()) {
                Object next2 = it2.next();
                String str5 = ((NativeUINode) next2).type;
                if (!Checks.areEqual(str5, "top_bar_action") && !Checks.areEqual(str5, "top_bar_title") && !Checks.areEqual(str5, "bottom_bar")) {
                    RenderRegistry renderRegistry2 = RenderRegistry.INSTANCE;
                    Checks.requireParam(str5, "type");
                    // Overlay types are skipped, so an overlay listed first does not become the
                    // screen content.
                    if (!RenderRegistry.overlayTypes.contains(str5)) {
                        contentNode = next2;
                        break;
                    }
                }
            }
            NativeUINode nativeUINode5 = (NativeUINode) contentNode;
            Iterator it3 = children.iterator();
            Object bottomNode = null;
            while (it3.hasNext()) {
                Object next3 = it3.next();
                if (Checks.areEqual(((NativeUINode) next3).type, "bottom_bar")) {
                    bottomNode = next3;
                    break;
                }
            }
            NativeUINode nativeUINode6 = (NativeUINode) bottomNode;
            String str6 = propertyMap.getString("search_placeholder", "");
            int searchCallback = propertyMap.getCallback("search_on_query");
            // The search debounce defaults to 300 ms when the prop is absent.
            int i7 = propertyMap.getInt("search_debounce_ms", 300);
            // Search is turned on only by a non-empty placeholder; setting search_on_query alone
            // does not enable it.
            boolean z3 = str6.length() > 0;
            boolean zA2 = propertyMap.getBoolean("hide_nav_bar", false);
            // The back handler is always installed on the shared back stack, whether or not the
            // back prop is set.
            BackHandlerKt.BackHandler(true, new BackNavigationHandler(backStack, 0), composerImpl, 6, 0);
            // A subtitle without a title still counts as having a title.
            boolean hasTitle = strF2.length() > 0 || str3.length() > 0;
            composerImpl.startReplaceGroup(31954357);
            // The bar color is background_color when it is non-zero, otherwise the theme bar
            // color.
            long jA = z ? NativeColors.fromArgb(iC) : ((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme())).getSurface();
            composerImpl.endReplaceGroup();
            // Large display mode applies only when there is a title or subtitle; without one the
            // normal bar is used.
            boolean z7 = propertyMap.getString("display_mode", "").equals("large") && hasTitle;
            String str11 = propertyMap.getString("scroll_behavior", "");
            // An empty scroll_behavior becomes collapse for large bars and pinned otherwise. Any
            // label other than enterAlways or pinned, including collapse and unknown values,
            // selects exit-until-collapsed.
            if (str11.length() == 0) {
                str11 = z7 ? "collapse" : "pinned";
            }
            String scrollBehaviorLabel = str11;
            Object empty = Composables.EMPTY;
            ScrollBehaviorHolder scrollBehavior;
            // Each behavior is remembered inside its own replace group and rebuilt only when one
            // of its inputs changes. Switching the label therefore starts from a fresh state.
            if (scrollBehaviorLabel.equals("enterAlways")) {
                composerImpl.startReplaceGroup(31990772);
                float f = TopAppBarDefaults.baseHeight;
                AppBarState appBarState = ScrollBehaviorDefaults.rememberState(composerImpl);
                Object objL = composerImpl.rememberedValue();
                if (objL == empty) {
                    objL = new IndexedCallback(2);
                    composerImpl.updateRememberedValue(objL);
                }
                Callback callback = (Callback) objL;
                AnimationSpec animationSpec = Buttons.rememberEffects(EffectSpec.DefaultEffects, composerImpl);
                DecaySpec decaySpec = SplineDecay.remember(composerImpl);
                boolean z8 = composerImpl.changed(appBarState) | composerImpl.changed(callback) | composerImpl.changed(animationSpec) | composerImpl.changed(decaySpec) | composerImpl.changed(false);
                Object objL2 = composerImpl.rememberedValue();
                if (z8 || objL2 == empty) {
                    objL2 = new EnterAlwaysScrollBehavior(appBarState, animationSpec, decaySpec, callback);
                    composerImpl.updateRememberedValue(objL2);
                }
                scrollBehavior = (EnterAlwaysScrollBehavior) objL2;
                composerImpl.endReplaceGroup();
            } else if (scrollBehaviorLabel.equals("pinned")) {
                composerImpl.startReplaceGroup(31993039);
                float f2 = TopAppBarDefaults.baseHeight;
                AppBarState appBarState2 = ScrollBehaviorDefaults.rememberState(composerImpl);
                Object objL3 = composerImpl.rememberedValue();
                if (objL3 == empty) {
                    objL3 = new IndexedCallback(2);
                    composerImpl.updateRememberedValue(objL3);
                }
                Callback callback2 = (Callback) objL3;
                boolean z9 = composerImpl.changed(appBarState2) | composerImpl.changed(callback2);
                Object objL4 = composerImpl.rememberedValue();
                if (z9 || objL4 == empty) {
                    objL4 = new PinnedScrollBehavior(appBarState2, callback2);
                    composerImpl.updateRememberedValue(objL4);
                }
                scrollBehavior = (PinnedScrollBehavior) objL4;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(31995163);
                float f3 = TopAppBarDefaults.baseHeight;
                AppBarState appBarState3 = ScrollBehaviorDefaults.rememberState(composerImpl);
                Object objL5 = composerImpl.rememberedValue();
                if (objL5 == empty) {
                    objL5 = new IndexedCallback(2);
                    composerImpl.updateRememberedValue(objL5);
                }
                Callback callback3 = (Callback) objL5;
                AnimationSpec animationSpec2 = Buttons.rememberEffects(EffectSpec.DefaultEffects, composerImpl);
                DecaySpec decaySpec2 = SplineDecay.remember(composerImpl);
                boolean z10 = composerImpl.changed(appBarState3) | composerImpl.changed(callback3) | composerImpl.changed(animationSpec2) | composerImpl.changed(decaySpec2);
                Object objL6 = composerImpl.rememberedValue();
                if (z10 || objL6 == empty) {
                    objL6 = new ExitUntilCollapsedScrollBehavior(appBarState3, animationSpec2, decaySpec2, callback3);
                    composerImpl.updateRememberedValue(objL6);
                }
                scrollBehavior = (ExitUntilCollapsedScrollBehavior) objL6;
                composerImpl.endReplaceGroup();
            }
            // The content is told whether the bar follows scrolling; this is false only for
            // pinned.
            boolean z10 = !scrollBehaviorLabel.equals("pinned");
            q1.d_2 titleContent = ComposableLambdas.create(-1173843892, new NodeContent(nativeUINode4, z3, hasTitle, str6, searchCallback, nativeUINode3, i7, str3, strF2, fontFamilyB, z7), composerImpl);
            // The navigation icon shows a back button when back is true, otherwise a loader when
            // the node needs leading space.
            q1.d_2 navigationIcon = ComposableLambdas.create(-610608216, new SheetContent(zA, zD, backStack), composerImpl);
            TopAppBarColors topAppBarColors;
            if (z) {
                composerImpl.startReplaceGroup(994812074);
                long containerColor = NativeColors.fromArgb(iC);
                // With a background color the container keeps that color in both states. A missing
                // text color leaves the content colors unspecified.
                long contentColor = z2 ? NativeColors.fromArgb(iC2) : Color.UNSPECIFIED;
                topAppBarColors = TopAppBarDefaults.customColors(containerColor, containerColor, contentColor, contentColor, contentColor, composerImpl, 32);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(995187670);
                topAppBarColors = TopAppBarDefaults.colors(composerImpl);
                composerImpl.endReplaceGroup();
            }
            Insets insets;
            // With hide_nav_bar the union of both platform insets is limited to insetSides with
            // the 0x20 bit added. Otherwise every side of the union applies.
            if (zA2) {
                composerImpl.startReplaceGroup(999754590);
                WeakHashMap views = InsetsHolder.views;
                PlatformInsets primary = InsetsLookup.current(composerImpl).primary;
                PlatformInsets secondary = InsetsLookup.current(composerImpl).secondary;
                UnionInsets unionInsets = new UnionInsets(primary, secondary);
                int sides = ProgressIndicators.insetSides | 0x20;
                insets = new LimitedInsets(unionInsets, sides);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(999895981);
                WeakHashMap views = InsetsHolder.views;
                PlatformInsets primary = InsetsLookup.current(composerImpl).primary;
                PlatformInsets secondary = InsetsLookup.current(composerImpl).secondary;
                UnionInsets unionInsets = new UnionInsets(primary, secondary);
                composerImpl.endReplaceGroup();
                insets = unionInsets;
            }
            // The modifier passed in is extended with FILL. The bottom slot renders the bottom_bar
            // node, which may be null, and the content slot gets the active key, the scroll
            // behavior and the screen URI.
            Scaffold.render(modifier.then(Modifiers.FILL),
                    ComposableLambdas.create(-565905643, new TopAppBarContent(zA2, jA, z7, titleContent, navigationIcon, topAppBarColors, scrollBehavior, z3, hasTitle, str6, searchCallback, nativeUINode3, i7, arrayList), composerImpl),
                    ComposableLambdas.create(1794855254, new ScreenRenderer(0, nativeUINode6), composerImpl),
                    null, null, 0, 0L, 0L, insets,
                    ComposableLambdas.create(-1459680096, new PaddedScaffold(strActiveKey, z10, scrollBehavior, strF, nativeUINode5), composerImpl),
                    composerImpl, 805306800, 248);
        }
        // When the group can restart, a RenderBlock holding the original node, modifier and flags
        // is registered for recomposition.
        ScopeUpdateScope scopeUpdateR = composerImpl.endRestartGroup();
        if (scopeUpdateR != null) {
            scopeUpdateR.updateScope(new NodeRestartLambda(nativeUINode, modifier, i, 2, (byte) 0));
        }
    }

    /**
     * Renders one top bar action. The icon defaults to more_vert, and disabled turns the button
     * off. Nested top_bar_action children turn the button into a dropdown trigger; any other
     * children are ignored.
     */
    public static final void renderActionMenu(NativeUINode nativeUINode, Composer composer, int i) {
        Checks.requireParam(nativeUINode, "action");
        PropertyMap propertyMap = nativeUINode.props;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1636069869);
        int iF = (composerImpl.changed(nativeUINode) ? 4 : 2) | i;
        if ((iF & 11) != 2 || !composerImpl.getSkipping()) {
            String str = propertyMap.getString("icon", "more_vert");
            boolean zA = propertyMap.getBoolean("disabled", false);
            Iterable iterable = nativeUINode.children;
            ArrayList arrayList = new ArrayList();
            for (Object obj : iterable) {
                if (Checks.areEqual(((NativeUINode) obj).type, "top_bar_action")) {
                    arrayList.add(obj);
                }
            }
            boolean isEmpty = arrayList.isEmpty();
            Object empty = Composables.EMPTY;
            // Without nested actions this is a plain icon button, otherwise it opens a dropdown menu
            if (isEmpty) {
                composerImpl.startReplaceGroup(2026004332);
                boolean z = !zA;
                composerImpl.startReplaceGroup(-350281088);
                // The click task is rebuilt only when the change flags mark the node as changed;
                // otherwise the remembered one is reused.
                int i2 = (iF & 14) == 4 ? 1 : 0;
                Object objL = composerImpl.rememberedValue();
                if (i2 != 0 || objL == empty) {
                    objL = new ActionTask(15, nativeUINode);
                    composerImpl.updateRememberedValue(objL);
                }
                composerImpl.endReplaceGroup();
                Buttons.iconButton((Callback) objL, null, z, null, null, ComposableLambdas.create(-1309414746, new LabelContent(str, nativeUINode, 0), composerImpl), composerImpl, 1572864, 58);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(2026523055);
                composerImpl.startReplaceGroup(-350271948);
                Object objL2 = composerImpl.rememberedValue();
                if (objL2 == empty) {
                    // The expanded state starts false and survives recomposition. The button
                    // callback, the menu callback and the menu items all share this one state.
                    objL2 = ComposeEffects.stateOf(Boolean.FALSE);
                    composerImpl.updateRememberedValue(objL2);
                }
                MutableState mutableState = (MutableState) objL2;
                composerImpl.endReplaceGroup();
                boolean z2 = !zA;
                composerImpl.startReplaceGroup(-350269243);
                Object objL3 = composerImpl.rememberedValue();
                if (objL3 == empty) {
                    objL3 = new StateSetterCallback(mutableState, 4);
                    composerImpl.updateRememberedValue(objL3);
                }
                composerImpl.endReplaceGroup();
                // The opening callback and its state are not keyed on the node, so they stay the
                // same when the action node changes.
                Buttons.iconButton((Callback) objL3, null, z2, null, null, ComposableLambdas.create(1522653487, new LabelContent(str, nativeUINode, 1), composerImpl), composerImpl, 1572870, 58);
                boolean zBooleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                composerImpl.startReplaceGroup(-350263162);
                Object objL4 = composerImpl.rememberedValue();
                if (objL4 == empty) {
                    objL4 = new StateSetterCallback(mutableState, 5);
                    composerImpl.updateRememberedValue(objL4);
                }
                composerImpl.endReplaceGroup();
                // The menu is shown from the current expanded value read just above.
                DropdownMenus.menu(zBooleanValue, (Callback) objL4, null, 0L, null, null, null, 0L, 0.0f, 0.0f, ComposableLambdas.create(-924700170, new DropdownItemsContent(arrayList, mutableState), composerImpl), composerImpl, 48, 48, 2044);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When the group can restart, a holder with the flags and node is registered for
        // recomposition.
        ScopeUpdateScope scopeUpdateR = composerImpl.endRestartGroup();
        if (scopeUpdateR != null) {
            scopeUpdateR.updateScope(new RenderAction(i, 0, nativeUINode));
        }
    }
}
