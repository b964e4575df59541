// Alias shims: the Compose runtime's state factories and state types under alias names; each forwards to the real
// runtime (androidx.compose.runtime), so reads and writes are real snapshot state.
package runtime

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf

/** A MutableState as the Java callers declare it. */
interface StateKey : MutableState<Any?>

class LongState(value: Long) : MutableLongState by mutableLongStateOf(value)

class IntStateHolder(value: Int) : MutableIntState by mutableIntStateOf(value)

object ComposeRuntime {
    @JvmStatic
    fun mutableStateOf(value: Any?): StateKey =
        object : StateKey, MutableState<Any?> by androidx.compose.runtime.mutableStateOf(value) {}
}
