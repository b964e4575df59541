// Stand-in for Compose foundation's window insets (androidx.compose.foundation.layout): the platform's named insets,
// their union and their limit to some sides, recorded by name on the windowInsetsPadding modifier; nothing is measured.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable

/**
 * Unlike Compose's, it has no side getters, so no inset here ever has a size.
 */
interface WindowInsets

/** One of the platform's insets (system bars, display cutout, navigation bars, IME …) by name. */
open class AndroidWindowInsets(val name: String) : WindowInsets {
    override fun toString() = name
}

open class UnionInsets(val first: WindowInsets, val second: WindowInsets) : WindowInsets {
    override fun toString() = "$first∪$second"
}

open class LimitInsets(val insets: WindowInsets, val sides: Int) : WindowInsets {
    override fun toString() = "$insets only $sides"
}

fun WindowInsets.union(insets: WindowInsets): WindowInsets = UnionInsets(this, insets)
@JvmName("only")
fun WindowInsets.only(sides: WindowInsetsSides): WindowInsets = LimitInsets(this, sides.value)

/** The sides an inset may be limited to (WindowInsetsSides' bits); Java callers read the companion's getters as ints. */
@JvmInline
value class WindowInsetsSides(val value: Int) {
    operator fun plus(sides: WindowInsetsSides) = WindowInsetsSides(value or sides.value)

    companion object {
        @get:JvmName("getStart") val Start = WindowInsetsSides(9)
        @get:JvmName("getEnd") val End = WindowInsetsSides(6)
        @get:JvmName("getTop") val Top = WindowInsetsSides(0x10)
        @get:JvmName("getBottom") val Bottom = WindowInsetsSides(0x20)
        @get:JvmName("getHorizontal") val Horizontal = WindowInsetsSides(0xF)
        @get:JvmName("getVertical") val Vertical = WindowInsetsSides(0x30)
    }
}

/** The current insets of the window. */
class WindowInsetsHolder private constructor() {
    val captionBar = AndroidWindowInsets("captionBar")
    val displayCutout = AndroidWindowInsets("displayCutout")
    val ime = AndroidWindowInsets("ime")
    val navigationBars = AndroidWindowInsets("navigationBars")
    val statusBars = AndroidWindowInsets("statusBars")
    val systemBars = AndroidWindowInsets("systemBars")

    companion object {
        private val holder = WindowInsetsHolder()
        // Unlike Compose, one holder serves every composition.
        @Composable fun current(): WindowInsetsHolder = holder
    }
}
