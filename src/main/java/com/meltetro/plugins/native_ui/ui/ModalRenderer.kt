/*
 * Shows a modal node's children in a Compose dialog on a rounded, padded surface. A local open
 * flag lets a dismissal hide the dialog at once, without waiting for new props. The flag is seeded
 * from `visible`, and the dismiss callback both clears it and forwards the press to the bridge.
 */
package com.meltetro.plugins.native_ui.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.render.NativeUINode
import app.render.RenderNode
import com.meltetro.mobile.ui.nativerender.NativeElementBridge

/**
 * Renders a `modal` node as a dialog holding its children while `visible` (default true). A back press or a tap
 * outside closes it and sends a press for `on_dismiss`; the PHP side shows it again by sending it visible anew.
 */
object ModalRenderer {

    @Composable
    fun Render(node: NativeUINode, modifier: Modifier) {
        val props = node.props
        val visible = props.getBoolean("visible", true)
        val onDismiss = props.getCallbackId("on_dismiss")
        // Keyed on the node id and `visible`, so a change of either rebuilds the flag from the
        // prop; a dismiss clears only this local copy.
        val open = remember(node.id, visible) { mutableStateOf(visible) }
        if (!open.value) return

        // A callback id of 0 means no `on_dismiss` was given, so then only the local flag closes
        // the dialog.
        Dialog(onDismissRequest = {
            open.value = false
            if (onDismiss != 0) NativeElementBridge.sendPressEvent(onDismiss, node.id)
        }) {
            Column(
                modifier = modifier
                    .clip(RoundedCornerShape(28.dp))
                    .background(MaterialTheme.colorScheme.surfaceContainerHigh)
                    .padding(24.dp),
            ) {
                node.children.forEach { RenderNode(it) }
            }
        }
    }
}
