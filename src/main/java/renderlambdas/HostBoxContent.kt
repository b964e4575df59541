/*
 * Reads the host value from state on every call and composes its content with changed flags 0. A
 * value without content draws nothing. Reading state.value inside composition makes the box
 * recompose when the host value changes.
 */
package renderlambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.render.HostValue

/** Content lambdas; kind 1 is RenderTopLevelHost's box content: the host value's content, if any. */
class HostBoxContent(private val handler: Any?, private val key: Any?, private val state: Any?, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        ((state as State<HostValue>).value.content)?.invoke(composer as Composer, 0)
        return Unit
    }
}
