/*
 * Draws a read-only dropdown select whose shown value comes from the node's props and whose picks
 * are reported through NativeElementBridge. Render reads the props on each recomposition and keeps
 * the shown value and the last value it reported as state tied to the node id. A LaunchedEffect
 * keyed on the incoming value reconciles the two. Picking an option updates both values before the
 * event is sent, so an echo of that same value from the props changes nothing. All colours come
 * from the light or dark token set, chosen by the system theme.
 */
package com.meltetro.plugins.native_ui.ui

import app.render.clearFocusAction
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.meltetro.mobile.ui.nativerender.NativeElementBridge
import com.meltetro.plugins.native_ui.NativeUITheme.INSTANCE as NativeUITheme
import com.meltetro.plugins.native_ui.NativeUITokens
import app.render.NativeUINode
import app.render.cacheReady

/**
 * Renders `select` (Material 3 ExposedDropdownMenuBox) from a [NativeUINode].
 */
object SelectRenderer {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Render(node: NativeUINode, modifier: Modifier) {
        val p = node.props
        val value = p.getString("value", "")
        val label = p.getString("label", "")
        val placeholder = p.getString("placeholder", "")
        // When the list is empty, the menu still opens but shows no items.
        val options: List<String> = p.getStringList("options")
        // A value of 0 means no handler, and a pick then only changes local state.
        val onChangeCb = p.getInt("on_change")
        val disabled = p.getBoolean("disabled", false)
        val a11yLabel = p.getString("a11y_label", "")
        val a11yHint = p.getString("a11y_hint", "")
        val isError = p.getBoolean("is_error", false)
        val supporting = p.getString("supporting", "")
        val tokens: NativeUITokens = if (isSystemInDarkTheme()) NativeUITheme.dark else NativeUITheme.light

        // Unlike the next two states, this one has no node.id key, so the open flag is kept when a
        // different node id renders at this position.
        var expanded by remember { mutableStateOf(false) }
        // Keyed on node.id so that a different node starts from its own value instead of the
        // previous node's selection.
        var selectedValue by remember(node.id) { mutableStateOf(value) }
        var lastSentValue by remember(node.id) { mutableStateOf(value) }

        // Adopt a new server value only when it differs from what was last sent
        LaunchedEffect(value) {
            // The effect runs only when the value prop changes. For example, after the user picks
            // "B", lastSentValue is "B". A props value of "B" is then ignored, while a props value
            // of "C" sets both states to "C".
            if (value != lastSentValue) {
                selectedValue = value
                lastSentValue = value
            }
        }

        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = {
                if (!disabled) {
                    // Clears focus through the shared scope before opening, and skips this when
                    // cacheReady reports focus as already cleared.
                    if (!cacheReady) {
                        // The safe call makes this a no-op when no action is set.
                        clearFocusAction?.invoke()
                    }
                    // The flag is only set inside the disabled check, so a disabled select never
                    // opens.
                    expanded = it
                }
            },
            modifier = modifier.nuiA11y(a11yLabel, a11yHint),
        ) {
            // With readOnly and an empty onValueChange, typing cannot alter the text, so it
            // changes only through menu clicks or the effect above.
            TextField(
                value = selectedValue,
                onValueChange = {},
                readOnly = true,
                enabled = !disabled,
                textStyle = TextStyle(color = tokens.onSurface),
                label = if (label.isNotEmpty()) {
                    { Text(label, fontFamily = nuiDefaultFontFamily()) }
                } else {
                    // A null slot leaves the label out entirely instead of drawing empty text.
                    null
                },
                placeholder = if (placeholder.isNotEmpty()) {
                    { Text(placeholder, fontFamily = nuiDefaultFontFamily()) }
                } else {
                    null
                },
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
                supportingText = supportingSlot(supporting),
                isError = isError,
                colors = TextFieldDefaults.colors(
                    errorIndicatorColor = tokens.destructive,
                    errorLabelColor = tokens.destructive,
                    errorSupportingTextColor = tokens.destructive,
                    errorTrailingIconColor = tokens.destructive,
                    focusedTextColor = tokens.onSurface,
                    unfocusedTextColor = tokens.onSurface,
                    focusedIndicatorColor = tokens.primary,
                    unfocusedIndicatorColor = tokens.outline,
                    disabledIndicatorColor = tokens.outline.copy(alpha = 0.5f),
                    focusedLabelColor = tokens.primary,
                    unfocusedLabelColor = tokens.onSurfaceVariant,
                    focusedTrailingIconColor = tokens.onSurfaceVariant,
                    unfocusedTrailingIconColor = tokens.onSurfaceVariant,
                    focusedPlaceholderColor = tokens.onSurfaceVariant,
                    unfocusedPlaceholderColor = tokens.onSurfaceVariant,
                ),
                modifier = Modifier.menuAnchor(),
            )
            // The menu is positioned against the TextField that carries menuAnchor.
            ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
            ) {
                for (option in options) {
                    // Each string gets its own item, so duplicate strings show as separate rows
                    // that send the same value.
                    DropdownMenuItem(
                        text = { Text(option, color = tokens.onSurface, fontFamily = nuiDefaultFontFamily()) },
                        onClick = {
                            selectedValue = option
                            lastSentValue = option
                            expanded = false
                            if (onChangeCb != 0) {
                                // The event carries the callback id, this node's id and the chosen
                                // option string.
                                NativeElementBridge.sendSelectChangeEvent(onChangeCb, node.id, option)
                            }
                        },
                    )
                }
            }
        }
    }
}
