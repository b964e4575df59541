// Stand-in for Compose foundation's modifiers (androidx.compose.foundation): background, border, clickable and
// combinedClickable are recorded on the chain (the finder clicks through the last function argument), and
// isSystemInDarkTheme reads the configuration's night mode.
package androidx.compose.foundation

import android.content.res.Configuration
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.record
import androidx.compose.ui.unit.Dp

fun Modifier.background(color: Color, shape: Shape = RectangleShape) = record("background", color, shape)
fun Modifier.background(brush: Brush, shape: Shape = RectangleShape) = record("background", brush, shape)
fun Modifier.border(width: Dp, brush: Brush, shape: Shape) = record("border", width, brush, shape)

fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, role: Any? = null, onClick: () -> Unit) =
    record("clickable", enabled, onClickLabel, role, if (enabled) onClick else ({}))

fun Modifier.clickable(interactionSource: MutableInteractionSource?, indication: Any?, enabled: Boolean = true,
                       onClickLabel: String? = null, role: Any? = null, onClick: () -> Unit) =
    record("clickable", enabled, onClickLabel, role, onClick)

fun Modifier.combinedClickable(interactionSource: MutableInteractionSource? = null, onLongClick: (() -> Unit)? = null,
                               onDoubleClick: (() -> Unit)? = null, onClick: () -> Unit) =
    record("combinedClickable", onLongClick, onDoubleClick, onClick)

@Composable
fun isSystemInDarkTheme(): Boolean =
    (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
