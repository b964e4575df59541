// Stand-in for Compose UI's focus-change modifier (androidx.compose.ui.focus): recorded with its callback, which a
// run or test calls with a FocusState to focus or blur the element.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.record

interface FocusState {
    val isFocused: Boolean
    val hasFocus: Boolean
    /**
     * Defaults to false here; in Compose every FocusState implements it.
     */
    val isCaptured: Boolean get() = false
}

fun Modifier.onFocusChanged(onFocusChanged: (FocusState) -> Unit): Modifier = record("onFocusChanged", onFocusChanged)
