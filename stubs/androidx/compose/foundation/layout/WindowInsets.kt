// Stand-in for Compose foundation's window insets (androidx.compose.foundation.layout): the platform's named insets,
// their union and their limit to some sides, recorded by name on the windowInsetsPadding modifier; nothing is measured.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.record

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
fun WindowInsets.only(sides: Int): WindowInsets = LimitInsets(this, sides)

/** The sides an inset may be limited to (WindowInsetsSides' bits). */
object WindowInsetsSides {
    const val Start = 9
    const val End = 6
    const val Top = 0x10
    const val Bottom = 0x20
    const val Horizontal = 0xF
    const val Vertical = 0x30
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
        @Composable fun current(): WindowInsetsHolder = holder
    }
}

fun Modifier.windowInsetsPadding(insets: WindowInsets) = record("windowInsetsPadding", insets)
