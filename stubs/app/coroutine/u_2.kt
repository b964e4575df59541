// Alias shim: R8's merged class of Compose foundation functions (androidx.compose.foundation) as PressHooks.kt calls
// them: j/k = clickable, l/m = combinedClickable (their actions are () -> Any). Each forwards in one line; the masks
// mark the parameters left at their defaults.
package app.coroutine

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/**
 * Only j's bit 4 and k's bit 1 are read, and each only turns enabled on. l never reads its mask,
 * so a masked argument passes as given, whereas Kotlin's default form puts in the declared
 * default.
 */
object u_2 {
    /** clickable(interactionSource, indication, enabled, onClickLabel, onClick) */
    @JvmStatic fun j(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Any?, enabled: Boolean, onClickLabel: String?,
                     onClick: () -> Any?, mask: Int) =
        modifier.clickable(interactionSource, indication, mask and 4 != 0 || enabled, onClickLabel) { onClick() }
    /** clickable(enabled, onClickLabel, role, onClick) */
    @JvmStatic fun k(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: () -> Any?, mask: Int) =
        modifier.clickable(mask and 1 != 0 || enabled, onClickLabel, role) { onClick() }
    /** combinedClickable(interactionSource, onLongClick, onDoubleClick, onClick) */
    @JvmStatic fun l(modifier: Modifier, interactionSource: MutableInteractionSource?, onLongClick: (() -> Any?)?, onDoubleClick: (() -> Any?)?,
                     onClick: () -> Any?, mask: Int) =
        modifier.combinedClickable(interactionSource, onLongClick?.let { { it() } }, onDoubleClick?.let { { it() } }) { onClick() }
    @JvmStatic fun m(modifier: Modifier, onLongClick: (() -> Any?)?, onDoubleClick: (() -> Any?)?, onClick: () -> Any?) =
        modifier.combinedClickable(null, onLongClick?.let { { it() } }, onDoubleClick?.let { { it() } }) { onClick() }
}
