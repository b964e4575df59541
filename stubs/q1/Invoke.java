// Alias shim helper: invokes a composable lambda with a receiver (three arguments) through a plain cast, as Java callers
// do; Kotlin's cast to a function type checks a single arity, and a composable lambda (q1.d_2) has several.
package q1;

public final class Invoke {
    public static Object three(Object lambda, Object receiver, Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function3) lambda).invoke(receiver, composer, changed);
    }
}
