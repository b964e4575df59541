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
typealias a1_2 = androidx.compose.runtime.MutableState<Any?>
typealias g1_2 = androidx.compose.runtime.MutableIntState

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
    @JvmStatic fun x(value: Any?): a1_2 = mutableStateOf(value)
    @JvmStatic fun f(composer: Composer, key: Any?, block: Function2<*, *, *>) =
        composer.compose { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }
    @JvmStatic fun d(key: Any?, effect: Function1<*, *>, composer: Composer) =
        composer.compose { DisposableEffect(key, effect as DisposableEffectScope.() -> DisposableEffectResult) }
    @JvmStatic fun G(flags: Int): Int = updateChangedFlags(flags)
    /** CompositionLocalProvider(value, content) */
    @JvmStatic fun a(value: androidx.compose.runtime.ProvidedValue<*>, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) =
        composer.compose { androidx.compose.runtime.CompositionLocalProvider(value) { content(currentComposer, 0) } }
}
