// Stand-in for Material 3's exposed dropdown menu (androidx.compose.material3) as the select uses it:
// ExposedDropdownMenuBox records one node whose onClick asks onExpandedChange for the other state (a tap on its anchor
// field reaches it through the finder); ExposedDropdownMenu records its expanded flag and onDismissRequest and composes
// its items only while expanded (its items are DropdownMenuItems). TextField's
// String form takes a trailing icon slot and TextFieldDefaults.colors, whose text colour it shows when the text style
// has none.
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.callback
import androidx.compose.ui.node.flag
import androidx.compose.ui.node.recordNode
import androidx.compose.ui.record
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

class ExposedDropdownMenuBoxScope internal constructor() {
    fun Modifier.menuAnchor(): Modifier = record("menuAnchor")

    @Composable
    fun ExposedDropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier = Modifier,
                            content: @Composable ColumnScope.() -> Unit) =
        currentComposer.recordNode("ExposedDropdownMenu", {
            set(modifier) { this.modifier = it }
            flag("expanded", expanded)
            callback("onDismissRequest", onDismissRequest)
        }) { if (expanded) ColumnScopeInstance.content() }
}

@Composable
fun ExposedDropdownMenuBox(expanded: Boolean, onExpandedChange: (Boolean) -> Unit, modifier: Modifier = Modifier,
                           content: @Composable ExposedDropdownMenuBoxScope.() -> Unit) =
    currentComposer.recordNode("ExposedDropdownMenuBox", {
        set(modifier) { this.modifier = it }
        flag("expanded", expanded)
        callback("onClick", { onExpandedChange(!expanded) })
    }) { ExposedDropdownMenuBoxScope().content() }

object ExposedDropdownMenuDefaults {
    @Composable
    fun TrailingIcon(expanded: Boolean) = currentComposer.recordNode("TrailingIcon", { flag("expanded", expanded) })
}

class TextFieldColors(val focusedTextColor: Color, val unfocusedTextColor: Color, val others: List<Color>)

object TextFieldDefaults {
    /**
     * This is not composable or themed here, so an unset colour stays Unspecified; Material 3
     * fills it from the theme.
     */
    fun colors(
        focusedTextColor: Color = Color.Unspecified, unfocusedTextColor: Color = Color.Unspecified,
        errorIndicatorColor: Color = Color.Unspecified, errorLabelColor: Color = Color.Unspecified,
        errorSupportingTextColor: Color = Color.Unspecified, errorTrailingIconColor: Color = Color.Unspecified,
        focusedIndicatorColor: Color = Color.Unspecified, unfocusedIndicatorColor: Color = Color.Unspecified,
        disabledIndicatorColor: Color = Color.Unspecified, focusedLabelColor: Color = Color.Unspecified,
        unfocusedLabelColor: Color = Color.Unspecified, focusedTrailingIconColor: Color = Color.Unspecified,
        unfocusedTrailingIconColor: Color = Color.Unspecified, focusedPlaceholderColor: Color = Color.Unspecified,
        unfocusedPlaceholderColor: Color = Color.Unspecified,
    ) = TextFieldColors(focusedTextColor, unfocusedTextColor, listOf(errorIndicatorColor, errorLabelColor,
        errorSupportingTextColor, errorTrailingIconColor, focusedIndicatorColor, unfocusedIndicatorColor,
        disabledIndicatorColor, focusedLabelColor, unfocusedLabelColor, focusedTrailingIconColor,
        unfocusedTrailingIconColor, focusedPlaceholderColor, unfocusedPlaceholderColor))
}

/**
 * The text takes the unfocused colour whatever the focus, error or enabled state, while Material 3
 * picks the colour for that state.
 */
@Composable
fun TextField(
    value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
    readOnly: Boolean = false, textStyle: TextStyle = TextStyle.Default, label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null, trailingIcon: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null, isError: Boolean = false,
    colors: TextFieldColors = TextFieldDefaults.colors(),
) = RecordedTextField("TextField", value, onValueChange, modifier, enabled, readOnly,
    if (textStyle.color != Color.Unspecified) textStyle else TextStyle(color = colors.unfocusedTextColor), label,
    placeholder, { supportingText?.invoke(); trailingIcon?.invoke() }, isError, VisualTransformation.None,
    KeyboardActions.Default, false)
