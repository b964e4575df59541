/*
 * Restarts an argument-less host with its kept flags, after setting bit 1 and passing them through
 * ChangedFlags.updateChangedFlags.
 */
package renderlambdas

import androidx.compose.runtime.Composer
import app.render.RenderFpsOverlay
import app.compose.ChangedFlags
import app.render.RenderTopLevelHost

/** Restarts of the argument-less hosts: kind 19 RenderTopLevelHost, 20 and 21 RenderFpsOverlay. */
class HostRestart(private val changed: Int, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        val flags = ChangedFlags.updateChangedFlags(changed or 1)
        // Only kind 19 selects RenderTopLevelHost; every other kind runs RenderFpsOverlay.
        if (kind == 19) RenderTopLevelHost(composer as Composer, flags) else RenderFpsOverlay(composer as Composer, flags)
        return Unit
    }
}
