// Alias shim: the tab top bar's name for ComposeLambdaHolder's back arrow (secondComposable).
package app.render;

import androidx.compose.runtime.internal.ComposableLambda;

public final class PlaceholderHolder {
    public static final ComposableLambda content = ComposeLambdaHolder.secondComposable;
}
