package com.meltetro.plugins.native_ui.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.meltetro.mobile.ui.nativerender.NativeElementBridge
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.render.NativeUINode
import app.render.RenderNode

/**
 * Renders a node's children in a `LazyColumn` wrapped in `PullToRefreshBox`,
 * so the pull-to-refresh gesture sends a press event for the node's
 * `on_refresh` callback.
 *
 * When the `on_refresh` callback id is 0, pulling does nothing.
 */
object RefreshableRenderer {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Render(node: NativeUINode, modifier: Modifier) {
        // A missing "on_refresh" prop reads as 0, so pulling on such a node is ignored.
        val refreshCallbackId = node.props.getInt("on_refresh", 0)
        val nodeId = node.id
        val isRefreshing = remember { mutableStateOf(false) }
        // This scope is cancelled when Render leaves composition, which also cancels any pending
        // dismiss.
        val scope = rememberCoroutineScope()

        PullToRefreshBox(
            isRefreshing = isRefreshing.value,
            onRefresh = {
                if (refreshCallbackId != 0) {
                    isRefreshing.value = true
                    NativeElementBridge.sendPressEvent(refreshCallbackId, nodeId)
                    // Dismiss the indicator after a fixed delay.
                    scope.launch {
                        // The indicator clears 800 ms after the pull, whatever happens to the
                        // press event.
                        delay(800)
                        isRefreshing.value = false
                    }
                }
            },
            modifier = modifier.fillMaxSize(),
        ) {
            // Children render lazily, keyed by node id.
            LazyColumn {
                // Keys must be unique among the children, since LazyColumn rejects duplicate keys;
                // they keep each child's state when the list is reordered.
                items(
                    node.children,
                    key = { it.id },
                ) { child ->
                    RenderNode(child)
                }
            }
        }
    }
}
