// Alias shim: rememberComposableLambda under the screens' name (= q1.i_2.c); forwards in one line.
package app.lambda;

public final class ComposableLambdas {
    public static q1.d_2 create(int key, Object block, androidx.compose.runtime.Composer composer) { return q1.i_2.c(key, block, composer); }
}
