// Stand-in for foundation's BasicTextField (androidx.compose.foundation.text): a recorded text field without
// decoration, like Material 3's (see material3/Inputs.kt).
package androidx.compose.foundation.text

import androidx.compose.material3.RecordedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/**
 * This form takes no keyboardOptions here, unlike Compose's BasicTextField for a TextFieldValue.
 */
@Composable
fun BasicTextField(
    value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
    readOnly: Boolean = false, textStyle: TextStyle = TextStyle.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default, singleLine: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
) = RecordedTextField("BasicTextField", value.text, onValueChange, modifier, enabled, readOnly, textStyle, null, null,
    null, false, visualTransformation, keyboardActions, singleLine, value.selection)

/** The String form with a decoration box around the inner field (composed below the field, e.g. a placeholder). */
@Composable
fun BasicTextField(
    value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default, keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default, singleLine: Boolean = false,
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { it() },
) = RecordedTextField("BasicTextField", value, onValueChange, modifier, enabled, readOnly, textStyle, null, { decorationBox {} },
    null, false, VisualTransformation.None, keyboardActions, singleLine)
