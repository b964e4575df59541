package app.render;

public abstract class BackIconHolder {
    /**
     * Shared composable wrapping NavIconLambda.FIRST, the direction-aware back arrow.
     */
    public static final q1.d_2 backIconComposable = new q1.d_2(-1942480625, NavIconLambda.FIRST, false);
}
