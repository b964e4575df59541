// Java-callable forms of Compose colour APIs that Java cannot call in their compiled form (androidx.compose.ui.graphics
// Color is a value class: its copy compiles under a mangled name, and a constructor taking Colors only as a synthetic
// one). Each takes and gives colours as packed longs and calls the real API in one line.
package app.color

import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

object Colors {
    /** color.copy(alpha = alpha) */
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** SolidColor(color) */
    @JvmStatic fun solidColor(color: Long) = SolidColor(Color(color.toULong()))

    /** NavigationBarItemColors(selectedIconColor, selectedTextColor, selectedIndicatorColor, unselectedIconColor, unselectedTextColor, disabledIconColor, disabledTextColor) */
    @JvmStatic fun navigationBarItemColors(selectedIcon: Long, selectedText: Long, selectedIndicator: Long, unselectedIcon: Long, unselectedText: Long,
                                           disabledIcon: Long, disabledText: Long) = NavigationBarItemColors(Color(selectedIcon.toULong()),
        Color(selectedText.toULong()), Color(selectedIndicator.toULong()), Color(unselectedIcon.toULong()), Color(unselectedText.toULong()),
        Color(disabledIcon.toULong()), Color(disabledText.toULong()))

    /** colors.copy(selectedIconColor, selectedTextColor, selectedIndicatorColor, unselectedIconColor, unselectedTextColor); bit i of mask keeps colour i. */
    @JvmStatic fun copy(colors: NavigationBarItemColors, selectedIcon: Long, selectedText: Long, selectedIndicator: Long, unselectedIcon: Long,
                        unselectedText: Long, mask: Int): NavigationBarItemColors {
        fun given(value: Long, bit: Int) = if (mask and (1 shl bit) != 0) Color.Unspecified else Color(value.toULong())
        // disabledIconColor and disabledTextColor are not passed, so the copy keeps them as colors
        // has them, as it keeps any masked colour given as Unspecified.
        return colors.copy(given(selectedIcon, 0), given(selectedText, 1), given(selectedIndicator, 2), given(unselectedIcon, 3), given(unselectedText, 4))
    }
}
