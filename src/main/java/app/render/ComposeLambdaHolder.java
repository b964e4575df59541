package app.render;

public abstract class ComposeLambdaHolder {
    /**
     * Shared composable wrapping NavIconLambda.SECOND, which draws the same arrow as the back
     * icon.
     */
    public static final q1.d_2 secondComposable = new q1.d_2(350788301, NavIconLambda.SECOND, false);
}
