package app.render;

public final class RendererHost {
    public final xb.g_2 host;

    /**
     * label is accepted but not stored.
     */
    public RendererHost(String label, xb.g_2 host) {
        yb.k.f(host, "host");
        this.host = host;
    }
}
