package app.render;

import app.ui2.zc_2;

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
        zc_2 defaultFactory = new zc_2(5);
        defaultSpring = new i1.d0_2(defaultFactory);
        zc_2 stiffFactory = new zc_2(5);
        stiffSpring = new i1.d0_2(stiffFactory);
        zc_2 softFactory = new zc_2(6);
        softSpring = new i1.d0_2(softFactory);
        zc_2 bouncyFactory = new zc_2(7);
        bouncySpring = new i1.d0_2(bouncyFactory);
        zc_2 slowFactory = new zc_2(8);
        transparentBackground = new i1.d0_2(slowFactory);
    }
}
