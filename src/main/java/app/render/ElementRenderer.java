package app.render;

/**
 * Renders one node with the given modifier in the current composition.
 */
public interface ElementRenderer {
    void Render(NativeUINode node, w1.r_2 modifier, i1.n_2 composer, int changed);
}
