// Alias shim: the screens' name for a composable lambda (the Compose runtime's ComposableLambdaImpl, q1.d_2).
package app.lambda;

public interface ComposableLambda extends xb.e_2 {
}
