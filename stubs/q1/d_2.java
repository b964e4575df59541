// Alias shim: R8's name for the Compose runtime's ComposableLambdaImpl as ComposableSingletons build it, constructor
// order (key, block, tracked), or as rememberComposableLambda (q1.i_2.c) gives it; invoking it forwards to the real
// composable lambda in one line. It is the screens' app.lambda.ComposableLambda.
package q1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class d_2 implements app.lambda.ComposableLambda, Function3, Function4 {
    private final ComposableLambda lambda;

    public d_2(int key, Object block, boolean tracked) { lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block); }

    public d_2(ComposableLambda lambda) { this.lambda = lambda; }

    @Override
    public Object invoke(Object composer, Object changed) { return lambda.invoke((Composer) composer, (Integer) changed); }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) { return lambda.invoke(p1, (Composer) composer, (Integer) changed); }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) { return lambda.invoke(p1, p2, (Composer) composer, (Integer) changed); }

    /** The two-argument invoke in its compiled form, as RendererInvoker's case 24 restarts it. */
    public Object g(Object p1, Object p2, Composer composer, int changed) { return lambda.invoke(p1, p2, composer, changed); }
}
