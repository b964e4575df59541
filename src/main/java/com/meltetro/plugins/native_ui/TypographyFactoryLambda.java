/*
 * Returns the default Material Typography from nuiThemeDefaultTypography, given the composition's
 * current Context, inside a replace group of its own.
 */
package com.meltetro.plugins.native_ui;

import android.content.Context;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.meltetro.plugins.native_ui.ui.NativeUIFontResolverKt;

import kotlin.jvm.functions.Function2;

/**
 * Builds the default typography.
 */
final class TypographyFactoryLambda implements Function2 {
    public static final TypographyFactoryLambda INSTANCE = new TypographyFactoryLambda();

    public TypographyFactoryLambda() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the change bits for callers that invoke it as a generic Function2; the
        // Typography is returned as it is.
        return invoke((Composer) obj, ((Number) obj2).intValue());
    }

    public final Typography invoke(Composer composer, int i) {
        // A fixed key, so the composer can pair this group with its earlier composition when
        // recomposing.
        composer.startReplaceGroup(192662089);
        // The Context is read through the composer, not captured, so each call uses whatever
        // Context the composition currently supplies.
        Typography typography = NativeUIFontResolverKt.nuiThemeDefaultTypography((Context) composer.consume(AndroidCompositionLocals_androidKt.b));
        // Pairs with startReplaceGroup above. Keep any new work between the two calls.
        composer.endReplaceGroup();
        return typography;
    }
}
