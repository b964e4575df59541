// Stand-in for Material 3's pull to refresh (androidx.compose.material3.pulltorefresh): one recorded
// PullToRefreshBox node holding its content, with isRefreshing as a flag and onRefresh as a callback (a pull).
package androidx.compose.material3.pulltorefresh

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.callback
import androidx.compose.ui.node.flag
import androidx.compose.ui.node.recordNode

/**
 * Holds nothing; Material 3's PullToRefreshState tracks the pull distance and animates the
 * indicator.
 */
class PullToRefreshState

@Composable
fun rememberPullToRefreshState(): PullToRefreshState = remember { PullToRefreshState() }

@Composable
fun PullToRefreshBox(isRefreshing: Boolean, onRefresh: () -> Unit, modifier: Modifier = Modifier,
                     state: PullToRefreshState = rememberPullToRefreshState(), content: @Composable BoxScope.() -> Unit) =
    currentComposer.recordNode("PullToRefreshBox", {
        set(modifier) { this.modifier = it }
        flag("isRefreshing", isRefreshing)
        callback("onRefresh", onRefresh)
    }) { BoxScopeInstance.content() }
