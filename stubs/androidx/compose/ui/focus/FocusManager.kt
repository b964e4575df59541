// Stand-in for Compose UI's FocusManager (androidx.compose.ui.focus).
package androidx.compose.ui.focus

/**
 * Has no moveFocus, unlike Compose's FocusManager.
 */
interface FocusManager {
    fun clearFocus(force: Boolean = false)

    /** No focusable element is recorded here, so there is no focus to clear. */
    object None : FocusManager {
        override fun clearFocus(force: Boolean) {}
    }
}
