/*
 * Keeps one shared composable, made once under a fixed key, that runs NavIconLambda.FIRST to draw
 * the back arrow.
 */
package app.render;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class BackIconHolder {
    public static final ComposableLambda backIconComposable = ComposableLambdaKt.composableLambdaInstance(-1942480625, false, NavIconLambda.FIRST);
}
