// Alias shim: R8's name for the Compose runtime's ComposableLambdaImpl as ComposableSingletons build it, constructor
// order (key, block, tracked); invoking it forwards to the real composable lambda in one line.
package q1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class d_2 implements Function2, Function4 {
    private final ComposableLambda lambda;

    public d_2(int key, Object block, boolean tracked) { lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block); }

    @Override
    public Object invoke(Object composer, Object changed) { return lambda.invoke((Composer) composer, (Integer) changed); }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) { return lambda.invoke(p1, p2, (Composer) composer, (Integer) changed); }
}
