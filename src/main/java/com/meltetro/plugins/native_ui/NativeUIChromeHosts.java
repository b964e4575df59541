package com.meltetro.plugins.native_ui;

import kotlin.jvm.functions.Function4;

import q1.d_2;

/**
 * Holds the three hosts wrapped in d_2, each with its own fixed int.
 */
public final class NativeUIChromeHosts {
    public static final NativeUIChromeHosts INSTANCE = new NativeUIChromeHosts();

    /**
     * These fields are public and mutable. registerNativeUIChrome reads them through the getters
     * at call time, so a reassignment made earlier changes what gets registered.
     */
    public static Function4 drawerHost = new d_2(-1731684283, NativeDrawerHostLambda.INSTANCE, false);

    public static Function4 floatingOverlayHost = new d_2(322014894, FloatingOverlayHostLambda.INSTANCE, false);

    public static Function4 backgroundLayerHost = new d_2(1016661901, BackgroundLayerHostLambda.INSTANCE, false);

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
