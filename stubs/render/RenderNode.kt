// Alias shim: render.RenderNode, the name under which the refreshable and virtual-list renderers reach the node
// renderer (app.render.RenderNode); forwards in one line.
package render

import androidx.compose.runtime.Composable
import app.render.NativeUINode

@Composable
fun RenderNode(node: NativeUINode) = app.render.RenderNode(node)
