/*
 * Three renderer objects map node types onto one shared TextInput composable, which differs only
 * in the field it draws at the end. TextInput builds a TextInputProps per node id and refreshes
 * its settings from the props on every composition. It wires the field's value changes, done
 * action and focus loss to that object and to a SelectionReporter. Text edits go through
 * TextInputCallback kinds 0 and 1; selection changes go to the reporter.
 */
package com.meltetro.plugins.native_ui.ui

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import app.render.NativeUINode
import icons.NativeIcon

/** Renders a `text_input` node as a Material 3 outlined text field. */
object OutlinedTextInputRenderer {
    @Composable
    fun Render(node: NativeUINode, modifier: Modifier) = TextInput(node, modifier, TextInputLook.OUTLINED)
}

/** Renders a `filled_text_input` node as a Material 3 filled text field. */
object FilledTextInputRenderer {
    @Composable
    fun Render(node: NativeUINode, modifier: Modifier) = TextInput(node, modifier, TextInputLook.FILLED)
}

/** Renders a `bare_text_input` node as a text field without decoration (no label, border or supporting text). */
object BareTextInputRenderer {
    @Composable
    fun Render(node: NativeUINode, modifier: Modifier) = TextInput(node, modifier, TextInputLook.BARE)
}

internal enum class TextInputLook { OUTLINED, FILLED, BARE }

/**
 * The text input of all three looks.
 *
 * Props: `value`, `label`, `placeholder`, `disabled`, `is_error`, `supporting`, `multiline`, and those read by
 * [TextInputProps]. The text is local state, reset when the node id changes; a new `value` from the PHP side is
 * adopted only when it differs from the text last sent, so the echo of the user's own typing leaves the field alone.
 * Typing goes through [TextInputCallback] (kind 0 updates, kind 1 submits); losing focus sends pending text. A
 * `secure` outlined or filled input has a trailing toggle that shows and hides its text.
 */
@Composable
internal fun TextInput(node: NativeUINode, modifier: Modifier, look: TextInputLook) {
    val p = node.props
    val value = p.getString("value", "")
    val label = p.getString("label", "")
    val placeholder = p.getString("placeholder", "")
    val disabled = p.getBoolean("disabled", false)
    val isError = p.getBoolean("is_error", false)
    val supporting = p.getString("supporting", "")
    val singleLine = !p.getBoolean("multiline", false)

    val scope = rememberCoroutineScope()
    // Keyed on the node id only, so changing props keep the same state object and pending job,
    // while a new id starts fresh.
    val input = remember(node.id) { TextInputProps(node.id, scope) }
    // Runs during composition, before any callback below can fire, so the sync mode and callback
    // ids follow the props of the latest composition.
    input.configure(p)
    // The reporter and both callbacks are keyed on input, so they are rebuilt exactly when a new
    // node id creates a new input.
    val reporter = remember(input) { SelectionReporter(scope, input, node.id) }
    val onUpdate = remember(input) { TextInputCallback(input, 0) }
    val onSubmit = remember(input) { TextInputCallback(input, 1) }

    // Runs after composition whenever the prop changes; adopt skips the echo of text this field
    // sent itself.
    LaunchedEffect(value) { input.adopt(value) }
    // On the first composition lastSentValue is still null, so the prop is adopted right away
    // instead of waiting for the effect.
    if (input.lastSentValue == null) input.adopt(value)

    // Selection-only changes also arrive here; only a changed text reaches onUpdate, while the
    // reporter sees every value.
    val onValueChange: (TextFieldValue) -> Unit = { newValue ->
        val textChanged = newValue.text != input.value.text
        input.value = newValue
        if (textChanged) onUpdate.invoke(newValue.text)
        reporter.onValueChanged(newValue)
    }
    // On done, the text is sent first, then the reporter flushes the selection against the same
    // value.
    val keyboardActions = KeyboardActions(onDone = {
        onSubmit.invoke(input.value.text)
        reporter.flush(input.value)
    })
    val fieldModifier = modifier.onFocusChanged { state ->
        if (!state.isFocused) {
            input.flush()
            reporter.flush(input.value)
        }
    }
    // Reset to hidden whenever the node id changes.
    val revealed = remember(node.id) { mutableStateOf(false) }
    // This also applies to the bare look, which has no toggle, so a secure bare input always stays
    // masked.
    val transformation = if (input.secure && !revealed.value) PasswordVisualTransformation() else VisualTransformation.None
    val revealToggle: (@Composable () -> Unit)? = if (input.secure) {
        {
            IconButton(onClick = { revealed.value = !revealed.value }) {
                NativeIcon(if (revealed.value) "visibility_off" else "visibility",
                    if (revealed.value) "Hide password" else "Show password")
            }
        }
    } else null
    val labelSlot: (@Composable () -> Unit)? = if (label.isNotEmpty()) { { Text(label) } } else null
    val placeholderSlot: (@Composable () -> Unit)? =
        if (placeholder.isNotEmpty()) { { Text(placeholder) } } else null

    when (look) {
        TextInputLook.OUTLINED -> OutlinedTextField(
            value = input.value, onValueChange = onValueChange, modifier = fieldModifier, enabled = !disabled,
            label = labelSlot, placeholder = placeholderSlot, supportingText = supportingSlot(supporting),
            isError = isError, visualTransformation = transformation, keyboardActions = keyboardActions,
            singleLine = singleLine, trailingIcon = revealToggle,
        )
        TextInputLook.FILLED -> TextField(
            value = input.value, onValueChange = onValueChange, modifier = fieldModifier, enabled = !disabled,
            label = labelSlot, placeholder = placeholderSlot, supportingText = supportingSlot(supporting),
            isError = isError, visualTransformation = transformation, keyboardActions = keyboardActions,
            singleLine = singleLine, trailingIcon = revealToggle,
        )
        // The bare field gets no label, placeholder, supporting text, error state or toggle, so
        // those props have no effect on it.
        TextInputLook.BARE -> BasicTextField(
            value = input.value, onValueChange = onValueChange, modifier = fieldModifier, enabled = !disabled,
            visualTransformation = transformation, keyboardActions = keyboardActions, singleLine = singleLine,
        )
    }
}
