/*
 * Five static composition locals, each made with a LocalDefaultCallback factory that is given a
 * small integer. The class only holds them and, being abstract, is never instantiated.
 */
package app.render;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import renderlambdas.LocalDefaultCallback;

/**
 * Boolean composition locals. defaultSpring and stiffSpring are built from the same factory argument, 5,
 * as separate instances.
 */
public abstract class HostFlags {
    public static final ProvidableCompositionLocal bouncySpring;
    public static final ProvidableCompositionLocal defaultSpring;
    public static final ProvidableCompositionLocal transparentBackground;
    public static final ProvidableCompositionLocal softSpring;
    public static final ProvidableCompositionLocal stiffSpring;

    static {
        // A static composition local is not tracked per reader, so providing it a new value
        // recomposes the whole provided subtree; the factory supplies the value wherever none is
        // provided.
        LocalDefaultCallback defaultFactory = new LocalDefaultCallback(5);
        defaultSpring = CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
        LocalDefaultCallback stiffFactory = new LocalDefaultCallback(5);
        stiffSpring = CompositionLocalKt.staticCompositionLocalOf(stiffFactory);
        LocalDefaultCallback softFactory = new LocalDefaultCallback(6);
        softSpring = CompositionLocalKt.staticCompositionLocalOf(softFactory);
        LocalDefaultCallback bouncyFactory = new LocalDefaultCallback(7);
        bouncySpring = CompositionLocalKt.staticCompositionLocalOf(bouncyFactory);
        // transparentBackground takes its default from the factory named slowFactory, which is
        // built with 8.
        LocalDefaultCallback slowFactory = new LocalDefaultCallback(8);
        transparentBackground = CompositionLocalKt.staticCompositionLocalOf(slowFactory);
    }
}
