// Kotlin-callable calls of the Compose runtime's composable lambdas (androidx.compose.runtime.internal): Kotlin functions
// that take their Composer as a parameter (not @Composable, so they cannot call rememberComposableLambda by name) remember
// one here; and invoke calls one with a receiver through a plain cast, as Java callers do, since Kotlin's cast to a
// function type checks a single arity and a composable lambda has several. Each forwards in one line.
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

public final class ComposableLambdas {
    /** rememberComposableLambda(key, tracked = true, block) */
    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) { return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54); }

    public static Object invoke(Object lambda, Object receiver, Object composer, Object changed) { return ((Function3) lambda).invoke(receiver, composer, changed); }
}
