package com.meltetro.plugins.native_ui.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.meltetro.mobile.ui.nativerender.NativeElementBridge
import com.meltetro.plugins.native_ui.NativeUITheme.INSTANCE as NativeUITheme
import com.meltetro.plugins.native_ui.NativeUITokens

import app.render.cacheReady
import app.render.clearFocusAction
import app.render.NativeUINode

/**
 * Renders a `toggle` node — a Material 3 Switch with an optional label.
 *
 * Props:
 *   - `value` (default false): initial on-state
 *   - `label` (default ""): text shown to the left of the switch
 *   - `on_change`: callback id of the change event (0 sends nothing)
 *   - `disabled` (default false)
 *   - `a11y_label`, `a11y_hint` (default "")
 *
 * Internal state initialises from the `value` prop. A new `value` is adopted
 * only when it differs from the last value the user sent, so the server's echo
 * of a user flip leaves the state alone.
 */
internal object ToggleRenderer {

    @Composable
    fun Render(node: NativeUINode, modifier: Modifier) {
        val props = node.props
        val text = props.getString("label", "")
        val initial = props.getBoolean("value", false)
        val onChangePressId = props.getInt("on_change")
        val disabled = props.getBoolean("disabled", false)
        val a11yLabel = props.getString("a11y_label", "")
        val a11yHint = props.getString("a11y_hint", "")
        val scheme: NativeUITokens = if (isSystemInDarkTheme()) NativeUITheme.dark else NativeUITheme.light

        // Local state, reset from `initial` when the node id changes.
        var checked by remember(node.id) { mutableStateOf(initial) }
        // Last value the user sent to the server. A server value equal to it
        // is an echo of the user's own change and is ignored.
        var lastSentValue by remember(node.id) { mutableStateOf(initial) }

        // Runs whenever the `value` prop changes. For example, the user flips false to true, so
        // lastSentValue is true. The server then echoes value=true, which matches and is ignored.
        // A later server value of false differs, so it is adopted.
        LaunchedEffect(initial) {
            if (initial != lastSentValue) {
                checked = initial
                lastSentValue = initial
            }
        }

        val switchColors = SwitchDefaults.colors(
            checkedThumbColor = scheme.onPrimary,
            checkedTrackColor = scheme.primary,
            checkedBorderColor = scheme.primary,
            uncheckedThumbColor = scheme.outline,
            uncheckedTrackColor = scheme.surfaceVariant,
            uncheckedBorderColor = scheme.outline,
        )

        // Shared by the standalone Switch and the labelled Row. The user interaction is reported
        // only while the tracker has not yet been notified. State is updated before sending, so
        // the echoed value matches lastSentValue.
        val onCheckedChange: (Boolean) -> Unit = { newValue ->
            if (!cacheReady) {
                clearFocusAction?.invoke()
            }
            checked = newValue
            lastSentValue = newValue
            if (onChangePressId != 0) {
                // With an on_change id of 0 the switch still flips locally, but no event is sent.
                NativeElementBridge.sendToggleChangeEvent(onChangePressId, node.id, newValue)
            }
        }

        val a11yModifier = modifier.nuiA11y(a11yLabel, a11yHint)

        // When no visible label is provided the Switch is standalone — no Row,
        // no label, no click-passthrough needed.
        if (text.isEmpty()) {
            Switch(
                checked = checked,
                onCheckedChange = onCheckedChange,
                modifier = a11yModifier,
                enabled = !disabled,
                colors = switchColors,
            )
        } else {
            // The a11y and toggle modifiers go on the Row so the whole row is
            // clickable; the Switch itself has no change handler.
            Row(
                modifier = a11yModifier.toggleable(
                    value = checked,
                    enabled = !disabled,
                    role = Role.Switch,
                    onValueChange = onCheckedChange,
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) lets the label take the remaining width, which pushes the Switch to
                // the trailing edge.
                Text(
                    text = text,
                    fontFamily = nuiDefaultFontFamily(),
                    modifier = Modifier.weight(1f),
                    color = scheme.onSurface,
                )

                Spacer(Modifier.width(8.dp))

                // A null handler leaves the Row's toggleable as the only click target, so a tap
                // fires onCheckedChange once.
                Switch(
                    checked = checked,
                    onCheckedChange = null,
                    enabled = !disabled,
                    colors = switchColors,
                )
            }
        }
    }
}
