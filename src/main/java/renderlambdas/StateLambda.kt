/*
 * Reads the state on every call, so a newly set preset name applies from the next content change;
 * the name may be null.
 */
package renderlambdas

import app.render.getEnterExitTransition

/**
 * Lambdas over one state; kind 10 is the tab content's transition spec: the preset named by the state
 * (RenderState.objectState, which NativeUITransition.Set writes), read each time the content changes.
 */
class StateLambda(private val state: androidx.compose.runtime.State<*>, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? = getEnterExitTransition(state.value as String?)
}
