// Alias shim: TextStyle(color, fontSize) as the Java callers build it (R8's h3.p0_2 constructor, colour and size packed).
package h3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

object TextStyles {
    @JvmStatic fun of(color: Long, fontSize: Long) = TextStyle(color = Color(color.toULong()), fontSize = TextUnit(fontSize))
}
