/*
 * Shows a date or time value in a read-only field and lets the user replace it through Material 3
 * dialogs. Render remembers four things per node: the text shown, the last value sent, and the day
 * and minutes the dialogs open at. The effect on the value prop refreshes all four when the server
 * sends something new. A tap opens the date dialog, or the time dialog in time mode; in datetime
 * mode, confirming the date opens the time dialog and only that dialog's confirm sends. Every send
 * ends in onDateSelected, which drops a value equal to the one shown.
 */
package com.meltetro.plugins.native_ui.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.window.Dialog
import app.render.NativeUINode
import com.meltetro.mobile.ui.nativerender.NativeElementBridge
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor
import java.time.temporal.TemporalQueries

/**
 * Renders a `date_picker` node: a read-only field showing the value that opens Material 3's pickers when tapped;
 * confirming sends what was picked in the node's format.
 *
 * Props: `mode` (`date`, the default; `time`; `datetime`: the date dialog, then the time dialog), `value` (in
 * `format`, empty for none; an unreadable value counts as none), `format` (a DateTimeFormatter pattern; by mode
 * `yyyy-MM-dd`, `HH:mm` or `yyyy-MM-dd'T'HH:mm`), `timezone` (a zone id for the format's zone or offset, the
 * device's by default), `min` and `max` (`yyyy-MM-dd`: the first and last day that can be picked), `label` (also the
 * dialogs' title), `placeholder`, `confirm_label` (default "OK"), `dismiss_label` (default "Cancel"), `on_change`
 * (0 sends nothing), `disabled`. A value equal to the one shown is not sent; a new `value` is adopted only when it
 * differs from the value last sent.
 */
object DatePickerRenderer {

    /**
     * Date mode, like any unknown mode, has no entry here and gets yyyy-MM-dd from the fallback in
     * Render.
     */
    private val DEFAULT_FORMATS = mapOf("time" to "HH:mm", "datetime" to "yyyy-MM-dd'T'HH:mm")

    @Composable
    fun Render(node: NativeUINode, modifier: Modifier) {
        val props = node.props
        val mode = props.getString("mode", "date")
        val format = props.getString("format", DEFAULT_FORMATS[mode] ?: "yyyy-MM-dd")
        // An empty or unknown zone id falls back to the device's zone.
        val zone = zoneOf(props.getString("timezone", ""))
        val value = props.getString("value", "")
        val label = props.getString("label", "")
        val placeholder = props.getString("placeholder", "")
        val confirmLabel = props.getString("confirm_label", "OK")
        val dismissLabel = props.getString("dismiss_label", "Cancel")
        val onChangeCb = props.getInt("on_change")
        val disabled = props.getBoolean("disabled", false)
        // A min or max that is not a plain yyyy-MM-dd string leaves that side unbounded.
        val min = parseDate(props.getString("min", ""))
        val max = parseDate(props.getString("max", ""))

        // This is null for an empty value, an unreadable value or a bad pattern. In those cases
        // the field still shows the raw text, but the dialogs open with nothing chosen.
        val parsed = parse(value, format)

        val text = remember(node.id) { mutableStateOf(value) }
        val lastSentValue = remember(node.id) { mutableStateOf(value) }
        // The day and the time of day (minutes after midnight) of the value shown; the dialogs open at them.
        val date = remember(node.id) { mutableStateOf(parsed?.query(TemporalQueries.localDate())) }
        // This is null when the format has no time fields, as in date mode. For example, 09:30
        // read with HH:mm gives 9*60+30 = 570.
        val minutes = remember(node.id) { mutableStateOf(minutesOf(parsed)) }
        // showingDate is only read and set here, so a delegated var is enough. showingTime stays a
        // MutableState because the time dialog and onTimeSelected close it themselves.
        var showingDate by remember(node.id) { mutableStateOf(false) }
        val showingTime = remember(node.id) { mutableStateOf(false) }

        // parsed was computed from this same value in this composition, so date and minutes stay
        // in step with the adopted text.
        LaunchedEffect(value) {
            if (value != lastSentValue.value) {
                text.value = value
                lastSentValue.value = value
                date.value = parsed?.query(TemporalQueries.localDate())
                minutes.value = minutesOf(parsed)
            }
        }
        // Every confirm path goes through this closure, so the equal-value check and the
        // lastSentValue update apply in all modes.
        val send: (String) -> Unit = { onDateSelected(onChangeCb, node, text, lastSentValue, it) }

        OutlinedTextField(
            value = TextFieldValue(text.value),
            onValueChange = {},
            readOnly = true,
            enabled = !disabled,
            label = if (label.isNotEmpty()) { { Text(label) } } else null,
            placeholder = if (placeholder.isNotEmpty()) { { Text(placeholder) } } else null,
            modifier = modifier.clickable(enabled = !disabled) {
                // Time mode skips the date dialog; date and datetime modes both start with it.
                if (mode == "time") showingTime.value = true else showingDate = true
            },
        )

        if (showingDate) {
            // Dismissing only closes the dialog; it neither changes the stored day nor sends
            // anything.
            DateDialog(date.value, min, max, label, confirmLabel, dismissLabel, { showingDate = false }) { day ->
                showingDate = false
                // The day is stored even in datetime mode, where nothing is sent yet. The time
                // dialog's confirm reads it, and if that dialog is dismissed, the next opening
                // starts from this day.
                date.value = day
                if (mode == "datetime") {
                    showingTime.value = true
                } else {
                    // The day is taken at midnight in the chosen zone, so a format with a zone or
                    // offset field prints that zone's value, while a date-only pattern prints just
                    // the day.
                    send(ZonedDateTime.of(day, LocalTime.MIDNIGHT, zone).format(DateTimeFormatter.ofPattern(format)))
                }
            }
        }
        if (showingTime.value) {
            TimeDialog(minutes.value, label, confirmLabel, dismissLabel, showingTime,
                BranchingLambda(format, zone, send, showingTime, date, minutes, 0))
        }
    }

    /** A day from [initial], between [min] and [max] when they are set; [onConfirm] gets the day picked. */
    @Composable
    private fun DateDialog(initial: LocalDate?, min: LocalDate?, max: LocalDate?, title: String, confirmLabel: String,
                   dismissLabel: String, onDismiss: () -> Unit, onConfirm: (LocalDate) -> Unit) {
        // The Material picker works in UTC milliseconds, so the day is converted at UTC midnight
        // rather than in the device zone, where the millis could fall on the neighbouring day.
        val state = rememberDatePickerState(
            initialSelectedDateMillis = initial?.atStartOfDay(ZoneOffset.UTC)?.toInstant()?.toEpochMilli(),
            selectableDates = object : SelectableDates {
                override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                    // Both bounds are inclusive, so min and max themselves can be picked. A null
                    // bound allows every day on that side.
                    val day = Instant.ofEpochMilli(utcTimeMillis).atZone(ZoneOffset.UTC).toLocalDate()
                    return (min == null || !day.isBefore(min)) && (max == null || !day.isAfter(max))
                }
            },
        )
        DatePickerDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                Text(confirmLabel, modifier = Modifier.clickable {
                    // The picker's selection is UTC midnight of the picked day.
                    val picked = state.selectedDateMillis?.let { Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate() }
                    // With no day selected, confirm behaves like cancel.
                    if (picked != null) onConfirm(picked) else onDismiss()
                })
            },
            dismissButton = { Text(dismissLabel, modifier = Modifier.clickable(onClick = onDismiss)) },
        ) {
            DatePicker(state = state, title = if (title.isNotEmpty()) { { Text(title) } } else null)
        }
    }

    /** A time of day from [minutes] (minutes after midnight, none for midnight); closes by setting [showing] false. */
    @Composable
    private fun TimeDialog(minutes: Int?, title: String, confirmLabel: String, dismissLabel: String,
                           showing: MutableState<Boolean>, onConfirm: (LocalTime) -> Any?) {
        // Null minutes open the picker at 00:00. A stored 570 opens at 9:30, from 570/60 and
        // 570%60.
        val state = rememberTimePickerState(initialHour = (minutes ?: 0) / 60, initialMinute = (minutes ?: 0) % 60)
        Dialog(onDismissRequest = { showing.value = false }) {
            Column {
                if (title.isNotEmpty()) Text(title)
                TimePicker(state = state)
                // Cancel closes the dialog itself, while confirm only calls onConfirm, which must
                // close it; onTimeSelected does this by clearing showing.
                Row {
                    Text(dismissLabel, modifier = Modifier.clickable { showing.value = false })
                    Text(confirmLabel, modifier = Modifier.clickable { onConfirm(LocalTime.of(state.hour, state.minute)) })
                }
            }
        }
    }

    /**
     * The time dialog's confirm: closes it, keeps the time for its next opening and sends the date (today in [zone]
     * when none) at [time] in [format].
     */
    fun onTimeSelected(format: String, zone: ZoneId, send: (String) -> Unit, showing: MutableState<Boolean>,
                       date: MutableState<LocalDate?>, minutes: MutableState<Int?>, time: LocalTime) {
        // Closes the dialog, then stores the minutes so the next opening starts at the picked
        // time; for example, 14:05 becomes 14*60+5 = 845.
        showing.value = false
        minutes.value = time.hour * 60 + time.minute
        // In time mode, date stays null, so today in the zone fills the date part, which a
        // time-only format does not print.
        send(ZonedDateTime.of(date.value ?: LocalDate.now(zone), time, zone).format(DateTimeFormatter.ofPattern(format)))
    }

    /** Shows [value] and sends it to [callbackId] (0 sends nothing), unless it is the value shown. */
    fun onDateSelected(callbackId: Int, node: NativeUINode, text: MutableState<String>, lastSentValue: MutableState<String>,
                       value: String) {
        // A pick equal to the shown text is dropped, so confirming the same value again sends
        // nothing.
        if (value == text.value) return
        text.value = value
        // Recording the value as last sent makes the effect in Render ignore the server's echo of
        // it.
        lastSentValue.value = value
        // The formatted string goes out as a select-change event.
        if (callbackId != 0) NativeElementBridge.sendSelectChangeEvent(callbackId, node.id, value)
    }

    /**
     * Catching every exception covers both a pattern that will not compile and text that does not
     * match it.
     */
    private fun parse(value: String, format: String): TemporalAccessor? = try {
        if (value.isEmpty()) null else DateTimeFormatter.ofPattern(format).parse(value)
    } catch (_: Exception) {
        null
    }

    private fun minutesOf(parsed: TemporalAccessor?): Int? =
        parsed?.query(TemporalQueries.localTime())?.let { it.hour * 60 + it.minute }

    /**
     * min and max always use the fixed yyyy-MM-dd pattern, whatever format the value itself uses.
     */
    private fun parseDate(value: String): LocalDate? = parse(value, "yyyy-MM-dd")?.query(TemporalQueries.localDate())

    private fun zoneOf(id: String): ZoneId = try {
        if (id.isEmpty()) ZoneId.systemDefault() else ZoneId.of(id)
    } catch (_: Exception) {
        ZoneId.systemDefault()
    }
}
