// Alias shim: i1.Updater and i1.ComposerEmpty, the badge's and activity indicator's names for Compose runtime's node
// Updater calls, updateChangedFlags and Composer.Empty (= i1.t_2); each forwards in one line.
package i1

import androidx.compose.runtime.Composer

object Updater {
    @JvmStatic fun set(composer: Composer, value: Any?, block: Function2<*, *, *>) = t_2.D(composer, value, block)
    @JvmStatic fun setCompositeKeyHash(composer: Composer, hash: Int, block: Function2<*, *, *>) = t_2.v(composer, hash, block)
    @JvmStatic fun update(composer: Composer, block: Function1<*, *>) = t_2.z(composer, block)
    @JvmStatic fun updateChangedFlags(flags: Int): Int = t_2.G(flags)
}

object ComposerEmpty {
    @JvmField val EMPTY: Any = Composer.Empty
}
