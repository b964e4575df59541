/*
 * Shows the sheet while a local open flag, seeded from visible, is true. A dismissal clears the
 * flag and reports it. detents only decide whether the half-open state is skipped, and
 * confirmSheetValue vetoes hiding when dismissible is false.
 */
package com.meltetro.plugins.native_ui.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.render.NativeUINode
import app.render.RenderNode
import com.meltetro.mobile.ui.nativerender.NativeElementBridge

/**
 * Renders a `bottom_sheet` node as a modal bottom sheet holding its children while `visible` (default true).
 * `detents` ("medium,large" by default; also "small", "full" or fractions of the screen) decide whether the sheet
 * may rest half open. Unless `dismissible` is false, swiping it down or tapping the scrim closes it and sends a
 * press for `on_dismiss`.
 */
object BottomSheetRenderer {

    /**
     * The opt-in is needed because ModalBottomSheet and its state holder are experimental in
     * Material 3.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Render(node: NativeUINode, modifier: Modifier) {
        val props = node.props
        val visible = props.getBoolean("visible", true)
        val detents = props.getString("detents", "medium,large")
        val dismissible = props.getBoolean("dismissible", true)
        val onDismiss = props.getCallbackId("on_dismiss")
        // Keyed on visible, so a sheet dismissed locally stays closed while the server keeps
        // sending visible true. It reopens only after visible changes, for example to false and
        // then back to true.
        val open = remember(node.id, visible) { mutableStateOf(visible) }
        // Returning early drops the sheet and its remembered state from composition, so a reopened
        // sheet starts over.
        if (!open.value) return

        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = !BottomSheetRendererKt.hasPartialDetent(detents),
            confirmValueChange = { confirmSheetValue(dismissible, it) },
        )
        // onDismissRequest clears open before reporting, so the sheet leaves composition on the
        // next recomposition. The press goes out with x and y at 0.0. A callback id of 0 sends
        // nothing.
        ModalBottomSheet(
            onDismissRequest = {
                open.value = false
                if (onDismiss != 0) NativeElementBridge.sendPressEvent(onDismiss, node.id)
            },
            modifier = modifier,
            sheetState = sheetState,
        ) {
            node.children.forEach { RenderNode(it) }
        }
    }

    /** A sheet that is not dismissible refuses to be hidden. */
    @JvmStatic
    fun confirmSheetValue(dismissible: Boolean, value: SheetValue): Boolean = dismissible || value != SheetValue.Hidden
}
