/*
 * Registers three chrome hosts with RenderRegistry under their native-ui keys. It then installs
 * this plugin's color scheme, typography and font-family factories into CompositionLocalsHolder.
 * Font names are turned into families through resolveFontFamily, which checks its arguments and
 * delegates to NativeUIFontResolver.
 */
package com.meltetro.plugins.native_ui;

import app.theme.FontNameResolver;
import app.render.RenderRegistry;
import app.theme.CompositionLocalsHolder;

import android.content.Context;

import androidx.compose.ui.text.font.FontFamily;

import com.meltetro.plugins.native_ui.ui.NativeUIFontResolver;

import kotlin.jvm.internal.Intrinsics;

public final class NativeUIChromeInitKt {
    // Entry point for the font resolver callback registered below
    public static FontFamily resolveFontFamily(Context context, String name) {
        return registerNativeUIChrome$lambda$0(context, name);
    }

    public static final void registerNativeUIChrome(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The third argument is true only for the drawer; the floating overlay and the background
        // layer pass false.
        RenderRegistry.register("native-ui.drawer", "native_drawer", true, NativeUIChromeHosts.INSTANCE.getDrawerHost());
        RenderRegistry.register("native-ui.floating-overlay", "floating_overlay", false, NativeUIChromeHosts.INSTANCE.getFloatingOverlayHost());
        RenderRegistry.register("native-ui.background-layer", "background_layer", false, NativeUIChromeHosts.INSTANCE.getBackgroundLayerHost());
        CompositionLocalsHolder.colorSchemeFactory.setValue(ColorSchemeFactoryLambda.INSTANCE);
        CompositionLocalsHolder.typographyFactory.setValue(TypographyFactoryLambda.INSTANCE);
        // The resolver gets the application context rather than the context passed in, so the
        // caller's context is not the one held.
        CompositionLocalsHolder.fontFamilyResolver.setValue(new FontNameResolver(4, context.getApplicationContext()));
    }

    private static final FontFamily registerNativeUIChrome$lambda$0(Context context, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        NativeUIFontResolver nativeUIFontResolver = NativeUIFontResolver.INSTANCE;
        // name is checked first, so a null name throws before a null context does.
        Intrinsics.checkNotNull(context);
        return nativeUIFontResolver.resolve(context, name);
    }
}
