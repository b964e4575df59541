// Stand-in for Material 3's badges (androidx.compose.material3): one recorded node each, the badged content composed
// before its badge.
package androidx.compose.material3

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.recordNode

@Composable
fun BadgedBox(badge: @Composable BoxScope.() -> Unit, modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) =
    currentComposer.recordNode("BadgedBox", { set(modifier) { this.modifier = it } }) {
        BoxScopeInstance.content()
        BoxScopeInstance.badge()
    }

/**
 * containerColor is ignored here; Compose fills the badge with it, the error colour by default.
 */
@Composable
fun Badge(modifier: Modifier = Modifier, containerColor: Color = Color.Unspecified, content: (@Composable RowScope.() -> Unit)? = null) =
    currentComposer.recordNode("Badge", { set(modifier) { this.modifier = it } }) { content?.invoke(RowScopeInstance) }
