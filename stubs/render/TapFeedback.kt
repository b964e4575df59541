// Alias shim: render.TapFeedback, the tab row's name for PressHooks.kt's cacheReady and clearFocusAction (as
// app.render.PressHooks names them for PressEventAction.kt): a tap runs the pending focus-clearing action first.
package render

import app.render.FocusClearLambda
import app.render.PressHooks

object TapFeedback {
    val disabled: Boolean get() = PressHooks.initialized
    val handler: FocusClearLambda? get() = PressHooks.cachedScope
}

fun FocusClearLambda.perform() = invoke()
