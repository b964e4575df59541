// Stand-in for Material 3's input components (androidx.compose.material3): text fields, checkbox, slider, date and
// time pickers. Each records one node with its value and the callbacks it was given under the finder's names
// (onValueChange, onCheckedChange, onSelectionChange); as in Material 3, a disabled (or read-only) input takes no
// input, so its value callback is not recorded. Slots (label, placeholder, trailing icon, supporting text) are its
// children.
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.callback
import androidx.compose.ui.node.flag
import androidx.compose.ui.node.recordNode
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/** One recorded text field of [kind]; the IME's done action is recorded as `onDone`. */
@Composable
internal fun RecordedTextField(
    kind: String, text: String, onValueChange: Function<*>, modifier: Modifier, enabled: Boolean, readOnly: Boolean,
    textStyle: TextStyle, label: (@Composable () -> Unit)?, placeholder: (@Composable () -> Unit)?,
    supportingText: (@Composable () -> Unit)?, isError: Boolean, visualTransformation: VisualTransformation,
    keyboardActions: KeyboardActions, singleLine: Boolean, selection: TextRange? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
) = currentComposer.recordNode(kind, {
    set(text) { this.text = it }
    flag("selection", selection)
    set(modifier) { this.modifier = it }
    flag("enabled", enabled.takeIf { !it })
    flag("readOnly", readOnly.takeIf { it })
    flag("isError", isError.takeIf { it })
    flag("singleLine", singleLine.takeIf { it })
    flag("password", (visualTransformation is PasswordVisualTransformation).takeIf { it })
    flag("color", textStyle.color.takeIf { it != Color.Unspecified })
    callback("onValueChange", onValueChange.takeIf { enabled && !readOnly })
    callback("onDone", keyboardActions.onDone?.let { done -> { done(NoKeyboardAction) } }.takeIf { enabled })
}) {
    label?.invoke()
    placeholder?.invoke()
    trailingIcon?.invoke()
    supportingText?.invoke()
}

private object NoKeyboardAction : KeyboardActionScope {
    /**
     * This does nothing here, unlike Compose's scope, which runs the IME action's default
     * behaviour.
     */
    override fun defaultKeyboardAction(imeAction: Int) {}
}

@Composable
fun TextField(
    value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
    readOnly: Boolean = false, textStyle: TextStyle = TextStyle.Default, label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null, trailingIcon: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    isError: Boolean = false, visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
) = RecordedTextField("TextField", value.text, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder,
    supportingText, isError, visualTransformation, keyboardActions, singleLine, value.selection, trailingIcon)

@Composable
fun OutlinedTextField(
    value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
    readOnly: Boolean = false, textStyle: TextStyle = TextStyle.Default, label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null, trailingIcon: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    isError: Boolean = false, visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
) = RecordedTextField("OutlinedTextField", value.text, onValueChange, modifier, enabled, readOnly, textStyle, label,
    placeholder, supportingText, isError, visualTransformation, keyboardActions, singleLine,
    value.selection, trailingIcon)

@Composable
fun Checkbox(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true) = currentComposer.recordNode("Checkbox", {
    set(modifier) { this.modifier = it }
    flag("checked", checked)
    flag("enabled", enabled.takeIf { !it })
    callback("onCheckedChange", onCheckedChange.takeIf { enabled })
})

/**
 * A slider over [valueRange]; with [steps] > 0 the track has that many stops between its ends and a new value snaps
 * to the nearest one, as Material 3's slider does before it calls [onValueChange].
 */
@Composable
fun Slider(value: Float, onValueChange: (Float) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f, steps: Int = 0, onValueChangeFinished: (() -> Unit)? = null,
) = currentComposer.recordNode("Slider", {
    set(modifier) { this.modifier = it }
    flag("value", value)
    flag("valueRange", valueRange)
    flag("steps", steps.takeIf { it > 0 })
    flag("enabled", enabled.takeIf { !it })
    set(listOf(onValueChange, valueRange, steps, enabled)) {
        if (enabled) callbacks["onValueChange"] = { v: Float -> onValueChange(snap(v, valueRange, steps)) }
        else callbacks.remove("onValueChange")
    }
    callback("onValueChangeFinished", onValueChangeFinished.takeIf { enabled })
})

private fun snap(value: Float, range: ClosedFloatingPointRange<Float>, steps: Int): Float {
    val v = value.coerceIn(range.start, range.endInclusive)
    if (steps <= 0) return v
    val stride = (range.endInclusive - range.start) / (steps + 1)
    return range.start + Math.round((v - range.start) / stride) * stride
}

/** The days the calendar lets the user pick (UTC midnight in milliseconds). */
interface SelectableDates {
    /**
     * Material 3's SelectableDates also has isSelectableYear, which is absent here.
     */
    fun isSelectableDate(utcTimeMillis: Long): Boolean = true
}

/** The picked day as UTC midnight in milliseconds, null while none is picked. */
class DatePickerState(initialSelectedDateMillis: Long?, val selectableDates: SelectableDates) {
    var selectedDateMillis: Long? by mutableStateOf(initialSelectedDateMillis)
}

/**
 * This uses remember, so the pick is lost on a configuration change; Material 3 saves it with
 * rememberSaveable.
 */
@Composable
fun rememberDatePickerState(initialSelectedDateMillis: Long? = null, selectableDates: SelectableDates = object : SelectableDates {}): DatePickerState =
    remember { DatePickerState(initialSelectedDateMillis, selectableDates) }

/**
 * The calendar: picking a day (the finder's value change, in UTC milliseconds) sets the state's selection; a day that
 * is not selectable cannot be picked. The title is its child.
 */
@Composable
fun DatePicker(state: DatePickerState, modifier: Modifier = Modifier, title: (@Composable () -> Unit)? = null) = currentComposer.recordNode("DatePicker", {
    set(modifier) { this.modifier = it }
    flag("value", state.selectedDateMillis)
    set(state) {
        callbacks["onSelectionChange"] = { millis: Long? ->
            if (millis == null || it.selectableDates.isSelectableDate(millis)) it.selectedDateMillis = millis
        }
    }
}) { title?.invoke() }

/** The picked time of day. */
class TimePickerState(initialHour: Int, initialMinute: Int, val is24Hour: Boolean) {
    var hour: Int by mutableStateOf(initialHour)
    var minute: Int by mutableStateOf(initialMinute)
}

/**
 * is24Hour defaults to true here, while Material 3 defaults to the device's 24-hour setting and
 * saves the state with rememberSaveable.
 */
@Composable
fun rememberTimePickerState(initialHour: Int = 0, initialMinute: Int = 0, is24Hour: Boolean = true): TimePickerState =
    remember { TimePickerState(initialHour, initialMinute, is24Hour) }

/** The clock: setting a time (the finder's value change, a java.time.LocalTime) sets the state's hour and minute. */
@Composable
fun TimePicker(state: TimePickerState, modifier: Modifier = Modifier) = currentComposer.recordNode("TimePicker", {
    set(modifier) { this.modifier = it }
    flag("value", "%02d:%02d".format(state.hour, state.minute))
    set(state) { callbacks["onValueChange"] = { time: java.time.LocalTime -> it.hour = time.hour; it.minute = time.minute } }
})

@Composable
fun DatePickerDialog(onDismissRequest: () -> Unit, confirmButton: @Composable () -> Unit, modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null, content: @Composable ColumnScope.() -> Unit,
) = currentComposer.recordNode("DatePickerDialog", {
    set(modifier) { this.modifier = it }
    callback("onDismissRequest", onDismissRequest)
}) {
    ColumnScopeInstance.content()
    confirmButton()
    dismissButton?.invoke()
}
