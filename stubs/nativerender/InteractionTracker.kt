// Alias shim: nativerender.InteractionTracker, the toggle's name for PressHooks.kt's cacheReady and clearFocusAction
// (as app.render.PressHooks names them for PressEventAction.kt).
package nativerender

import app.render.FocusClearLambda
import app.render.PressHooks

object InteractionTracker {
    val notified: Boolean get() = PressHooks.initialized
    val listener: FocusClearLambda? get() = PressHooks.cachedScope
}

fun FocusClearLambda.onUserInteraction() = invoke()
