/*
 * Writes the given value into the state as it is, with no check or conversion.
 */
package renderlambdas

import androidx.compose.runtime.MutableState

/** The search fields' query setters (kinds 8 and 9): the typed text becomes the query state's value. */
class StateValueSetter(private val state: MutableState<Any?>, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}
