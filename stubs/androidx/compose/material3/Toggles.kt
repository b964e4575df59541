// Stand-in for Material 3's Switch and SwitchDefaults (androidx.compose.material3). A Switch records one node with
// its state, the track colour that state shows, and its onCheckedChange (not recorded while disabled).
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.callback
import androidx.compose.ui.node.flag
import androidx.compose.ui.node.recordNode

class SwitchColors(
    val checkedThumbColor: Color, val checkedTrackColor: Color, val checkedBorderColor: Color,
    val uncheckedThumbColor: Color, val uncheckedTrackColor: Color, val uncheckedBorderColor: Color,
) {
    fun trackColor(checked: Boolean) = if (checked) checkedTrackColor else uncheckedTrackColor
}

object SwitchDefaults {
    /**
     * Colours left out stay Unspecified here; Material 3's SwitchDefaults.colors is composable and
     * fills them from the theme.
     */
    fun colors(
        checkedThumbColor: Color = Color.Unspecified, checkedTrackColor: Color = Color.Unspecified,
        checkedBorderColor: Color = Color.Unspecified, uncheckedThumbColor: Color = Color.Unspecified,
        uncheckedTrackColor: Color = Color.Unspecified, uncheckedBorderColor: Color = Color.Unspecified,
    ) = SwitchColors(checkedThumbColor, checkedTrackColor, checkedBorderColor, uncheckedThumbColor, uncheckedTrackColor,
        uncheckedBorderColor)
}

@Composable
fun Switch(
    checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true,
    colors: SwitchColors = SwitchDefaults.colors(),
) = currentComposer.recordNode("Switch", {
    set(modifier) { this.modifier = it }
    flag("checked", checked)
    flag("enabled", enabled.takeIf { !it })
    flag("color", colors.trackColor(checked).takeIf { it != Color.Unspecified })
    callback("onCheckedChange", onCheckedChange.takeIf { enabled })
})
