/*
 * Draws a server-described tab row with Compose from a node's props and its children of type
 * "tab". The selection is kept in local state keyed by the node id, so a tap shows at once. A
 * second value records the index this row last reported or adopted, so a new server value replaces
 * the selection only when it differs from that record. A tap updates both values and, when an
 * event id is set, reports the node id and tapped index through the bridge.
 */
package com.meltetro.plugins.native_ui.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.meltetro.mobile.ui.nativerender.NativeElementBridge
import com.meltetro.plugins.native_ui.NativeUITheme.INSTANCE as NativeUITheme
import icons.NativeIcon
import app.render.NativeUINode
import app.render.cacheReady
import app.render.clearFocusAction

object TabRowRenderer {

    @Composable
    fun Render(node: NativeUINode, modifier: Modifier) {
        val props = node.props
        // The server's selected index. It may be out of range, so it is clamped wherever it is
        // used.
        val initialIndex = props.int("value", 0)
        // An id of 0 means no change event is sent.
        val onChangeAction = props.event("on_change")
        val a11yLabel = props.string("a11y_label", "")

        val nativeTokens = if (isSystemInDarkTheme()) NativeUITheme.dark else NativeUITheme.light
        val tabChildren = node.children.filter { it.type == "tab" }

        // Without this return, an empty tab list would make coerceIn(0, size - 1) get the range
        // 0..-1, which throws.
        if (tabChildren.isEmpty()) return

        // Concrete state for immediate UI response
        val selectedTabIndexState = remember(node.id) { mutableStateOf(initialIndex) }
        // The index last reported by a tap or adopted from the server. It keeps the row from
        // snapping back when the server echoes an older value.
        val lastSentValue = remember(node.id) { mutableStateOf(initialIndex) }

        // Server-driven sync logic: adopt the server value when it differs from the last value sent
        LaunchedEffect(initialIndex) {
            // Example: the server sends 2 and the user taps 1. If the server then sends 1, nothing
            // changes; if it sends 3, the selection becomes 3.
            if (initialIndex != lastSentValue.value) {
                selectedTabIndexState.value = initialIndex
                lastSentValue.value = initialIndex
            }
        }

        // Accessibility label
        var a11yModifier = modifier
        if (a11yLabel.isNotEmpty()) {
            a11yModifier = a11yModifier.semantics { contentDescription = a11yLabel }
        }

        Column(modifier = a11yModifier) {
            // The index is clamped here and again below; with 3 tabs, a stored 5 becomes 2.
            TabRow(
                selectedTabIndex = selectedTabIndexState.value.coerceIn(0, tabChildren.size - 1),
                containerColor = nativeTokens.surface,
                contentColor = nativeTokens.primary
            ) {
                tabChildren.forEachIndexed { index, tab ->
                    val tabLabel = tab.props.string("label", "")
                    val tabIcon = tab.props.string("icon", "")
                    // Falls back to the visible label when no accessibility label is given
                    val tabA11y = tab.props.string("a11y_label", "").ifEmpty { tabLabel }
                    // Uses the same clamped index as TabRow, so exactly one tab is marked
                    // selected.
                    val isSelected = index == selectedTabIndexState.value.coerceIn(0, tabChildren.size - 1)

                    var tabModifier: Modifier = Modifier
                    if (tabA11y.isNotEmpty()) {
                        tabModifier = tabModifier.semantics { contentDescription = tabA11y }
                    }

                    Tab(
                        selected = isSelected,
                        onClick = {
                            if (!cacheReady) {
                                // Focus is cleared only while cacheReady is false.
                                clearFocusAction?.invoke()
                            }

                            selectedTabIndexState.value = index
                            lastSentValue.value = index

                            if (onChangeAction != 0) {
                                // The bridge receives the event id, the row's node id and the
                                // tapped position among tab children.
                                NativeElementBridge.sendTabChangeEvent(onChangeAction, node.id, index)
                            }
                        },
                        modifier = tabModifier,
                        text = if (tabLabel.isNotEmpty()) {
                            {
                                Text(
                                    text = tabLabel,
                                    fontFamily = nuiDefaultFontFamily()
                                )
                            }
                        } else null,
                        icon = if (tabIcon.isNotEmpty()) {
                            {
                                // The icon has no description of its own; the tab's semantics
                                // carry the label.
                                NativeIcon(tabIcon, null, size = 24)
                            }
                        } else null,
                        selectedContentColor = nativeTokens.primary,
                        unselectedContentColor = nativeTokens.onSurfaceVariant
                    )
                }
            }
        }
    }
}
