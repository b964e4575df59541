/*
 * Restarts one of three composable calls, casting the kept a, b and c back to the types that the
 * chosen kind takes. The changed flags get bit 1 set and pass through
 * ChangedFlags.updateChangedFlags before the call. Only the composer argument is passed on; force
 * is not.
 */
package renderlambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.ComposableLambda
import app.render.NativeUINode
import app.render.RenderRegistry
import app.render.RenderAnimatedContent
import app.compose.ChangedFlags
import com.meltetro.mobile.ui.nativerender.NativeRenderKt

/**
 * Restarts with the arguments of the call: kind 4 RenderRegistry.render, kind 5 NativeRenderKt.renderSearchBar, kind 6
 * RenderAnimatedContent.
 */
class CallRestart(private val a: Any?, private val b: Any?, private val c: Any?, private val changed: Int, private val kind: Int) : Function2<Any?, Any?, Unit> {
    /**
     * Kinds 4 and 5 are matched explicitly; every other kind goes to RenderAnimatedContent.
     */
    override fun invoke(composer: Any?, force: Any?): Unit = when (kind) {
        4 -> (a as RenderRegistry).render(b as NativeUINode, c as ComposableLambda, composer as Composer, ChangedFlags.updateChangedFlags(changed or 1))
        5 -> NativeRenderKt.renderSearchBar(a as String, b as String, c as Function1<Any?, Any?>, composer as Composer, ChangedFlags.updateChangedFlags(changed or 1))
        else -> RenderAnimatedContent(a as NativeUINode, b as String?, c as Modifier, composer as Composer, ChangedFlags.updateChangedFlags(changed or 1))
    }
}
