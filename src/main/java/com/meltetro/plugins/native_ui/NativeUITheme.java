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

/**
 * Process-wide light and dark tokens held in MutableState. Both start as the fallback until apply
 * is called.
 */
public final class NativeUITheme {
    public static final int $stable = 0;
    public static final NativeUITheme INSTANCE = new NativeUITheme();
    private static final MutableState light$delegate;
    private static final MutableState dark$delegate;

    static {
        NativeUITokens.Companion companion = NativeUITokens.Companion;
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
     * Reads each color key from map and falls back to the matching base color when the key is
     * absent or unusable. "on-input" goes through the optional-color helper instead. Radii, font
     * sizes and family are taken as given, not from map.
     */
    private final NativeUITokens tokensFrom_kxZWFdI(Map<String, ? extends Object> map, NativeUITokens nativeUITokens, float radiusSm, float radiusMd, float radiusLg, float radiusFull, long fontSm, long fontMd, long fontLg, long fontXl, String fontFamily) {
        return new NativeUITokens(NativeUIThemeKt._access$color_4WTKRHQ(map.get("primary"), nativeUITokens.getPrimary_0d7_KjU()), NativeUIThemeKt._access$color_4WTKRHQ(map.get("on-primary"), nativeUITokens.getOnPrimary_0d7_KjU()), NativeUIThemeKt._access$color_4WTKRHQ(map.get("secondary"), nativeUITokens.getSecondary_0d7_KjU()), NativeUIThemeKt._access$color_4WTKRHQ(map.get("on-secondary"), nativeUITokens.getOnSecondary_0d7_KjU()), NativeUIThemeKt._access$color_4WTKRHQ(map.get("surface"), nativeUITokens.getSurface_0d7_KjU()), NativeUIThemeKt._access$color_4WTKRHQ(map.get("on-surface"), nativeUITokens.getOnSurface_0d7_KjU()), NativeUIThemeKt._access$color_4WTKRHQ(map.get("background"), nativeUITokens.getBackground_0d7_KjU()), NativeUIThemeKt._access$color_4WTKRHQ(map.get("on-background"), nativeUITokens.getOnBackground_0d7_KjU()), NativeUIThemeKt._access$color_4WTKRHQ(map.get("surface-variant"), nativeUITokens.getSurfaceVariant_0d7_KjU()), NativeUIThemeKt._access$color_4WTKRHQ(map.get("on-surface-variant"), nativeUITokens.getOnSurfaceVariant_0d7_KjU()), NativeUIThemeKt._access$color_4WTKRHQ(map.get("outline"), nativeUITokens.getOutline_0d7_KjU()), NativeUIThemeKt._access$color_4WTKRHQ(map.get("outline-variant"), nativeUITokens.getOutlineVariant_0d7_KjU()), NativeUIThemeKt._access$color_4WTKRHQ(map.get("destructive"), nativeUITokens.getDestructive_0d7_KjU()), NativeUIThemeKt._access$color_4WTKRHQ(map.get("on-destructive"), nativeUITokens.getOnDestructive_0d7_KjU()), NativeUIThemeKt._access$color_4WTKRHQ(map.get("success"), nativeUITokens.getSuccess_0d7_KjU()), NativeUIThemeKt._access$color_4WTKRHQ(map.get("on-success"), nativeUITokens.getOnSuccess_0d7_KjU()), NativeUIThemeKt._access$color_4WTKRHQ(map.get("accent"), nativeUITokens.getAccent_0d7_KjU()), NativeUIThemeKt._access$color_4WTKRHQ(map.get("on-accent"), nativeUITokens.getOnAccent_0d7_KjU()), NativeUIThemeKt._access$color_4WTKRHQ(map.get("input-fill"), nativeUITokens.getInputFill_0d7_KjU()), NativeUIThemeKt._access$optionalColor_0Yiz4hI(map.get("on-input"), nativeUITokens.getOnInput_QN2ZGVo()), radiusSm, radiusMd, radiusLg, radiusFull, fontSm, fontMd, fontLg, fontXl, fontFamily, null);
    }

    public final void apply(Map<String, ? extends Object> parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // A missing "light" or "dark" entry goes through asMap like any other value.
        Map lightMap = NativeUIThemeKt.asMap(parameters.get("light"));
        Map darkMap = NativeUIThemeKt.asMap(parameters.get("dark"));
        Object obj = parameters.get("radius-sm");
        NativeUITokens.Companion companion = NativeUITokens.Companion;
        // Radii and font sizes are shared by both modes and fall back to the fallback tokens,
        // never to the current theme. So omitting a key resets it.
        float radiusSm = NativeUIThemeKt._access$numDp_3ABfNKs(obj, companion.getFallback().getRadiusSm_D9Ej5fM());
        float radiusMd = NativeUIThemeKt._access$numDp_3ABfNKs(parameters.get("radius-md"), companion.getFallback().getRadiusMd_D9Ej5fM());
        float radiusLg = NativeUIThemeKt._access$numDp_3ABfNKs(parameters.get("radius-lg"), companion.getFallback().getRadiusLg_D9Ej5fM());
        float radiusFull = NativeUIThemeKt._access$numDp_3ABfNKs(parameters.get("radius-full"), companion.getFallback().getRadiusFull_D9Ej5fM());
        long fontSm = NativeUIThemeKt._access$numSp_mpE4wyQ(parameters.get("font-sm"), companion.getFallback().getFontSm_XSAIIZE());
        long fontMd = NativeUIThemeKt._access$numSp_mpE4wyQ(parameters.get("font-md"), companion.getFallback().getFontMd_XSAIIZE());
        long fontLg = NativeUIThemeKt._access$numSp_mpE4wyQ(parameters.get("font-lg"), companion.getFallback().getFontLg_XSAIIZE());
        long fontXl = NativeUIThemeKt._access$numSp_mpE4wyQ(parameters.get("font-xl"), companion.getFallback().getFontXl_XSAIIZE());
        Object obj2 = parameters.get("font-family");
        // A non-string font-family counts as missing.
        String fontFamily = obj2 instanceof String ? (String) obj2 : null;
        if (fontFamily == null) {
            fontFamily = companion.getFallback().getFontFamily();
        }
        NativeUIFontResolver nativeUIFontResolver = NativeUIFontResolver.INSTANCE;
        Map fontsMap = NativeUIThemeKt.asMap(parameters.get("fonts"));
        ArrayList arrayList = new ArrayList();
        // Keep only font aliases whose value is a string
        for (Map.Entry entry : (Set<Map.Entry>) fontsMap.entrySet()) {
            // The key cast throws if a "fonts" key is not a String.
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            Pair pair = value instanceof String ? new Pair(key, (String) value) : null;
            if (pair != null) {
                arrayList.add(pair);
            }
        }
        // The aliases are replaced wholesale. An apply without "fonts" leaves whatever set asMap
        // returns for a missing value.
        nativeUIFontResolver.setAliases(MapsKt.toMap(arrayList));
        NativeUITokens lightTokens = tokensFrom_kxZWFdI(lightMap, NativeUITokens.Companion.getFallback(), radiusSm, radiusMd, radiusLg, radiusFull, fontSm, fontMd, fontLg, fontXl, fontFamily);
        // Dark uses light as its base, so a color missing from "dark" inherits the light value.
        // For example, primary set only in "light" applies to both modes.
        NativeUITokens darkTokens = tokensFrom_kxZWFdI(darkMap, lightTokens, radiusSm, radiusMd, radiusLg, radiusFull, fontSm, fontMd, fontLg, fontXl, fontFamily);
        // Each state is written only when the new tokens differ by equals.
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
