/*
 * Holds one process-wide composable lambda, built once at class load from NavIconLambda.THIRD
 * under a fixed group key.
 */
package app.render;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeHolder {

    public static final ComposableLambda composableLambda;

    static {
        NavIconLambda instance = NavIconLambda.THIRD;
        composableLambda = ComposableLambdaKt.composableLambdaInstance(-1376739054, false, instance);
    }
}
