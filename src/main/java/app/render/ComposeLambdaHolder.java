/*
 * Keeps one shared composable, made once under its own fixed key, that runs NavIconLambda.SECOND,
 * which draws the same back arrow.
 */
package app.render;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdaHolder {
    public static final ComposableLambda secondComposable = ComposableLambdaKt.composableLambdaInstance(350788301, false, NavIconLambda.SECOND);
}
