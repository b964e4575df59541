/*
 * Holds the current light and dark design tokens as Compose snapshot state, and both start at the
 * NativeUITokens fallback. apply reads shared radii, font sizes and a font family, falling back
 * key by key to the fallback tokens. It then sets NativeUIFontResolver's aliases from the string
 * entries of "fonts". Finally it builds light tokens over the fallback and dark tokens over the
 * new light ones, and writes each state only when the new tokens differ from the current ones.
 */
package com.meltetro.plugins.native_ui;

import com.meltetro.plugins.native_ui.ui.NativeUIFontResolver;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NativeUITheme {
    public static final int $stable = 0;
    public static final NativeUITheme INSTANCE = new NativeUITheme();
    private static final MutableState light$delegate;
    private static final MutableState dark$delegate;

    static {
        NativeUITokens.Companion companion = NativeUITokens.Companion;
        // Under structuralEqualityPolicy, readers see a change only when the new tokens are
        // unequal to the old, not merely a new instance.
        light$delegate = SnapshotStateKt.mutableStateOf(companion.getFallback(), SnapshotStateKt.structuralEqualityPolicy());
        dark$delegate = SnapshotStateKt.mutableStateOf(companion.getFallback(), SnapshotStateKt.structuralEqualityPolicy());
    }

    private NativeUITheme() {
    }

    private final void setDark(NativeUITokens nativeUITokens) {
        dark$delegate.setValue(nativeUITokens);
    }

    private final void setLight(NativeUITokens nativeUITokens) {
        light$delegate.setValue(nativeUITokens);
    }

    /**
     * Each of the twenty colors is read from map under its key, with base's matching color as the
     * default. on-input alone goes through accessOptionalColor. Radii, font sizes and the family
     * come only from the arguments and never from base.
     */
    private final NativeUITokens tokensFrom(Map<String, ? extends Object> map, NativeUITokens nativeUITokens, float radiusSm, float radiusMd, float radiusLg, float radiusFull, long fontSm, long fontMd, long fontLg, long fontXl, String fontFamily) {
        return new NativeUITokens(NativeUIThemeKt.accessColor(map.get("primary"), nativeUITokens.getPrimary()), NativeUIThemeKt.accessColor(map.get("on-primary"), nativeUITokens.getOnPrimary()), NativeUIThemeKt.accessColor(map.get("secondary"), nativeUITokens.getSecondary()), NativeUIThemeKt.accessColor(map.get("on-secondary"), nativeUITokens.getOnSecondary()), NativeUIThemeKt.accessColor(map.get("surface"), nativeUITokens.getSurface()), NativeUIThemeKt.accessColor(map.get("on-surface"), nativeUITokens.getOnSurface()), NativeUIThemeKt.accessColor(map.get("background"), nativeUITokens.getBackground()), NativeUIThemeKt.accessColor(map.get("on-background"), nativeUITokens.getOnBackground()), NativeUIThemeKt.accessColor(map.get("surface-variant"), nativeUITokens.getSurfaceVariant()), NativeUIThemeKt.accessColor(map.get("on-surface-variant"), nativeUITokens.getOnSurfaceVariant()), NativeUIThemeKt.accessColor(map.get("outline"), nativeUITokens.getOutline()), NativeUIThemeKt.accessColor(map.get("outline-variant"), nativeUITokens.getOutlineVariant()), NativeUIThemeKt.accessColor(map.get("destructive"), nativeUITokens.getDestructive()), NativeUIThemeKt.accessColor(map.get("on-destructive"), nativeUITokens.getOnDestructive()), NativeUIThemeKt.accessColor(map.get("success"), nativeUITokens.getSuccess()), NativeUIThemeKt.accessColor(map.get("on-success"), nativeUITokens.getOnSuccess()), NativeUIThemeKt.accessColor(map.get("accent"), nativeUITokens.getAccent()), NativeUIThemeKt.accessColor(map.get("on-accent"), nativeUITokens.getOnAccent()), NativeUIThemeKt.accessColor(map.get("input-fill"), nativeUITokens.getInputFill()), NativeUIThemeKt.accessOptionalColor(map.get("on-input"), nativeUITokens.getOnInput()), radiusSm, radiusMd, radiusLg, radiusFull, fontSm, fontMd, fontLg, fontXl, fontFamily, null);
    }

    public final void apply(Map<String, ? extends Object> parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        Map lightMap = NativeUIThemeKt.asMap(parameters.get("light"));
        Map darkMap = NativeUIThemeKt.asMap(parameters.get("dark"));
        Object obj = parameters.get("radius-sm");
        NativeUITokens.Companion companion = NativeUITokens.Companion;
        // Each radius and font size falls back independently, so a map with only "radius-md"
        // changes that one value and keeps the other seven fallbacks.
        float radiusSm = NativeUIThemeKt.accessNumDp(obj, companion.getFallback().getRadiusSm());
        float radiusMd = NativeUIThemeKt.accessNumDp(parameters.get("radius-md"), companion.getFallback().getRadiusMd());
        float radiusLg = NativeUIThemeKt.accessNumDp(parameters.get("radius-lg"), companion.getFallback().getRadiusLg());
        float radiusFull = NativeUIThemeKt.accessNumDp(parameters.get("radius-full"), companion.getFallback().getRadiusFull());
        long fontSm = NativeUIThemeKt.accessNumSp(parameters.get("font-sm"), companion.getFallback().getFontSm());
        long fontMd = NativeUIThemeKt.accessNumSp(parameters.get("font-md"), companion.getFallback().getFontMd());
        long fontLg = NativeUIThemeKt.accessNumSp(parameters.get("font-lg"), companion.getFallback().getFontLg());
        long fontXl = NativeUIThemeKt.accessNumSp(parameters.get("font-xl"), companion.getFallback().getFontXl());
        Object obj2 = parameters.get("font-family");
        // A font-family that is missing or is not a String, such as 16, yields null and so takes
        // the fallback family.
        String fontFamily = obj2 instanceof String ? (String) obj2 : null;
        if (fontFamily == null) {
            fontFamily = companion.getFallback().getFontFamily();
        }
        NativeUIFontResolver nativeUIFontResolver = NativeUIFontResolver.INSTANCE;
        Map fontsMap = NativeUIThemeKt.asMap(parameters.get("fonts"));
        ArrayList arrayList = new ArrayList();
        // Keep only font aliases whose value is a string
        for (Map.Entry entry : (Set<Map.Entry>) fontsMap.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            Pair pair = value instanceof String ? new Pair(key, (String) value) : null;
            if (pair != null) {
                arrayList.add(pair);
            }
        }
        // The map holds only this call's string entries, and it is set before either token state
        // is written.
        nativeUIFontResolver.setAliases(MapsKt.toMap(arrayList));
        NativeUITokens lightTokens = tokensFrom(lightMap, NativeUITokens.Companion.getFallback(), radiusSm, radiusMd, radiusLg, radiusFull, fontSm, fontMd, fontLg, fontXl, fontFamily);
        // Dark tokens use light as their base. A color given only under "light", for example
        // primary, therefore also applies to dark unless "dark" sets its own.
        NativeUITokens darkTokens = tokensFrom(darkMap, lightTokens, radiusSm, radiusMd, radiusLg, radiusFull, fontSm, fontMd, fontLg, fontXl, fontFamily);
        // The two states are compared and written separately, so a call that changes only dark
        // colors leaves the light state unwritten.
        if (!Intrinsics.areEqual(lightTokens, getLight())) {
            setLight(lightTokens);
        }
        if (Intrinsics.areEqual(darkTokens, getDark())) {
            return;
        }
        setDark(darkTokens);
    }

    public final NativeUITokens getDark() {
        return (NativeUITokens) dark$delegate.getValue();
    }

    public final NativeUITokens getLight() {
        return (NativeUITokens) light$delegate.getValue();
    }
}
