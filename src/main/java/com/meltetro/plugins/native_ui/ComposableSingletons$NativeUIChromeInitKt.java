package com.meltetro.plugins.native_ui;

import kotlin.jvm.functions.Function4;

import q1.d_2;

/**
 * Holds the three hosts wrapped in d_2, each with its own fixed int.
 */
public final class ComposableSingletons$NativeUIChromeInitKt {
    public static final ComposableSingletons$NativeUIChromeInitKt INSTANCE = new ComposableSingletons$NativeUIChromeInitKt();

    /**
     * These fields are public and mutable. registerNativeUIChrome reads them through the getters
     * at call time, so a reassignment made earlier changes what gets registered.
     */
    public static Function4 lambda_1 = new d_2(-1731684283, ComposableSingletons$NativeUIChromeInitKt$1.INSTANCE, false);

    public static Function4 lambda_2 = new d_2(322014894, ComposableSingletons$NativeUIChromeInitKt$2.INSTANCE, false);

    public static Function4 lambda_3 = new d_2(1016661901, ComposableSingletons$NativeUIChromeInitKt$3.INSTANCE, false);

    public final Function4 getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function4 getLambda_2$app_release() {
        return lambda_2;
    }

    public final Function4 getLambda_3$app_release() {
        return lambda_3;
    }
}
