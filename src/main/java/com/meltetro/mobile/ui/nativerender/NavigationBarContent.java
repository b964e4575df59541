/*
 * Emits one Material navigation bar item per node, marking as selected the item whose position in
 * the route list equals the shared navigation index. Each item gets a TabSelectAction click
 * handler carrying its index, the starting selection, the badge list, the shared index and
 * selection states and the visible route set, so clicks act on state shared with the code that
 * built this lambda. Item colors start from the theme's cached defaults and are overridden by
 * non-zero container and content colors.
 */
package com.meltetro.mobile.ui.nativerender;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import renderlambdas.NavigationItemLabel;
import renderlambdas.NavigationItemIcon;
import androidx.compose.material3.NavigationBarItemColors;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.RowScope;

import app.render.NativeUINode;
import app.render.TabSelectAction;
import app.render.PropertyMap;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import java.util.ArrayList;
import androidx.compose.runtime.internal.ComposableLambda;
import java.util.Set;

import androidx.compose.ui.text.font.FontFamily;
import app.color.Colors;
import kotlin.jvm.functions.Function0;

/**
 * Runs as the content of a NavigationBar; items and routes are expected to hold NativeUINode
 * instances.
 */
public final class NavigationBarContent implements Function3 {
        public final ArrayList items;
        public final ArrayList routes;
        public final MutableIntState navState;
        public final int selectedIndex;
        public final ArrayList badges;
        public final MutableState selectedState;
        public final Set visibleRoutes;
        public final FontFamily fontName;
        /**
         * Packed color ints passed to RenderStyles.toColor; zero means no override.
         */
        public final int containerColor;
        public final int contentColor;

        public NavigationBarContent(ArrayList items, ArrayList routes, MutableIntState navState, int selectedIndex, ArrayList badges, MutableState selectedState, Set visibleRoutes, FontFamily fontFamily, int containerColor, int contentColor) {
            this.items = items;
            this.routes = routes;
            this.navState = navState;
            this.selectedIndex = selectedIndex;
            this.badges = badges;
            this.selectedState = selectedState;
            this.visibleRoutes = visibleRoutes;
            this.fontName = fontFamily;
            this.containerColor = containerColor;
            this.contentColor = contentColor;
        }

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            RowScope navigationBarScope = (RowScope) obj;
            Composer composer = (Composer) obj2;
            int dirty = ((Number) obj3).intValue();
            Intrinsics.checkNotNullParameter(navigationBarScope, "$this$NavigationBar");
            // The row scope is compared only when the caller has not already reported its state;
            // its bits are then forwarded to each NavigationBarItem.
            if ((dirty & 14) == 0) {
                dirty |= composer.changed(navigationBarScope) ? 4 : 2;
            }
            if ((dirty & 91) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                for (Object item : items) {
                    NativeUINode node = (NativeUINode) item;
                    // indexOf uses the node's equals, and a node missing from routes gets -1, so
                    // it is selected only while the navigation index is also -1.
                    int index = routes.indexOf(node);
                    PropertyMap propertyMap = node.props;
                    String label = propertyMap.getString("label", "");
                    // Missing props fall back to an empty label, the circle icon, no badge and
                    // false news and search flags.
                    String icon = propertyMap.getString("icon", "circle");
                    String badge = propertyMap.getString("badge", "");
                    boolean news = propertyMap.getBoolean("news", false);
                    boolean search = propertyMap.getBoolean("search", false);
                    boolean selected = index == navState.getIntValue();
                    // A new click handler is built for every item on each pass, not remembered.
                    TabSelectAction onClick = new TabSelectAction(index, selectedIndex, search, node, badges, (MutableIntState) navState, (MutableState) selectedState, visibleRoutes);
                    ComposableLambda iconContent = ComposableLambdaKt.rememberComposableLambda(1127055414, true, new NavigationItemIcon(badge, news, icon, label, fontName), composer, 54);
                    ComposableLambda labelContent = ComposableLambdaKt.rememberComposableLambda(-1605583815, true, new NavigationItemLabel(label, 12, fontName), composer, 54);
                    composer.startReplaceGroup(-1648205851);
                    ColorScheme themeColors = (ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme());
                    // The default item colors are built from theme tokens once and stored on the
                    // ColorScheme, so later items and passes reuse them; the two disabled colors
                    // are OnSurfaceVariant at 0.38 alpha.
                    NavigationBarItemColors navigationBarItemColors = themeColors.getDefaultNavigationBarItemColorsCached();
                    if (navigationBarItemColors == null) {
                        navigationBarItemColors = Colors.navigationBarItemColors(ColorSchemeKt.fromToken(themeColors, ColorSchemeKeyTokens.OnSecondaryContainer), ColorSchemeKt.fromToken(themeColors, ColorSchemeKeyTokens.OnSurface), ColorSchemeKt.fromToken(themeColors, ColorSchemeKeyTokens.SecondaryContainer), ColorSchemeKt.fromToken(themeColors, ColorSchemeKeyTokens.OnSurfaceVariant), ColorSchemeKt.fromToken(themeColors, ColorSchemeKeyTokens.OnSurfaceVariant), Colors.withAlpha(0.38f, ColorSchemeKt.fromToken(themeColors, ColorSchemeKeyTokens.OnSurfaceVariant)), Colors.withAlpha(0.38f, ColorSchemeKt.fromToken(themeColors, ColorSchemeKeyTokens.OnSurfaceVariant)));
                        themeColors.setDefaultNavigationBarItemColorsCached(navigationBarItemColors);
                    }
                    // Overrides go into a copy and are never written back to the cache, so the
                    // stored theme defaults stay intact. A non-zero containerColor fills two color
                    // slots and a 0.16 alpha version of itself a third.
                    if (containerColor != 0) {
                        long selectedColor = RenderStyles.toColor(containerColor);
                        navigationBarItemColors = Colors.copy(navigationBarItemColors, selectedColor, selectedColor, Colors.withAlpha(0.16f, selectedColor), 0L, 0L, 120);
                    }
                    // contentColor is applied after containerColor, so both overrides can stack on
                    // one item.
                    if (contentColor != 0) {
                        long unselectedColor = RenderStyles.toColor(contentColor);
                        navigationBarItemColors = Colors.copy(navigationBarItemColors, 0L, 0L, 0L, unselectedColor, unselectedColor, 103);
                    }
                    composer.endReplaceGroup();
                    // iconContent and labelContent are remembered per item position, with
                    // NavigationItemLabel given a fixed 12 alongside the label and font.
                    NavigationBarKt.NavigationBarItem(navigationBarScope, selected, (Function0) onClick, (Function2) iconContent, null, false, (Function2) labelContent, false, navigationBarItemColors, null, composer, (dirty & 14) | 1576960, 344);
                }
            }
            return Unit.INSTANCE;
        }
    }
