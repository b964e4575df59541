package app.render;

public final class RendererHost {
    public final kotlin.jvm.functions.Function4 host;

    /**
     * label is accepted but not stored.
     */
    public RendererHost(String label, kotlin.jvm.functions.Function4 host) {
        yb.k.f(host, "host");
        this.host = host;
    }
}
