package app.render;

import renderlambdas.LocalDefaultCallback;

/**
 * Shared spring specs. defaultSpring and stiffSpring are built from the same factory argument, 5,
 * as separate instances.
 */
public abstract class SpringSpecs {
    public static final i1.d0_2 bouncySpring;
    public static final i1.d0_2 defaultSpring;
    public static final i1.d0_2 transparentBackground;
    public static final i1.d0_2 softSpring;
    public static final i1.d0_2 stiffSpring;

    static {
        LocalDefaultCallback defaultFactory = new LocalDefaultCallback(5);
        defaultSpring = new i1.d0_2(defaultFactory);
        LocalDefaultCallback stiffFactory = new LocalDefaultCallback(5);
        stiffSpring = new i1.d0_2(stiffFactory);
        LocalDefaultCallback softFactory = new LocalDefaultCallback(6);
        softSpring = new i1.d0_2(softFactory);
        LocalDefaultCallback bouncyFactory = new LocalDefaultCallback(7);
        bouncySpring = new i1.d0_2(bouncyFactory);
        LocalDefaultCallback slowFactory = new LocalDefaultCallback(8);
        transparentBackground = new i1.d0_2(slowFactory);
    }
}
