// PressHooks.kt's RenderNode and RenderContainer as composables, for the Kotlin callers that compose a node (or a
// node's children) in the current composition; each forwards in one line to the compiled form. The container draws
// each child through RenderNode, as the given content does.
package app.render

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** A node as Kotlin renderers compose it: PressHooks.kt's RenderNode in the current composition. */
@Composable
fun RenderNode(node: NativeUINode, modifier: Modifier? = null) = RenderNode(node, modifier, 0, currentComposer, 0)

/** A node's children in a flow layout as Kotlin renderers compose them: PressHooks.kt's RenderContainer. */
@Composable
fun RenderContainer(direction: Int, justify: Int, align: Int, gap: Float, flexWrap: Int, children: List<NativeUINode>, modifier: Modifier,
                    content: @Composable (NativeUINode) -> Unit) =
    RenderContainer(direction, justify, align, gap, flexWrap, children, modifier, ComposeHolder.composableLambda, currentComposer, 0)
