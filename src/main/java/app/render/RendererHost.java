/*
 * Wraps the composable host function that RenderRegistry invokes at this position in its chain.
 */
package app.render;

import kotlin.jvm.internal.Intrinsics;

public final class RendererHost {
    public final kotlin.jvm.functions.Function4 host;

    public RendererHost(String label, kotlin.jvm.functions.Function4 host) {
        Intrinsics.checkNotNullParameter(host, "host");
        this.host = host;
    }
}
