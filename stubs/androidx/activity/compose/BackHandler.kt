// Stand-in for androidx.activity.compose's BackHandler: while it is in the composition and enabled, its onBack is the
// target of the activity's back press (the latest one registered wins, as with the OnBackPressedDispatcher).
package androidx.activity.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState

object BackHandlers {
    private val handlers = ArrayList<() -> Unit>()

    fun add(handler: () -> Unit) = handlers.add(handler)
    fun remove(handler: () -> Unit) = handlers.remove(handler)

    /** Runs the latest handler; false when there is none. */
    @JvmStatic
    fun handle(): Boolean {
        val handler = handlers.lastOrNull() ?: return false
        handler()
        return true
    }
}

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val currentOnBack by rememberUpdatedState(onBack)
    // Re-enabling adds the handler again at the end in this stub, so it then takes back presses
    // ahead of handlers added since; androidx keeps its callback's place and only toggles it.
    DisposableEffect(enabled) {
        val handler = { currentOnBack() }
        if (enabled) BackHandlers.add(handler)
        onDispose { BackHandlers.remove(handler) }
    }
}
