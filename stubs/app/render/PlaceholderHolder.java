// Alias shim: the tab top bar's name for ComposeLambdaHolder's back arrow (secondComposable).
package app.render;

public final class PlaceholderHolder {
    public static final q1.d_2 content = ComposeLambdaHolder.secondComposable;
}
