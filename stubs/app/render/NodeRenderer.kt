// Alias shim: NodeRenderer, the name under which the first commit's callers reach PressHooks.kt's node renderer
// (its top-level functions), and RenderNode as a composable for Kotlin renderers. Each member forwards in one line.
package app.render

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

object NodeRenderer {
    @JvmStatic fun RenderNode(node: NativeUINode, modifier: Modifier?, changed: Int, composer: Composer, defaults: Int) =
        app.render.RenderNode(node, modifier, changed, composer, defaults)
    @JvmStatic fun renderNode(node: NativeUINode, modifier: Modifier?, changed: Int, composer: Composer, defaults: Int) =
        app.render.RenderNode(node, modifier, changed, composer, defaults)
    @JvmStatic fun renderNodeWrapper(node: NativeUINode, modifier: Modifier?, changed: Int, composer: Composer, defaults: Int) =
        app.render.RenderNodeWrapper(node, modifier, changed, composer, defaults)
    @JvmStatic fun render(node: NativeUINode, modifier: Modifier?, changed: Int, composer: Composer, defaults: Int) =
        app.render.RenderNode(node, modifier, changed, composer, defaults)
    @JvmStatic fun renderChild(node: NativeUINode, modifier: Modifier?, changed: Int, composer: Composer, defaults: Int) =
        app.render.RenderNode(node, modifier, changed, composer, defaults)
    @JvmStatic fun renderNode(node: NativeUINode, modifier: Modifier, composer: Composer, changed: Int) = RenderChildren(node, modifier, composer, changed)
    @JvmStatic fun renderChildren(node: NativeUINode, modifier: Modifier, composer: Composer, changed: Int) = RenderChildren(node, modifier, composer, changed)
    @JvmStatic fun RenderRow(node: NativeUINode, modifier: Modifier, composer: Composer, changed: Int) = RenderChildren(node, modifier, composer, changed)
    @JvmStatic fun renderLabeled(node: NativeUINode, transition: String?, modifier: Modifier, composer: Composer, changed: Int) =
        RenderAnimatedContent(node, transition, modifier, composer, changed)
    @JvmStatic fun renderContainer(direction: Int, justify: Int, align: Int, gap: Float, scroll: Int, childNodes: List<*>, modifier: Modifier,
                                   content: Function2<*, *, *>, composer: Composer, changed: Int) =
        RenderContainer(direction, justify, align, gap, scroll, childNodes, modifier, content, composer, changed)
    @JvmStatic fun renderFlexLayout(arrangement: Int, alignment: Int, spacing: Float, list: List<*>, modifier: Modifier, content: Function2<*, *, *>,
                                    composer: Composer, changed: Int) =
        RenderFlexLayout(arrangement, alignment, spacing, list, modifier, content, composer, changed)
    @JvmStatic fun renderScrollableLayout(justify: Int, align: Int, spacing: Float, scroll: Int, list: List<*>, modifier: Modifier,
                                          content: Function2<*, *, *>, composer: Composer, changed: Int) =
        RenderScrollableLayout(justify, align, spacing, scroll, list, modifier, content, composer, changed)
    @JvmStatic fun nodeModifier(node: NativeUINode, isRow: Boolean, align: Int, scope: Any?, composer: Composer): Modifier =
        applyChildModifier(node, isRow, align, scope, composer)

    /** A node as Kotlin renderers compose it. */
    @Composable fun renderNode(node: NativeUINode, modifier: Modifier? = null) = RenderNode(node, modifier)
    @Composable fun Render(node: NativeUINode, modifier: Modifier? = null) = RenderNode(node, modifier)
    @Composable fun RenderNodeWrapper(node: NativeUINode) = RenderNodeWrapper(node, null, 0, currentComposer, 2)
    @Composable fun RenderNode(node: NativeUINode) = app.render.RenderNode(node, null)
}

/** A node as Kotlin renderers compose it: PressHooks.kt's RenderNode in the current composition. */
@Composable
fun RenderNode(node: NativeUINode, modifier: Modifier? = null) = RenderNode(node, modifier, 0, currentComposer, 0)
