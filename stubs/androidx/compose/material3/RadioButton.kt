// Stand-in for Material 3's RadioButton and RadioButtonColors (androidx.compose.material3). A RadioButton records one
// node with its selected and enabled state, the colour that state shows, and its onClick (not recorded while
// disabled). The colours are packed longs, as the Java caller builds them.
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.callback
import androidx.compose.ui.node.flag
import androidx.compose.ui.node.recordNode

class RadioButtonColors(
    val selectedColor: Long, val unselectedColor: Long, val disabledSelectedColor: Long, val disabledUnselectedColor: Long,
) {
    /**
     * The colour is returned at once here, while Material 3's radioColor animates to it and
     * returns a State.
     */
    fun radioColor(enabled: Boolean, selected: Boolean) = Color((if (enabled) {
        if (selected) selectedColor else unselectedColor
    } else {
        if (selected) disabledSelectedColor else disabledUnselectedColor
    }).toULong())
}

/**
 * colors has no default here, unlike Material 3's RadioButtonDefaults.colors().
 */
@Composable
fun RadioButton(selected: Boolean, onClick: (() -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true, colors: RadioButtonColors,
                interactionSource: MutableInteractionSource? = null) =
    currentComposer.recordNode("RadioButton", {
        set(modifier) { this.modifier = it }
        flag("selected", selected)
        flag("enabled", enabled.takeIf { !it })
        flag("color", colors.radioColor(enabled, selected))
        callback("onClick", onClick.takeIf { enabled })
    })
