/*
 * Creates the drawer, floating-overlay and background-layer composable lambdas once, when the
 * class loads. Each wraps the shared stateless instance of its host class and is handed out
 * through getters on INSTANCE.
 */
package com.meltetro.plugins.native_ui;

import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the three hosts wrapped in ComposableLambda, each with its own fixed int.
 */
public final class NativeUIChromeHosts {
    public static final NativeUIChromeHosts INSTANCE = new NativeUIChromeHosts();

    /**
     * These fields are public and mutable. registerNativeUIChrome reads them through the getters
     * at call time, so a reassignment made earlier changes what gets registered.
     */
    public static Function4 drawerHost = ComposableLambdaKt.composableLambdaInstance(-1731684283, false, NativeDrawerHostLambda.INSTANCE);

    /**
     * Each host gets its own int key, which the composer uses as that lambda's identity.
     */
    public static Function4 floatingOverlayHost = ComposableLambdaKt.composableLambdaInstance(322014894, false, FloatingOverlayHostLambda.INSTANCE);

    public static Function4 backgroundLayerHost = ComposableLambdaKt.composableLambdaInstance(1016661901, false, BackgroundLayerHostLambda.INSTANCE);

    /**
     * The getters add no caching of their own. Each returns the static field as it stands, so
     * every caller gets the same lambda objects until a field is reassigned.
     */
    public final Function4 getDrawerHost() {
        return drawerHost;
    }

    public final Function4 getFloatingOverlayHost() {
        return floatingOverlayHost;
    }

    public final Function4 getBackgroundLayerHost() {
        return backgroundLayerHost;
    }
}
