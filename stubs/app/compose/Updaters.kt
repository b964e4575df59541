// Java-callable forms of the Compose runtime's Updater (androidx.compose.runtime.Updater), the node setters of a
// ComposeNode's update block: Updater is a value class, so its set and init compile to set-impl and init-impl, names
// that Java cannot call. Each forwards in one line.
@file:Suppress("UNCHECKED_CAST")
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

object Updaters {
    /** Updater(composer).set(value, block) */
    @JvmStatic fun set(composer: Composer, value: Any?, block: Function2<*, *, *>) = Updater<Any>(composer).set(value, block as Any.(Any?) -> Unit)
    /** Updater(composer).set(value, block) of an Int value (the composite key hash) */
    @JvmStatic fun set(composer: Composer, value: Int, block: Function2<*, *, *>) = Updater<Any>(composer).set(value, block as Any.(Int) -> Unit)
    /** Updater(composer).init(block) */
    @JvmStatic fun init(composer: Composer, block: Function1<*, *>) = Updater<Any>(composer).init(block as Any.() -> Unit)
}
