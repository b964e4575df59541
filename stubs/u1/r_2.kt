// Alias shim: R8's name for the Compose runtime's snapshot-list helpers (SnapshotStateListKt.withCurrent);
// f(list).c is the list's current persistent list.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package u1

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.withCurrent

object r_2 {
    class Current(@JvmField val c: PersistentList<Any?>)

    @JvmStatic fun f(state: SnapshotStateList<*>): Current = Current((state as SnapshotStateList<Any?>).withCurrent<PersistentList<Any?>, Any?> { list })
}
