package com.meltetro.plugins.native_ui;

import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the three hosts wrapped in ComposableLambda, each with its own fixed int.
 */
public final class ComposableSingletons$NativeUIChromeInitKt {
    public static final ComposableSingletons$NativeUIChromeInitKt INSTANCE = new ComposableSingletons$NativeUIChromeInitKt();

    /**
     * These fields are public and mutable. registerNativeUIChrome reads them through the getters
     * at call time, so a reassignment made earlier changes what gets registered.
     */
    public static Function4 lambda_1 = ComposableLambdaKt.composableLambdaInstance(-1731684283, false, ComposableSingletons$NativeUIChromeInitKt$1.INSTANCE);

    public static Function4 lambda_2 = ComposableLambdaKt.composableLambdaInstance(322014894, false, ComposableSingletons$NativeUIChromeInitKt$2.INSTANCE);

    public static Function4 lambda_3 = ComposableLambdaKt.composableLambdaInstance(1016661901, false, ComposableSingletons$NativeUIChromeInitKt$3.INSTANCE);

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
