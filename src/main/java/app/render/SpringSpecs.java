package app.render;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.ui2.zc_2;

/**
 * Shared spring specs. defaultSpring and stiffSpring are built from the same factory argument, 5,
 * as separate instances.
 */
public abstract class SpringSpecs {
    public static final ProvidableCompositionLocal bouncySpring;
    public static final ProvidableCompositionLocal defaultSpring;
    public static final ProvidableCompositionLocal slowSpring;
    public static final ProvidableCompositionLocal softSpring;
    public static final ProvidableCompositionLocal stiffSpring;

    static {
        zc_2 defaultFactory = new zc_2(5);
        defaultSpring = CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
        zc_2 stiffFactory = new zc_2(5);
        stiffSpring = CompositionLocalKt.staticCompositionLocalOf(stiffFactory);
        zc_2 softFactory = new zc_2(6);
        softSpring = CompositionLocalKt.staticCompositionLocalOf(softFactory);
        zc_2 bouncyFactory = new zc_2(7);
        bouncySpring = CompositionLocalKt.staticCompositionLocalOf(bouncyFactory);
        zc_2 slowFactory = new zc_2(8);
        slowSpring = CompositionLocalKt.staticCompositionLocalOf(slowFactory);
    }
}
