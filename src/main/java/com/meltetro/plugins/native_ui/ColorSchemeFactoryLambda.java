/*
 * Returns a Material ColorScheme for dark or light mode by converting the matching NativeUITheme
 * token set with toMaterialColorScheme, inside a replace group of its own.
 */
package com.meltetro.plugins.native_ui;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/**
 * Builds the Material color scheme for the current mode.
 */
final class ColorSchemeFactoryLambda implements Function3 {
    public static final ColorSchemeFactoryLambda INSTANCE = new ColorSchemeFactoryLambda();

    public ColorSchemeFactoryLambda() {
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxes the mode flag and the change bits for callers that invoke it as a generic
        // Function3.
        return invoke(((Boolean) obj).booleanValue(), (Composer) obj2, ((Number) obj3).intValue());
    }

    /**
     * z selects the dark tokens when true and the light tokens otherwise. It is also passed on to
     * the converter.
     */
    public final ColorScheme invoke(boolean z, Composer composer, int i) {
        // The fixed key is how the composer recognises this group from one recomposition to the
        // next.
        composer.startReplaceGroup(1898397201);
        ColorScheme materialColorScheme = NativeUIThemeKt.toMaterialColorScheme(z ? NativeUITheme.INSTANCE.getDark() : NativeUITheme.INSTANCE.getLight(), z);
        // Closes the group opened by startReplaceGroup above. Both calls must stay paired around the work.
        composer.endReplaceGroup();
        return materialColorScheme;
    }
}
