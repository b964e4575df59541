package com.meltetro.mobile.ui.nativerender

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.render.NativeUINode

/**
 * Sync effect for a group of selectable children. Watches the group
 * value state and, when it lands on one of our children, fires that
 * child's onPress.
 *
 * onPress fires only when all of:
 *   - the group value is non-null and differs from [key]
 *   - that value matches one of our children's value strings
 *   - [key] is still in [activeKeys]
 *   - the matching child has a press callback
 * Otherwise the clear/reset path runs: the group value and
 * [activeKeys] are cleared and [indexState] is set to [targetIndex].
 */
internal class SelectionSyncEffect(
    private val key: String,
    private val items: ArrayList<NativeUINode>,
    private val values: ArrayList<String>,
    private val activeKeys: MutableSet<String>,
    private val targetIndex: Int,
    private val valueState: MutableState<String?>,
    private val indexState: MutableIntState,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = sync()

    fun sync() {
        val groupValue = valueState.value
        val shouldFire = groupValue != null &&
            key != groupValue &&
            values.indexOf(groupValue).let { idx ->
                val child = items.getOrNull(idx)
                // A value not in values gives index -1, which getOrNull turns into null, so
                // nothing fires.
                activeKeys.contains(key) && child != null
            }

        if (shouldFire) {
            val idx = values.indexOf(groupValue)
            val child = items.getOrNull(idx)
            // A null onPress and a zero onPress both mean no callback, and the reset below then
            // runs.
            val cb = child?.onPress ?: 0
            if (cb != 0) {
                // child is non-null here because cb is non-zero only when it was read from child.
                NativeElementBridge.sendPressEvent(cb, child!!.id)
                // Returning skips the reset, so the group value and activeKeys keep their
                // contents.
                return
            }
        }
        valueState.value = null
        activeKeys.clear()
        // Only write the index when it actually changes.
        if (indexState.intValue != targetIndex) indexState.intValue = targetIndex
    }
}
