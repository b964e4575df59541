// Alias shim: the node types that are never page content are the host types RenderRegistry registers (registeredNames).
package app.render;

public final class NodeTypes {
    public static final NodeTypes INSTANCE = new NodeTypes();
    public static final java.util.Set<String> nonContentTypes = RenderRegistry.registeredNames;
}
