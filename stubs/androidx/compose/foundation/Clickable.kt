// Stand-in for Compose foundation's click modifiers (androidx.compose.foundation): clickable and combinedClickable are
// recorded on the chain (the finder clicks through the last function argument).
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.record

fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, role: Any? = null, interactionSource: MutableInteractionSource? = null,
                       onClick: () -> Unit) =
    record("clickable", enabled, onClickLabel, role, if (enabled) onClick else ({}))

fun Modifier.clickable(interactionSource: MutableInteractionSource?, indication: Any?, enabled: Boolean = true,
                       onClickLabel: String? = null, role: Any? = null, onClick: () -> Unit) =
    record("clickable", enabled, onClickLabel, role, onClick)

fun Modifier.combinedClickable(interactionSource: MutableInteractionSource? = null, onLongClick: (() -> Unit)? = null,
                               onDoubleClick: (() -> Unit)? = null, onClick: () -> Unit) =
    record("combinedClickable", onLongClick, onDoubleClick, onClick)
