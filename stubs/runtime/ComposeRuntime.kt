// Alias shims: the Compose runtime's state factories and state types under alias names; each forwards to the real
// runtime (androidx.compose.runtime), so reads and writes are real snapshot state.
package runtime

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf

/** A MutableState as the Java callers declare it (the snapshot state mutableStateOf gives, i1.j1_2). */
interface StateKey : i1.j1_2<Any?>

class LongState(value: Long) : MutableLongState by mutableLongStateOf(value)

class IntStateHolder(value: Int) : MutableIntState by mutableIntStateOf(value)

object ComposeRuntime {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = ChangedFlags.updateChangedFlags(flags)

    @JvmStatic
    fun mutableStateOf(value: Any?): StateKey =
        object : StateKey, androidx.compose.runtime.snapshots.SnapshotMutableState<Any?> by
            (androidx.compose.runtime.mutableStateOf(value) as androidx.compose.runtime.snapshots.SnapshotMutableState<Any?>) {}
}
