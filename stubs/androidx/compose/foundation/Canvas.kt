// Stand-in for Compose foundation's Canvas (androidx.compose.foundation): one recorded Canvas node that keeps its
// draw block as the callback "onDraw" (a run draws it into a RecordingDrawScope).
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.callback
import androidx.compose.ui.node.recordNode

@Composable
fun Canvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) =
    currentComposer.recordNode("Canvas", { set(modifier) { this.modifier = it }; callback("onDraw", onDraw) })
