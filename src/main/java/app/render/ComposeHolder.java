package app.render;

public abstract class ComposeHolder {

    public static final q1.d_2 composableLambda;

    static {
        NavIconLambda instance = NavIconLambda.THIRD;
        // Built once at class load and shared by every caller.
        composableLambda = new q1.d_2(-1376739054, instance, false);
    }
}
