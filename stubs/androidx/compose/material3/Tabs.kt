// Stand-in for Material 3's TabRow and Tab (androidx.compose.material3): the row records its selected index and
// composes its tabs as children; a Tab records whether it is selected, the content colour that state shows and its
// onClick, with its icon and text slots as children.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.callback
import androidx.compose.ui.node.flag
import androidx.compose.ui.node.recordNode

/**
 * contentColor is ignored and no indicator or divider is composed, unlike Material 3's TabRow,
 * which draws both under its tabs.
 */
@Composable
fun TabRow(selectedTabIndex: Int, modifier: Modifier = Modifier, containerColor: Color = Color.Unspecified,
           contentColor: Color = Color.Unspecified, tabs: @Composable () -> Unit) =
    currentComposer.recordNode("TabRow", {
        set(modifier) { this.modifier = it }
        flag("selectedTabIndex", selectedTabIndex)
        flag("color", containerColor.takeIf { it != Color.Unspecified })
    }) { tabs() }

@Composable
fun Tab(selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
        text: (@Composable () -> Unit)? = null, icon: (@Composable () -> Unit)? = null,
        selectedContentColor: Color = Color.Unspecified, unselectedContentColor: Color = Color.Unspecified) =
    currentComposer.recordNode("Tab", {
        set(modifier) { this.modifier = it }
        flag("selected", selected)
        flag("color", (if (selected) selectedContentColor else unselectedContentColor).takeIf { it != Color.Unspecified })
        callback("onClick", onClick.takeIf { enabled })
    }) {
        icon?.invoke()
        text?.invoke()
    }
