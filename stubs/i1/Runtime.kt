// Alias shim: R8's names for the Compose runtime (androidx.compose.runtime) as the first commit's callers use them;
// each forwards to the real runtime in one line. i1.s_2 is ComposerImpl, i1.n_2 Composer, i1.t_2 its merged
// top-level functions, i1.m_2.a Composer.Empty. The renamed Composer members are extensions in the callers' packages.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package i1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.platform.compose
import kotlinx.coroutines.CoroutineScope

internal typealias s_2 = androidx.compose.runtime.ComposerImpl
typealias n_2 = Composer

/** The state mutableStateOf gives (a snapshot state) under R8's names (a1_2 MutableState, j1_2 its snapshot state). */
interface a1_2<T> : androidx.compose.runtime.snapshots.SnapshotMutableState<T>
interface j1_2<T> : a1_2<T>

/** mutableIntStateOf's state under R8's name, built as `new g1_2(value)`; i() reads it, k(value) writes it. */
class g1_2(value: Int) : androidx.compose.runtime.MutableIntState by androidx.compose.runtime.mutableIntStateOf(value), app.compose.IntStateHolder {
    fun i(): Int = intValue
    fun k(value: Int) { intValue = value }
}

object m_2 {
    @JvmField val a: Any = Composer.Empty
}

object t_2 {
    /** Updater.set */
    @JvmStatic fun D(composer: Composer, value: Any?, block: Function2<*, *, *>) = Updater<Any>(composer).set(value, block as Any.(Any?) -> Unit)
    /** Updater.set of the composite key hash */
    @JvmStatic fun v(composer: Composer, hash: Int, block: Function2<*, *, *>) = Updater<Any>(composer).set(hash, block as Any.(Int) -> Unit)
    /** Updater.init */
    @JvmStatic fun z(composer: Composer, block: Function1<*, *>) = Updater<Any>(composer).init(block as Any.() -> Unit)
    @JvmStatic fun x(value: Any?): j1_2<Any?> =
        object : j1_2<Any?>, androidx.compose.runtime.snapshots.SnapshotMutableState<Any?> by (mutableStateOf(value) as androidx.compose.runtime.snapshots.SnapshotMutableState<Any?>) {}
    @JvmStatic fun f(composer: Composer, key: Any?, block: Function2<*, *, *>) =
        composer.compose { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }
    @JvmStatic fun d(key: Any?, effect: Function1<*, *>, composer: Composer) =
        composer.compose { DisposableEffect(key, effect as DisposableEffectScope.() -> DisposableEffectResult) }
    @JvmStatic fun G(flags: Int): Int = updateChangedFlags(flags)
    /** rememberCoroutineScope() */
    @JvmStatic fun o(composer: Composer): ic.u_2 = composer.compose {
        val scope = androidx.compose.runtime.rememberCoroutineScope()
        androidx.compose.runtime.remember(scope) { object : ic.u_2, CoroutineScope by scope {} }
    }
    /** CompositionLocalProvider(value, content) */
    @JvmStatic fun a(value: androidx.compose.runtime.ProvidedValue<*>, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) =
        composer.compose { androidx.compose.runtime.CompositionLocalProvider(value) { content(currentComposer, 0) } }
}

// Stand-ins under R8's names for runtime pieces that BranchTask's library kinds read (no job runs them): a float state
// (f1_2: i() its value), a scope to invalidate (u1_2: a()), a composition that records a read value (z_2: A), a
// snapshot state of any value (g0_2), a slot holding a remembered value (c2_2: a) and the slot table's group reader (k2_2).
class f1_2(value: Float) : androidx.compose.runtime.MutableFloatState by androidx.compose.runtime.mutableFloatStateOf(value) {
    fun i(): Float = floatValue
}
class u1_2 {
    var invalidations = 0
    fun a() { invalidations++ }
}
class z_2 {
    val recorded = mutableListOf<Any?>()
    fun A(value: Any?) { recorded += value }
}
class g0_2(@JvmField var value: Any?)
class c2_2(@JvmField val a: Any?)
/** Movable content, as RendererInvoker's library default case hands it on (no job runs it). */
class r1_2
object k2_2 {
    /** The slot start of a group in the table's group records (5 ints a group, the slot start at index 4). */
    @JvmStatic fun c(groups: IntArray, group: Int): Int = groups[group * 5 + 4]
}
