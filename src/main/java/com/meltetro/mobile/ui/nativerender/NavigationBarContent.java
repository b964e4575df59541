package com.meltetro.mobile.ui.nativerender;

import app.ui2.LocalThemeColors;
import app.ui2.NavigationItemAction;
import app.ui2.NavigationItemLabel;
import app.ui2.NavigationBarItemColors;
import app.ui2.SpecialEffectsWindow;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

import app.checks.Checks;

import app.color.Color;

import app.functions.TriFunction;

import app.lambda.ComposableLambdas;

import app.layout.NavigationBarScope;

import app.render.NativeUINode;
import app.render.TabSelectAction;
import app.render.PropertyMap;

import app.tokens.NavColors;

import app.compose.IntStateHolder;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import app.unit.Unit;

import java.util.ArrayList;
import java.util.Set;

import androidx.compose.ui.text.font.FontFamily;

/**
 * Body of a navigation bar. It emits one item per node in items, with label, icon, badge and
 * colors taken from the node and the overrides.
 */
public final class NavigationBarContent implements TriFunction {
        public final ArrayList items;
        public final ArrayList routes;
        public final IntStateHolder navState;
        public final int selectedIndex;
        public final ArrayList badges;
        public final MutableState selectedState;
        public final Set visibleRoutes;
        public final FontFamily fontName;
        public final int containerColor;
        public final int contentColor;

        public NavigationBarContent(ArrayList arrayList, ArrayList arrayList2, IntStateHolder intState, int i, ArrayList arrayList3, MutableState mutableState, Set set, FontFamily fontFamily, int i2, int i3) {
            this.items = arrayList;
            this.routes = arrayList2;
            this.navState = intState;
            this.selectedIndex = i;
            this.badges = arrayList3;
            this.selectedState = mutableState;
            this.visibleRoutes = set;
            this.fontName = fontFamily;
            this.containerColor = i2;
            this.contentColor = i3;
        }

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            NavigationBarScope navigationBarScope = (NavigationBarScope) obj;
            Composer composer = (Composer) obj2;
            int intValue = ((Number) obj3).intValue();
            Checks.requireParam(navigationBarScope, "$this$NavigationBar");
            // The scope bit of the change flags is computed here only when the caller left it
            // unset.
            if ((intValue & 14) == 0) {
                intValue |= ((ComposerImpl) composer).changed(navigationBarScope) ? 4 : 2;
            }
            if ((intValue & 91) == 18 && ((ComposerImpl) composer).getSkipping()) {
                ((ComposerImpl) composer).skipToGroupEnd();
            } else {
                for (Object item : items) {
                    NativeUINode nativeUINode = (NativeUINode) item;
                    // The index is looked up in routes by node. A node missing from routes gets
                    // -1, and it counts as selected only while navState also holds -1.
                    int iIndexOf = routes.indexOf(nativeUINode);
                    PropertyMap propertyMap = nativeUINode.props;
                    String str = propertyMap.getString("label", "");
                    // The icon defaults to circle, while the label and badge default to empty
                    // strings.
                    String str2 = propertyMap.getString("icon", "circle");
                    String str3 = propertyMap.getString("badge", "");
                    boolean zA = propertyMap.getBoolean("news", false);
                    boolean zA2 = propertyMap.getBoolean("search", false);
                    // Selection is read from navState. selectedIndex is only handed on to the
                    // route spec.
                    boolean z = iIndexOf == navState.getIntValue();
                    TabSelectAction navigationRouteSpec = new TabSelectAction(iIndexOf, selectedIndex, zA2, nativeUINode, badges, (i1.g1_2) navState, (i1.a1_2) selectedState, visibleRoutes);
                    app.lambda.ComposableLambda composableLambdaC = ComposableLambdas.create(1127055414, new NavigationItemLabel(str3, zA, str2, str, fontName), composer);
                    app.lambda.ComposableLambda composableLambdaC2 = ComposableLambdas.create(-1605583815, new NavigationItemAction(str, 12, fontName), composer);
                    ((ComposerImpl) composer).startReplaceGroup(-1648205851);
                    ColorScheme themeColors = (ColorScheme) ((ComposerImpl) composer).consume(ColorSchemeKt.getLocalColorScheme());
                    NavigationBarItemColors navigationBarItemColors = LocalThemeColors.cachedItemColors(themeColors);
                    // Default item colors are built once from theme tokens and stored on the theme
                    // colors, so later items and redraws reuse them. The disabled icon and label
                    // use the inactive colors at 38% alpha.
                    if (navigationBarItemColors == null) {
                        navigationBarItemColors = new NavigationBarItemColors(LocalThemeColors.fromToken(themeColors, NavColors.ACTIVE_ICON), LocalThemeColors.fromToken(themeColors, NavColors.ACTIVE_LABEL), LocalThemeColors.fromToken(themeColors, NavColors.INDICATOR), LocalThemeColors.fromToken(themeColors, NavColors.INACTIVE_ICON), LocalThemeColors.fromToken(themeColors, NavColors.INACTIVE_LABEL), Color.withAlpha(0.38f, LocalThemeColors.fromToken(themeColors, NavColors.INACTIVE_ICON)), Color.withAlpha(0.38f, LocalThemeColors.fromToken(themeColors, NavColors.INACTIVE_LABEL)));
                        LocalThemeColors.cacheItemColors(themeColors, navigationBarItemColors);
                    }
                    // A non-zero containerColor fills the active icon and label slots with that
                    // color, and the indicator with the same color at 16% alpha.
                    if (containerColor != 0) {
                        long selectedColor = NativeColors.fromArgb(containerColor);
                        navigationBarItemColors = NavigationBarItemColors.copy(navigationBarItemColors, selectedColor, selectedColor, Color.withAlpha(0.16f, selectedColor), 0L, 0L, 120);
                    }
                    // A non-zero contentColor fills the inactive icon and label slots. When both
                    // colors are 0 the theme colors are used unchanged.
                    if (contentColor != 0) {
                        long unselectedColor = NativeColors.fromArgb(contentColor);
                        navigationBarItemColors = NavigationBarItemColors.copy(navigationBarItemColors, 0L, 0L, 0L, unselectedColor, unselectedColor, 103);
                    }
                    ((ComposerImpl) composer).endReplaceGroup();
                    // Only the scope bits of the incoming flags are passed on, combined with fixed
                    // flags.
                    SpecialEffectsWindow.item(navigationBarScope, z, navigationRouteSpec, composableLambdaC, null, false, composableLambdaC2, false, navigationBarItemColors, (ComposerImpl) composer, (intValue & 14) | 1576960);
                }
            }
            return Unit.INSTANCE;
        }
    }
