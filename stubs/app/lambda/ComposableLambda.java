// Alias shim: the screens' name for a composable lambda (the Compose runtime's ComposableLambdaImpl, q1.d_2).
package app.lambda;

import kotlin.jvm.functions.Function2;

public interface ComposableLambda extends Function2 {
}
