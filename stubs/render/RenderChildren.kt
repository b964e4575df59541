// Alias shim: render.RenderChildren, the sheet pane's composable name for PressHooks.kt's RenderContainer (the
// node's children in a flow layout); forwards in one line. The container draws each child through RenderNode, as the
// given content does.
package render

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.render.ComposeHolder
import app.render.NativeUINode
import app.render.RenderContainer

@Composable
fun RenderChildren(direction: Int, justify: Int, align: Int, gap: Float, scroll: Int, children: List<NativeUINode>, modifier: Modifier,
                   content: @Composable (NativeUINode) -> Unit) =
    RenderContainer(direction, justify, align, gap, scroll, children, modifier, ComposeHolder.composableLambda, currentComposer, 0)
