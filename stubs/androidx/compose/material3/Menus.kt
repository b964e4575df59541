// Stand-in for Material 3's DropdownMenu and colour scheme (androidx.compose.material3): the menu is one recorded node
// with its expanded flag and onDismissRequest whose items are composed while it is expanded; ColorScheme holds the
// baseline light colours the callers read.
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.callback
import androidx.compose.ui.node.flag
import androidx.compose.ui.node.recordNode
import androidx.compose.ui.unit.Dp

@Composable
fun DropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier, shape: Shape, containerColor: Color,
                 tonalElevation: Dp, shadowElevation: Dp, content: @Composable ColumnScope.() -> Unit) =
    currentComposer.recordNode("DropdownMenu", {
        set(modifier) { this.modifier = it }
        flag("expanded", expanded)
        flag("shape", shape)
        callback("onDismissRequest", onDismissRequest)
    }) { if (expanded) ColumnScopeInstance.content() }

