package com.meltetro.plugins.native_ui.ui

import androidx.compose.foundation.clickable
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import app.render.NativeUINode
import com.meltetro.mobile.ui.nativerender.NativeElementBridge
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * Renders a `date_picker` node: a read-only field showing the date (`yyyy-MM-dd`) that opens a Material 3 date picker
 * dialog when tapped; confirming sends the picked date.
 *
 * Props: `value` (`yyyy-MM-dd`, empty for none; an unreadable date counts as none), `label`, `placeholder`,
 * `confirm_label` (default "OK"), `dismiss_label` (default "Cancel"), `on_change` (0 sends nothing), `disabled`.
 * A new `value` is adopted only when it differs from the date last sent.
 */
object DatePickerRenderer {

    @Composable
    fun Render(node: NativeUINode, modifier: Modifier) {
        val props = node.props
        val value = props.getString("value", "")
        val label = props.getString("label", "")
        val placeholder = props.getString("placeholder", "")
        val confirmLabel = props.getString("confirm_label", "OK")
        val dismissLabel = props.getString("dismiss_label", "Cancel")
        val onChangeCb = props.getInt("on_change")
        val disabled = props.getBoolean("disabled", false)

        var date by remember(node.id) { mutableStateOf(parseDate(value)) }
        var lastSentValue by remember(node.id) { mutableStateOf(value) }
        var open by remember(node.id) { mutableStateOf(false) }

        LaunchedEffect(value) {
            if (value != lastSentValue) {
                date = parseDate(value)
                lastSentValue = value
            }
        }

        OutlinedTextField(
            value = TextFieldValue(date?.toString() ?: ""),
            onValueChange = {},
            readOnly = true,
            enabled = !disabled,
            label = if (label.isNotEmpty()) { { Text(label) } } else null,
            placeholder = if (placeholder.isNotEmpty()) { { Text(placeholder) } } else null,
            modifier = modifier.clickable(enabled = !disabled) { open = true },
        )

        if (open) {
            val state = rememberDatePickerState(
                initialSelectedDateMillis = date?.atStartOfDay(ZoneOffset.UTC)?.toInstant()?.toEpochMilli(),
            )
            DatePickerDialog(
                onDismissRequest = { open = false },
                confirmButton = {
                    Text(confirmLabel, modifier = Modifier.clickable {
                        open = false
                        // The picker's selection is UTC midnight of the picked day.
                        val picked = state.selectedDateMillis?.let {
                            Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate()
                        }
                        if (picked != null && picked != date) {
                            date = picked
                            lastSentValue = picked.toString()
                            if (onChangeCb != 0) {
                                NativeElementBridge.sendSelectChangeEvent(onChangeCb, node.id, picked.toString())
                            }
                        }
                    })
                },
                dismissButton = { Text(dismissLabel, modifier = Modifier.clickable { open = false }) },
            ) {
                DatePicker(state = state)
            }
        }
    }

    private fun parseDate(value: String): LocalDate? = try {
        if (value.isEmpty()) null else LocalDate.parse(value)
    } catch (_: Exception) {
        null
    }
}
