// Alias shim: R8's name for the Compose runtime's snapshot-list helpers (SnapshotStateListKt.withCurrent);
// f(list).c is the list's current persistent list.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package u1

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.withCurrent

object r_2 {
    class Current(@JvmField val c: PersistentList<Any?>)

    @JvmStatic fun f(state: SnapshotStateList<*>): Current = Current((state as SnapshotStateList<Any?>).withCurrent<PersistentList<Any?>, Any?> { list })
    /** Snapshot.current, makeCurrentNonObservable and restoreNonObservable */
    @JvmStatic fun e(): f_2? = f_2(Snapshot.current)
    @JvmStatic fun h(snapshot: f_2?): f_2? = Snapshot.makeCurrentNonObservable(snapshot?.snapshot)?.let(::f_2)
    @JvmStatic fun k(snapshot: f_2?, previous: f_2?, observer: Function1<*, *>?) =
        Snapshot.restoreNonObservable(snapshot?.snapshot, previous?.snapshot, observer as ((Any) -> Unit)?)
}

/** Snapshot under R8's name as ActionLambda's library branch (kind 2) reads it: e() is its read observer. */
class f_2(@JvmField val snapshot: Snapshot) {
    fun e(): Function1<Any?, Any?>? = snapshot.readObserver?.let { observer -> object : Function1<Any?, Any?> { override fun invoke(p: Any?): Any? = observer(p!!) } }
}
