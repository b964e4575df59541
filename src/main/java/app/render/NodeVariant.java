/*
 * Immutable value holder: every field is final and set once by the constructor, so a variant keeps
 * the values it was built with.
 */
package app.render;

/**
 * A responsive variant of a node: from minWidth on, its layout, style and props replace the node's.
 */
public final class NodeVariant {
    public final float minWidth;
    public final NodeLayout layout;
    public final NodeStyle style;
    public final NodeProps props;

    public NodeVariant(float minWidth, NodeLayout layout, NodeStyle style, NodeProps props) {
        this.minWidth = minWidth;
        this.layout = layout;
        this.style = style;
        this.props = props;
    }
}
